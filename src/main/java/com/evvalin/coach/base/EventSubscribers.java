package com.evvalin.coach.base;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** EventBus refuses to register an object without @Subscribe methods: the base classes ask here first. */
final class EventSubscribers {

    private EventSubscribers() {
    }

    static boolean has(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
