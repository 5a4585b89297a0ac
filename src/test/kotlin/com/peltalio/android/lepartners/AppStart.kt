package com.peltalio.android.lepartners

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part for the start command (tools/start-app.sh), not a test: Robolectric has made the
 * manifest's application class; this starts its MAIN/LAUNCHER activity, then each activity that
 * the shown one starts, and leaves a picture of every screen reached in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // What a device has and Robolectric leaves out: its ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 1
        while (intent != null && step <= 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Lets the screen's delays and requests run, as the device would in a few seconds.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(screens, "%02d-%s.png".format(step++, type.simpleName)).outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
