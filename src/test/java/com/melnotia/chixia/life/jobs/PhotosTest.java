/*
 * Drives the photo flows end to end under Robolectric, through AppDriver's simulated server and
 * its activity stack. albumPicture registers a generated PNG behind a content uri. pickFromAlbum
 * opens the form's photo dialog and returns the album request, which startedForResult pulls off
 * the shadow activity. Each result is handed back by hand with receiveResult, and AppDriver.settle
 * runs pending work before AppDriver.next takes the next screen. The viewer checks read the page
 * indicator and the image loader's per-view uris through indicator and loadingUris.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.ClipImageActivity;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.ViewPagerActivity;
import com.melnotia.chixia.life.ui.widgets.SelectPicPopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Photos: a picture from the album is cropped by ClipImageActivity and handed back as the
 * new resident's head photo, which the viewer (ViewPagerActivity) then shows; the viewer pages
 * through several photos; SelectPicPopupWindow offers the camera or the album.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    /**
     * Runs before each test so the form can copy a picked picture for cropping. The storage test
     * removes the card itself and remounts it before its second pick.
     */
    @Before
    public void sdCardMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aPictureFromTheAlbumIsCroppedIntoTheHeadPhotoAndViewed() throws IOException {
        String phone = ScanTest.freshPhone();
        // ScanTest.register returns the info form for the new phone; its avatar keeps the
        // placeholder drawable until a clipped photo comes back.
        CompleteInfoActivity info = ScanTest.register(phone);

        ImageView avatar = (ImageView) info.findViewById(R.id.user_avatar_iv);
        // Kept for identity checks: a new drawable on the avatar fails assertSame and passes
        // assertNotSame.
        Drawable placeholder = avatar.getDrawable();
        // The id only names the content uri; 800 by 600 sets the picture's size.
        Uri picture = albumPicture(4601, 800, 600);
        IntentForResult pick = pickFromAlbum(info);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult needs the very intent the form started, so the result reaches that
        // request; the result data carries the album uri.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // settle lets the form copy the picture and start the cropper before next looks for it.
        AppDriver.settle();

        ClipImageActivity clip = AppDriver.next(ClipImageActivity.class);
        clip.findViewById(R.id.clip_image_ok).performClick();
        AppDriver.settle();
        assertTrue(clip.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The cropper answers with a file path in this extra; its bytes are compared with the
        // server's copy below.
        String clipped = shadowOf(clip).getResultIntent().getStringExtra(ClipImageActivity.RESULT_CLIPPED_BITMAP);
        // The cropper's result is passed to the form by hand, matched by the intent that started
        // the cropper.
        shadowOf(info).receiveResult(clip.getIntent(), Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        assertNotSame(placeholder, avatar.getDrawable());

        ((EditText) info.findViewById(R.id.verification_code_edit)).setText(ScanTest.HOUSE_CODE);
        info.findViewById(R.id.action_request).performClick();
        AppDriver.settle();
        MainActivity main = AppDriver.next(MainActivity.class);
        String headphoto = AppDriver.server().store().user(phone).get("headphoto").getAsString();
        // Registering stores the upload under the name kept in the user's headphoto field, and the
        // stored bytes must equal the clipped file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(clipped)), AppDriver.server().store().file(headphoto));

        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        // Tab index 4 holds the fragment with the user photo; the fragment is found by the current
        // tab's tag.
        tabs.setCurrentTab(4);
        AppDriver.settle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
        mine.getView().findViewById(R.id.user_photo).performClick();
        ViewPagerActivity viewer = AppDriver.next(ViewPagerActivity.class);
        // A single stored photo gives the indicator 1/1.
        assertEquals("1/1", indicator(viewer));
        // The viewer shows the stored head photo, which only the stand-in's image host serves.
        ViewPager pages = (ViewPager) viewer.findViewById(R.id.view_pager_photos);
        // A BitmapDrawable in the first page shows that the loader decoded the stored image into
        // it.
        assertTrue(((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void withoutStorageOrWithTheCropCancelledNoHeadPhotoIsSet() {
        CompleteInfoActivity info = ScanTest.register(ScanTest.freshPhone());
        ImageView avatar = (ImageView) info.findViewById(R.id.user_avatar_iv);
        Drawable placeholder = avatar.getDrawable();

        // The sd card is out: the picture cannot be copied for cropping.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // pickFromAlbum drains both start lists, so the null check below sees only starts caused
        // by the album result.
        IntentForResult pick = pickFromAlbum(info);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(albumPicture(4602, 300, 400)));
        AppDriver.settle();
        // With the card removed the form reports the failure as a toast and starts no cropper.
        assertEquals("文件创建失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Remounted so the second pick reaches the cropper and the cancel path can be tried.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        pick = pickFromAlbum(info);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(albumPicture(4603, 300, 400)));
        AppDriver.settle();
        ClipImageActivity clip = AppDriver.next(ClipImageActivity.class);
        clip.findViewById(R.id.clip_image_cancel).performClick();
        assertTrue(clip.isFinishing());
        // Cancel finishes the cropper with RESULT_CANCELED and no data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clip).getResultCode());
        shadowOf(info).receiveResult(clip.getIntent(), Activity.RESULT_CANCELED, null);
        // Passing null back must leave the very same placeholder drawable on the avatar.
        assertSame(placeholder, avatar.getDrawable());
    }

    @Test
    public void theViewerPagesThroughRemoteAndLocalPhotos() {
        AppDriver.server();
        // The three names show how the viewer forms urls. p1.jpg and /p2.jpg both become cdn +
        // "/p*.jpg", so a leading slash is not doubled, while an http url is kept as it is.
        ArrayList<String> stored = new ArrayList<>(Arrays.asList("p1.jpg", "/p2.jpg", "http://img.example/p3.jpg"));
        ViewPagerActivity remote = Robolectric.buildActivity(ViewPagerActivity.class,
                ViewPagerActivity.makeShowRemoteIntent(RuntimeEnvironment.getApplication(), stored, 1)).setup().get();
        // Starting at index 1 shows 2/3, and pages 0, 1 and 2 are all built, so the loaded set
        // covers all three.
        assertEquals("2/3", indicator(remote));
        String cdn = AppDriver.server().cdnUrl();
        assertEquals(new HashSet<>(Arrays.asList(cdn + "/p1.jpg", cdn + "/p2.jpg", "http://img.example/p3.jpg")),
                loadingUris(remote));
        ((ViewPager) remote.findViewById(R.id.view_pager_photos)).setCurrentItem(2, false);
        // Jumping to the last page without a smooth scroll updates the indicator to 3/3 at once.
        assertEquals("3/3", indicator(remote));

        ArrayList<String> local = new ArrayList<>(Arrays.asList("file:///sdcard/a.jpg", "file:///sdcard/b.jpg"));
        ViewPagerActivity device = Robolectric.buildActivity(ViewPagerActivity.class,
                ViewPagerActivity.makeShowLocalIntent(RuntimeEnvironment.getApplication(), local, 0)).setup().get();
        assertEquals("1/2", indicator(device));
        // Local file uris are loaded unchanged; with two photos both pages exist, so the set
        // equals the input.
        assertEquals(new HashSet<>(local), loadingUris(device));
        ((ViewPager) device.findViewById(R.id.view_pager_photos)).getChildAt(0).performClick();
        // Tapping a page closes the viewer.
        assertTrue(device.isFinishing());
    }

    @Test
    public void thePhotoPopupOffersTheCameraOrTheAlbum() {
        // The resident 13800000045 (seed-device.json) has no head photo yet: its tap opens no viewer.
        MainActivity main = AppDriver.launchLoggedIn("13800000045");
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(4);
        AppDriver.settle();
        View mine = main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()).getView();
        mine.findViewById(R.id.user_photo).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        mine.findViewById(R.id.user_setting_layout).performClick();
        // The settings screen hosts the popup below, and the popup's clicks start requests from
        // it.
        MySettingActivity setting = AppDriver.next(MySettingActivity.class);

        SelectPicPopupWindow popup = new SelectPicPopupWindow(setting);
        // The popup is shown at the bottom of the settings window so that its buttons exist and
        // can be clicked.
        popup.showAtLocation(setting.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.from_images).performClick();
        IntentForResult camera = startedForResult(setting);
        // The from_images button here starts the camera capture with REQ_CODE_TAKE_PHOTO and a
        // file uri as the output, and the popup closes afterwards.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(MySettingActivity.REQ_CODE_TAKE_PHOTO, camera.requestCode);
        assertEquals("file", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        assertFalse(popup.isShowing());

        popup.showAtLocation(setting.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.from_camera).performClick();
        IntentForResult album = startedForResult(setting);
        // The from_camera button opens the album pick under REQ_CODE_PICK_PHOTO.
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals(MySettingActivity.REQ_CODE_PICK_PHOTO, album.requestCode);

        popup.showAtLocation(setting.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.from_cancel).performClick();
        assertFalse(popup.isShowing());
        // Cancel only dismisses the popup; startedForResult returns null because no start
        // followed.
        assertNull(startedForResult(setting));
    }

    /** Taps the form's photo, then "从相册选取" in the dialog; returns the album request it starts. */
    private static IntentForResult pickFromAlbum(CompleteInfoActivity info) {
        info.findViewById(R.id.ly_photo).performClick();
        ListView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the dialog's list is the album choice; the adapter builds the row view
        // that performItemClick needs.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        return startedForResult(info);
    }

    /**
     * The activity started last, with its request code. Robolectric lists every start twice, with
     * its request code (newest first) and without (oldest first); this clears both lists.
     */
    private static IntentForResult startedForResult(Activity screen) {
        // Returns null when nothing was started.
        IntentForResult latest = shadowOf(screen).getNextStartedActivityForResult();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            continue;
        }
        // Draining the application-wide list too is what lets the tests' later
        // getNextStartedActivity checks see only new starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return latest;
    }

    /** A picture in the device's album: a PNG of the size, readable through its content uri. */
    private static Uri albumPicture(int id, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red rises with x and green with y, from 0 up to just under 255, and blue stays
                // at 0x80. For example, at x = 400 of width 800, red is 400 * 255 / 800 = 127.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x80);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            // Writing to memory should not fail; any IOException is rethrown unchecked so the
            // helper needs no throws clause.
            throw new UncheckedIOException(e);
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        // The supplier returns a fresh stream over the same bytes on every open, so the picture
        // can be read more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private static String indicator(ViewPagerActivity viewer) {
        // The indicator reads position/count, counted from 1.
        return ((TextView) viewer.findViewById(R.id.view_pager_indicator)).getText().toString();
    }

    /** The uris the image loader loads into the pages made so far (the current one and its neighbours). */
    private static Set<String> loadingUris(ViewPagerActivity viewer) {
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.view_pager_photos);
        Set<String> uris = new HashSet<>();
        // Only children now in the pager are read, that is the pages built so far.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The loader names a load by its uri and the size it decodes to ("<uri>_480x800").
            String load = ImageLoader.getInstance().getLoadingUriForView((ImageView) pager.getChildAt(i));
            // The regex strips a trailing _WxH, so "<uri>_480x800" becomes the bare uri.
            uris.add(load.replaceAll("_\\d+x\\d+$", ""));
        }
        return uris;
    }
}
