/*
 * Builds and sets up the launcher screen under Robolectric with native graphics, then lets queued
 * work run. It prints the visible texts of the main window and then of every other window, such as
 * dialogs, walking each view tree depth first. Finally it draws the decor view into a bitmap and
 * saves it as a PNG. The printed texts and the screenshot both read the same root view after the
 * same idle, so they show one state of the screen.
 */
package com.melravia.cunsheng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melravia.cunsheng.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): launches the launcher activity against the backend stand-in, prints
 * the texts the screen shows and writes a screenshot to target/start.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // idle() runs queued work, so replies that arrive after setup are on screen before any
        // text is printed.
        idle();
        View root = controller.get().getWindow().getDecorView().getRootView();
        System.out.println("== " + controller.get().getClass().getName() + " against " + com.melravia.cunsheng.data.Config.Url);
        print(root);
        // Other windows, such as dialogs opened during startup, are separate roots in
        // WindowManagerGlobal and would be missed by walking the decor view alone.
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != root) {
                System.out.println("== window " + window.getClass().getSimpleName());
                print(window);
            }
        }
        // Math.max keeps both sizes at least 1 because createBitmap rejects a zero width or
        // height; a root that was never laid out gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot system property overrides the output path; the file's directory must
        // already exist, or FileOutputStream throws.
        String file = System.getProperty("screenshot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree, so texts inside an
        // invisible container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
