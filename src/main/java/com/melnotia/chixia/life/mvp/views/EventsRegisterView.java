/*
 * Adds two render overloads, one for a RegisterResponse and one for an Empty result.
 */
package com.melnotia.chixia.life.mvp.views;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.RegisterResponse;

public interface EventsRegisterView extends LoadDataView {
    void render(RegisterResponse registerResponse);
    void render(Empty empty);
}
