/*
 * Starts the local test server, opens the login screen under Robolectric, prints every visible
 * non-empty text of the window and of the latest popup if it is showing, and saves a PNG of both.
 * The server has to start first because starting it sets the app's base URL before the activity
 * sends any request.
 */
package com.evvalin.coach;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalin.coach.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the stand-in server, then the app as its launcher does, prints the texts the screen shows and writes a screenshot
 * to target/screen.png. Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppTestSupport.startServer();
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before they are read.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 600 ms of main-looper time lets posted work, such as answers from the server, run before
        // the screen is read.
        AppTestSupport.idle(600);
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        PopupWindow popup = AppTestSupport.latestPopup();
        if (popup != null && popup.isShowing()) {
            System.out.println("== popup");
            printTexts(popup.getContentView());
        }
        screenshot(screen, popup);
    }

    private static void printTexts(View view) {
        // Returning here for a view that is not visible also skips all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View screen, PopupWindow popup) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (popup != null && popup.isShowing()) {
            View content = popup.getContentView();
            // The popup's content is not part of the decor view, so it is measured, laid out and
            // drawn by hand, at exactly the popup's width and at most the screen's height.
            content.measure(View.MeasureSpec.makeMeasureSpec(popup.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            // Centres the content; for a 1080x1920 screen and 1080x600 content the shift is (0,
            // 660).
            canvas.translate((screen.getWidth() - content.getWidth()) / 2f, (screen.getHeight() - content.getHeight()) / 2f);
            canvas.drawARGB(0, 0, 0, 0);
            content.draw(canvas);
        }
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
