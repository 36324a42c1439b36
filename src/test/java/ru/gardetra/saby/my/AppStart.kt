package ru.gardetra.saby.my

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.toolbox_decl.init.Error
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * The program's start as Android does it, under Robolectric with the native library's stand-in
 * (README, "The start"; run by scripts/start, not by the tests): the manifest's application, then
 * the launcher activity by its launcher intent, following each activity that it starts, then taps the
 * onboarding tour's button through its pages. It prints
 * the activities and fragments that it reaches and the texts that they show, saves a picture of the
 * last screen to target/start-screen.png, and where the start stops, prints why and exits non-zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private class Stopped(message: String, cause: Throwable? = null) : Exception(message, cause)

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name} (onCreate done)")
        val deadline = System.currentTimeMillis() + 120_000
        while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        val state = InitToolsHolder.appInitializationState
        println("application init: ${state.javaClass.simpleName}")
        // as on a device, the launcher activity starts whatever the init's end; its guard shows that
        val stops = mutableListOf<Throwable>()
        if (state is Error) stops += Stopped("the application's init failed", state.throwable)
        if (state == NotInitialized) stops += Stopped("the application's init did not end within 2 minutes")

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) stops += Stopped("the manifest names no launcher activity")
        var last: Activity? = null
        var steps = 0
        try {
            while (intent != null && steps++ < 10) {
                val name = intent.component?.className
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                    ?: throw Stopped("no activity handles $intent")
                println("activity: $name  <- $intent")
                val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent)
                last = controller.get()
                try {
                    controller.setup()
                    // a screen's content may come from a background thread (a store's coroutine): wait a moment
                    repeat(40) { idle(); Thread.sleep(50) }
                } catch (e: Throwable) {
                    throw Stopped("$name stopped while starting", e)
                }
                show(controller.get())
                intent = shadowOf(app).nextStartedActivity
                if (intent == null && controller.get().isFinishing) throw Stopped("$name finished and started no activity")
            }
            last?.let(::passTour)
            println("the start reached ${last?.javaClass?.name}")
        } catch (e: Throwable) {
            stops += e
        }
        last?.let { runCatching { picture(it) }.onFailure { println("no picture of the last screen: $it") } }
        if (stops.isNotEmpty()) {
            runCatching { idle() }
            throw Stopped("the start stopped").apply { stops.forEach(::addSuppressed) }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the onboarding tour's button through its pages, as a new user does, and shows what follows. */
    private fun passTour(activity: Activity) {
        var taps = 0
        while (taps < 10) {
            val button = activity.findViewById<View>(ru.gardetra.sbis.onboarding_tour.R.id.onboarding_tour_button) ?: break
            button.performClick()
            taps++
            repeat(20) { idle(); Thread.sleep(50) }
        }
        if (taps > 0) {
            println("after $taps taps on the tour's button:")
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        if (activity is FragmentActivity) {
            fun fragments(list: List<Fragment>, depth: Int) {
                for (f in list) {
                    println("  ".repeat(depth) + "fragment: ${f.javaClass.name}")
                    if (f.isAdded) fragments(f.childFragmentManager.fragments, depth + 1)
                }
            }
            fragments(activity.supportFragmentManager.fragments, 1)
        }
        fun texts(v: View) {
            if (v.visibility != View.VISIBLE) return
            // TextViews, and the design's own text views, which draw their text themselves
            val text = if (v is TextView) v.text else v.javaClass.methods
                .firstOrNull { it.name == "getText" && it.parameterCount == 0 && CharSequence::class.java.isAssignableFrom(it.returnType) }
                ?.let { runCatching { it.invoke(v) as CharSequence? }.getOrNull() }
            if (!text.isNullOrBlank()) println("  text: $text")
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        texts(activity.window.decorView)
    }

    private fun picture(activity: Activity) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        if (root.width == 0 || root.height == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture of the last screen: $file")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(AppStart::class.java)
            for (failure in result.failures) {
                println("WHERE THE START STOPPED, AND WHY:")
                // Robolectric adds its own note (unexecuted runnables) to a test's exception as suppressed: print both
                val stops = if (failure.exception is Stopped) failure.exception.suppressed.ifEmpty { arrayOf(failure.exception) }
                    else arrayOf(failure.exception, *failure.exception.suppressed)
                for (stop in stops) {
                    var e: Throwable? = stop
                    while (e != null) {
                        println("  ${e.javaClass.name}: ${e.message}")
                        e.stackTrace.take(if (e.cause == null) 12 else 3).forEach { println("      at $it") }
                        e = e.cause
                    }
                }
            }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
