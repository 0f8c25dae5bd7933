package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The voice button of the propose layout; the propose and repair screens only bind it.
 */
public class RecordButton extends AppCompatButton {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
