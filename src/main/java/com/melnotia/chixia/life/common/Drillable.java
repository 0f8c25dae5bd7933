/*
 * Lets a reflectively launched activity build its start Intent from an id.
 */
package com.melnotia.chixia.life.common;

import android.content.Intent;

public interface Drillable {

    public Intent makeDrillIntent(String id);

}
