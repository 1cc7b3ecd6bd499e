// Stands in for Forge's event bus: a class gives its static handlers, an object its instance ones.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus() {
        private final Map<Object, List<Method>> handlers = new HashMap<>();

        @Override
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            handlers.computeIfAbsent(target, t -> Arrays.stream((isClass ? (Class<?>) t : t.getClass()).getMethods())
                    .filter(m -> m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass).toList());
        }

        @Override
        public void post(Object event) {
            // Calls matching handlers in hash-map order, without Forge's priorities or
            // cancellation.
            handlers.forEach((target, methods) -> methods.stream().filter(m -> m.getParameterTypes()[0].isInstance(event)).forEach(m -> {
                try {
                    m.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    };
}
