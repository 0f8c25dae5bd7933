// Stand-in for the Frodo logging annotations (not served by any registry): a plain marker annotation.
package com.fernandocejas.frodo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Rx Subscriber class whose events a build-time logging plugin may trace. It has no
 * effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RxLogSubscriber {
}
