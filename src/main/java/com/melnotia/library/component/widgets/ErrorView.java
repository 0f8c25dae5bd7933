/*
 * Builds, in code, a vertical, centered column of an image, a title, a subtitle and a retry
 * button, shown top to bottom in the order they are added. Each setter changes one child. showText
 * hides a text whenever it is empty, and setOnRetryListener hides the button whenever no listener
 * is set. setConfig applies a built Config through the same setters, so it follows the same hiding
 * rules. The constructor ends with every child but the image hidden until a caller sets it.
 */
package com.melnotia.library.component.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centered picture, title, subtitle and retry button shown in place of content that failed to load
 * or is empty. An empty title or subtitle is hidden; the retry button shows only while a retry
 * listener is set.
 */
public class ErrorView extends LinearLayout {

    /** Called when the user taps the retry button. */
    public interface OnRetryListener {
        void onRetry();
    }

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button retryButton;
    /**
     * The button's click handler reads this field at tap time, so replacing it through
     * setOnRetryListener needs no new click listener; while it is null a tap does nothing.
     */
    private OnRetryListener onRetryListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // dp scales by the screen density and truncates: at density 1.5, dp(16) gives 24 px and
        // dp(8) gives 12 px.
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, textParams(dp(16)));

        subtitleView = new TextView(context);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subtitleView.setTextColor(Color.GRAY);
        subtitleView.setGravity(Gravity.CENTER);
        addView(subtitleView, textParams(dp(8)));

        retryButton = new Button(context);
        retryButton.setText("重试");
        retryButton.setOnClickListener(v -> {
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            }
        });
        addView(retryButton, textParams(dp(16)));

        // These calls must come after all children exist. Null text hides the title and subtitle,
        // and a null listener hides the button, so a fresh view shows only the image.
        setTitle(null);
        setSubtitle(null);
        setOnRetryListener(null);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTitle(String title) {
        showText(titleView, title);
    }

    public void setSubtitle(String subtitle) {
        showText(subtitleView, subtitle);
    }

    public void setRetryButtonText(String text) {
        retryButton.setText(text);
    }

    /**
     * A null listener hides the retry button.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        onRetryListener = listener;
        retryButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * Applies the parts the config sets; the others keep their current values.
     */
    public void setConfig(Config config) {
        // Zero is the builder's default image, so here it means no image was given and the current
        // image stays; a null text likewise keeps the current one.
        if (config.image != 0) {
            setImage(config.image);
        }
        // Only null is skipped, so a Config cannot clear a title with null; an empty string does
        // reach setTitle, which clears the title and hides its view.
        if (config.title != null) {
            setTitle(config.title);
        }
        if (config.subtitle != null) {
            setSubtitle(config.subtitle);
        }
        if (config.retryText != null) {
            setRetryButtonText(config.retryText);
        }
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one sets GONE, which also
        // drops the view's space and top margin from the column.
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private LayoutParams textParams(int topMargin) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        return params;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * What an error view shows, made with {@code Config.create().title(..)...build()}.
     */
    public static final class Config {
        private final int image;
        private final String title;
        private final String subtitle;
        private final String retryText;

        /**
         * The builder's values are copied here, so changing the builder after build() leaves this
         * Config as it was.
         */
        private Config(Builder builder) {
            image = builder.image;
            title = builder.title;
            subtitle = builder.subtitle;
            retryText = builder.retryText;
        }

        public static Builder create() {
            return new Builder();
        }

        public static final class Builder {
            private int image;
            private String title;
            private String subtitle;
            private String retryText;

            private Builder() {
            }

            public Builder image(int resId) {
                image = resId;
                return this;
            }

            public Builder title(String text) {
                title = text;
                return this;
            }

            public Builder subtitle(String text) {
                subtitle = text;
                return this;
            }

            public Builder retryText(String text) {
                retryText = text;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
