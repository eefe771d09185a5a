package com.veldavio.hungryenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrovex.common.baseapp.BaseApplication;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: starts the launcher, LoginActivity, under Robolectric against the backend stand-in
 * loaded with stubs/backend/seed.json, follows the screens it opens and prints what the last one
 * shows. Excluded from the suite by the surefire configuration; run it with
 *   mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 * -Dlaunch.user=1 stores a user first (as login does), so LoginActivity goes on to MainActivity;
 * -Dlaunch.user=fresh also marks it a fresh login, so MainActivity shows the privacy notice.
 * -Drobolectric.graphicsMode=NATIVE -Dlaunch.png=target/launch.png also saves a picture of it.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch extends AppTestCase {

    @Test
    public void launch() throws Exception {
        server.seed(new File("stubs/backend/seed.json"));
        if (System.getProperty("launch.user") != null) {
            storeUser("launch-user");
            BaseApplication.fromLogin = "fresh".equals(System.getProperty("launch.user"));
        }
        Activity activity = start(LoginActivity.class, null);
        // Follow the screens the app starts, as the system would.
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = start(cls, next);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        printTexts(root);
        // A dialog the screen shows (a notice, a popup) is a window of its own, drawn over the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View over = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (over != null) {
            System.out.println("== dialog");
            printTexts(over);
        }

        String png = System.getProperty("launch.png");
        if (png != null && !png.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (over != null) {
                canvas.drawColor(0x66000000);
                canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
                over.draw(canvas);
            }
            File out = new File(png).getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== saved " + out);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
