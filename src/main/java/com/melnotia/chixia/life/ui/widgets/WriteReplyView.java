/*
 * Reply bar that inflates its own layout, with a text field and a send control, into this
 * LinearLayout and forwards non-blank text to its nested WriteReplyListener when send is clicked.
 * That listener type is a separate interface from the one in VoluntaryWriteReplyView, so an
 * implementation of one does not fit the other. Register the listener before the user can click
 * send.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnotia.chixia.life.R;

public class WriteReplyView extends LinearLayout implements View.OnClickListener {
    private EditText mReplyTitle;
    private TextView mReplySend;

    private WriteReplyListener mListener;

    public interface WriteReplyListener {
        void postOther(String s);
    }


    public WriteReplyView(Context context) {
        this(context, null);
    }

    public WriteReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriteReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The children become direct children of this view, which is why initView can look them up
        // immediately.
        LayoutInflater.from(context).inflate(R.layout.view_reply_title_text, this);

        initView();
    }


    private void initView() {
        mReplyTitle = (EditText) findViewById(R.id.title_text);
        mReplySend = (TextView) findViewById(R.id.send_out);

        mReplySend.setOnClickListener(this);
    }

    public void setListener(WriteReplyListener listener) {
        mListener = listener;
    }

    /**
     * Clearing first means a draft typed for an earlier target never carries over to the new one.
     */
    public void setHint(String hint) {
        mReplyTitle.setText("");
        mReplyTitle.setHint(hint);
    }

    public void setRequestFocus() {
        mReplyTitle.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mReplyTitle, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_out:
                // Blank or whitespace-only text triggers a toast, while any other text is sent
                // exactly as typed, leading and trailing spaces included.
                if (mReplyTitle.getText().toString().trim().length() > 0) {
                    mListener.postOther(mReplyTitle.getText().toString());
                    mReplyTitle.setText("");

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding uses the field's window token, so the keyboard closes for the window
                    // holding this view.
                    imm.hideSoftInputFromWindow(mReplyTitle.getWindowToken(), 0);
                } else {
                    Toast.makeText(getContext(), "发送内容不能为空", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
