/*
 * A process-wide singleton that holds the application context. init must run before startDownload.
 * startDownload cancels any pending download and registers the completion receiver once. It then
 * enqueues the request and remembers its id in downloadId, which is -1 when nothing is pending.
 * The receiver matches each completion broadcast against that id. On success it posts the install
 * notification and then starts the installer.
 */
package com.melnotia.commons;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

/**
 * Downloads a new version of the app through the system DownloadManager and, when the download
 * has finished, opens the package installer and leaves a notification that opens it again.
 * Whether there is a new version is for the caller to decide.
 */
public final class UpdateManager {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String APK_FILE_NAME = "update.apk";
    private static final String CHANNEL_ID = "app_update";
    /**
     * A fixed id, so each new install notification replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 0x7570;

    /**
     * Created lazily inside the synchronized getInstance.
     */
    private static UpdateManager instance;

    private final Context context;
    private UpdateConfiguration configuration;
    /**
     * Set by enqueue and reset to -1 when the matching download completes.
     */
    private long downloadId = -1;
    /**
     * Guards against registering completeReceiver more than once.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completion broadcasts of other downloads carry other ids and are ignored; a
            // broadcast without the extra reads as -1 and is ignored too.
            if (id != -1 && id == downloadId) {
                onDownloadComplete(id);
            }
        }
    };

    private UpdateManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    /**
     * Calling init again replaces the configuration for the next download.
     */
    public void init(UpdateConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Starts downloading the package at {@code url} into the app's external download folder,
     * with a progress notification. A download started earlier and not finished is cancelled.
     *
     * @throws IllegalStateException when {@link #init} has not been called
     */
    public void startDownload(String url) {
        if (configuration == null) {
            throw new IllegalStateException("UpdateManager.init must be called first");
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only an unfinished download is removed, because completion resets the id to -1 and the
        // finished file is kept.
        if (downloadId != -1) {
            manager.remove(downloadId);
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(configuration.getNotificationTitle())
                .setDescription(configuration.getNotificationDescription())
                .setMimeType(APK_MIME_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_FILE_NAME);
        // Registering before enqueue means the completion broadcast cannot arrive before there is
        // a receiver.
        registerReceiver();
        downloadId = manager.enqueue(request);
    }

    private void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the export flag can be passed, and it must be exported because the broadcast
        // comes from outside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            // The broadcast comes from the system's download provider, another app.
            context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(completeReceiver, filter);
        }
        receiverRegistered = true;
    }

    private void onDownloadComplete(long id) {
        // Reset first, so a repeated broadcast for the same id no longer matches.
        downloadId = -1;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Starts as failed, so a null cursor or a missing row counts as a failure and nothing is
        // installed.
        int status = DownloadManager.STATUS_FAILED;
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            cursor.close();
        }
        // A failed download ends here with nothing shown to the user.
        Uri apk = status == DownloadManager.STATUS_SUCCESSFUL ? manager.getUriForDownloadedFile(id) : null;
        if (apk == null) {
            return;
        }
        // NEW_TASK is needed because the start comes from the application context; the read grant
        // lets the installer open the content uri.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, APK_MIME_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The notification is posted first, so the user can reopen the installer after dismissing
        // it.
        showInstallNotification(install);
        context.startActivity(install);
    }

    private void showInstallNotification(Intent install) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating the channel again with the same id does not duplicate it; the channel is
            // named after the title.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    configuration.getNotificationTitle(), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT refreshes the pending intent with request code 0, so the
        // notification opens the newest package; FLAG_IMMUTABLE exists only from API 23.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(configuration.getDownloadIconSmall())
                .setContentTitle(configuration.getNotificationTitle())
                .setContentText("下载完成，点击安装")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, install, flags));
        // Zero means no large icon was configured.
        if (configuration.getDownloadIconBig() != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), configuration.getDownloadIconBig()));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
