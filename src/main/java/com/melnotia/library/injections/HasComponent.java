package com.melnotia.library.injections;

/**
 * Implemented by an activity that shares its injection component with its fragments.
 */
public interface HasComponent<C> {
    C getComponent();
}
