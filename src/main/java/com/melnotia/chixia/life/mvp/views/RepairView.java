/*
 * View contract whose single render takes an untyped Object.
 */
package com.melnotia.chixia.life.mvp.views;

public interface RepairView extends LoadDataView {
    void render(Object data);
}
