/*
 * Runs the app to its main screen on a 360 by 640 dp xhdpi screen with native graphics, prints the
 * screen's class and every text AppDriver.texts finds, then draws the window's decor view into a
 * bitmap and writes it to target/start.png.
 */
package com.lanbevel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command: the app from its launcher to the main screen, its texts and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void start() throws Exception {
        Activity main = AppDriver.home();
        System.out.println("Screen: " + main.getClass().getName());
        for (String text : AppDriver.texts(main)) {
            System.out.println("  " + text);
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the screenshot matches the
        // configured screen.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so a missing target directory makes
        // FileOutputStream throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
