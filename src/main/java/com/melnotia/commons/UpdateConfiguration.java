/*
 * An immutable set of notification settings built with Builder: the constructor copies each
 * builder field once. UpdateManager reads the title and description for the download request. It
 * also uses the title, the small icon and the optional large icon for the install notification.
 */
package com.melnotia.commons;

import android.content.Context;

/**
 * How {@link UpdateManager} presents a download: the title and description of its notification
 * and the icons of the notification that offers the install.
 */
public final class UpdateConfiguration {

    private final String notificationTitle;
    private final String notificationDescription;
    /**
     * Zero means no large icon, and UpdateManager then skips setting one.
     */
    private final int downloadIconBig;
    private final int downloadIconSmall;

    /**
     * Copies the values, so changing the builder afterwards does not alter a configuration that is
     * already built.
     */
    private UpdateConfiguration(Builder builder) {
        notificationTitle = builder.notificationTitle;
        notificationDescription = builder.notificationDescription;
        downloadIconBig = builder.downloadIconBig;
        downloadIconSmall = builder.downloadIconSmall;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public int getDownloadIconBig() {
        return downloadIconBig;
    }

    public int getDownloadIconSmall() {
        return downloadIconSmall;
    }

    public static final class Builder {
        private String notificationTitle;
        private String notificationDescription;
        private int downloadIconBig;
        private int downloadIconSmall;

        /**
         * Until set, the title is the app's label and the small icon the app's icon.
         */
        public Builder(Context context) {
            // loadLabel gives a CharSequence, and String.valueOf makes it a String; the
            // description has no default and stays null until set.
            notificationTitle = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            downloadIconSmall = context.getApplicationInfo().icon;
        }

        public Builder setNotificationTitle(String title) {
            notificationTitle = title;
            return this;
        }

        public Builder setNotificationDescription(String description) {
            notificationDescription = description;
            return this;
        }

        public Builder setDownloadIconBig(int resId) {
            downloadIconBig = resId;
            return this;
        }

        public Builder setDownloadIconSmall(int resId) {
            downloadIconSmall = resId;
            return this;
        }

        /**
         * Each call makes a separate snapshot of the builder's current values.
         */
        public UpdateConfiguration build() {
            return new UpdateConfiguration(this);
        }
    }
}
