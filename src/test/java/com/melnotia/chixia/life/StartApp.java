package com.melnotia.chixia.life;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melnotia.chixia.life.ui.activities.IntroActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: runs the app in its host, Robolectric, against the backend stand-in (stubs/server) on a
 * loopback port. It launches SplashActivity through LifeApplication, follows the screens a fresh
 * install goes through (the intro, then the log-in screen), prints each one's view tree and saves it
 * as target/screens/&lt;Activity&gt;.png.  Run with:  mvn -q -Dtest=StartApp test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at " + AppDriver.server().apiUrl());
        AppDriver.freshInstall();
        show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        IntroActivity intro = AppDriver.next(IntroActivity.class);
        show(intro);
        ViewPager pages = (ViewPager) intro.findViewById(R.id.intro_view_pager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        intro.findViewById(R.id.intro_start_button).performClick();
        show(AppDriver.next(LoginActivity.class));
    }

    private static void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        System.out.print(AppDriver.tree(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
