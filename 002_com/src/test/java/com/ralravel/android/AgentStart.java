package com.ralravel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralravel.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the agent as Android would (its Application, then its launcher activity) with the server stand-in
 * running, follows the screen the launcher routes to, and prints what each screen shows. Screenshots go to
 * target/screens where the machine can draw them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgentStart {
    @Test
    public void start() throws Exception {
        // try-with-resources closes the test server even if a screen fails, freeing its port.
        try (StandInServer server = AgentTestSupport.startServer()) {
            // Resolves the manifest's launcher activity, so the walk starts wherever the manifest
            // points.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Robolectric.buildActivity(launchedClass(launch), launch).setup().get();
            // At most two screens: the launcher and the one it routes to.
            for (int i = 0; screen != null && i < 2; i++) {
                show(screen);
                // Runs main-looper work due within the next 2 s, such as delayed redirects, before
                // checking what was started.
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                Intent next = shadowOf(screen).getNextStartedActivity();
                // An intent with no component is not followed and ends the walk.
                screen = next == null || next.getComponent() == null ? null
                        : Robolectric.buildActivity(launchedClass(next), next).setup().get();
            }
            System.out.println("server got: " + server.requests);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchedClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        View root = activity.getWindow().getDecorView();
        print(root);
        try {
            // A fixed 1080x1920 layout gives the screenshot a known size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("   no screenshot: " + e);
        }
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint in brackets; other empty text views print nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) System.out.println("   " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
