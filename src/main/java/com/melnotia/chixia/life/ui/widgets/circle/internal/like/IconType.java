/*
 * Enumerates three icon choices: heart, thumb and star.
 */
package com.melnotia.chixia.life.ui.widgets.circle.internal.like;

public enum IconType {
    /**
     * 爱心
     */
    Heart,
    /**
     * 大拇指
     */
    Thumb,
    /**
     * 星星
     */
    Star
}
