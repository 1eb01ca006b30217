/*
 * A LinkedHashMap keeps first-registration order; adding an existing name replaces its component
 * but keeps its position.
 */
package com.dalvovan.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an activity's components in registration order, each under its own key.
 */
public class ComponentManager {
    final Map<ComponentName, ComponentBase> components = new LinkedHashMap<ComponentName, ComponentBase>();

    public void addComponent(ComponentName name, ComponentBase component) {
        components.put(name, component);
    }
}
