package com.obraren.sceneadsdk.base.services;

import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface.
 */
public class ServiceManager {

    /** The first provider that java.util.ServiceLoader finds for the interface, or null. */
    public static <T> T getService(Class<T> service) {
        for (T implementation : ServiceLoader.load(service, service.getClassLoader())) {
            return implementation;
        }
        return null;
    }
}
