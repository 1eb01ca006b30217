package com.dalvovan.common;

/**
 * Common type of the SDK components held by a ComponentManager.
 */
public abstract class ComponentBase {
}
