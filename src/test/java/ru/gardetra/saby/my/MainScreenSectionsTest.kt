package ru.gardetra.saby.my

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.AbstractTabItemView
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.main_screen.R as MainScreenR
import ru.gardetra.sbis.tasks.registry.actions.R as TasksR
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment

/**
 * За входом: [MainActivity], запущенная из [LaunchActivity] так, как приложение её запускает, когда
 * пользователь вошёл, показывает главный экран с пунктами навигации, и нажатия на пункты по очереди открывают
 * экраны их разделов. Вход - на заглушке службы входа (stubs/native_stand_in/SignInStandIn.java) кодом входа
 * приложения, выход - в конце: плагины и заглушка переживают приложение в общей песочнице.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenSectionsTest {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    private val interactor get() = AuthPlugin.singletonComponent.interactor!!

    @Test
    fun `the navigation items of one main screen open their sections one after another`() {
        awaitInit()
        waiting {
            interactor.authByLogin("ivanov", "secret")
            interactor.globalState.first { it is ServiceEvent.OnLogin }
        }

        // one main screen: each section is tapped after the last, and each one that doesn't open is told
        val failures = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            val main = openMainScreen()
            val sections = tabs(main).map(::label)
            assertTrue("the main screen shows no navigation items", sections.isNotEmpty())
            var last: Fragment? = null
            sections.forEach { section ->
                errors.clear()
                runCatching {
                    tabs(main).first { label(it) == section }.performClick()
                    // the menu hands a tap on once 300 ms pass with no other
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    settle()
                }.onFailure { errors += it }
                val content = main.childFragmentManager.findFragmentById(R.id.base_app_ui_main_container)
                // its own screen in place of the last section's (what the last one runs while it closes shows here)
                if (content?.isResumed != true || content === last || errors.isNotEmpty()) {
                    failures += "$section: ${content?.javaClass?.name ?: "no screen"} ${errors.joinToString { it.toString() }}"
                }
                // its screen fills the section's place, and its toolbar spans it
                val place = main.requireView().findViewById<View>(R.id.base_app_ui_main_container)!!
                content?.view?.takeIf { it.height != place.height }?.let { failures += "$section: ${it.height} of ${place.height} px high" }
                views(place).filter { it is SbisTopNavigationView && it.isShown && it.width != place.width }
                    .forEach { failures += "$section: a toolbar ${it.width} of ${place.width} px wide" }
                // a toolbar's texts take its theme's colours, not the magenta of a colour left unspecified
                views(place).filter { it is SbisTopNavigationView && it.isShown }.flatMap(::views)
                    .filter { it is TextView && it.isShown && it.text.isNotEmpty() && it.currentTextColor == Color.MAGENTA }
                    .forEach { failures += "$section: '${(it as TextView).text}' in magenta" }
                views(place).filter { it is SearchInput && it.isShown }.flatMap(::views)
                    .filter { it is TextView && it.currentTextColor == Color.MAGENTA }
                    .forEach { _ -> failures += "$section: the search text in magenta" }
                // nor the search fields' filter icon, nor the design's texts and icons (the settings rows')
                views(place).filter { it is SbisFilterView && it.isShown && filterIcon(it).textPaint.color == Color.MAGENTA }
                    .forEach { _ -> failures += "$section: the filter icon in magenta" }
                views(place).filter { it is SbisTextView && it.isShown && it.textColors.defaultColor == Color.MAGENTA }
                    .forEach { failures += "$section: '${(it as SbisTextView).text}' in magenta" }
                // the floating buttons stand above the navigation, not over its tabs
                val nav = Rect().also { navigation(main).getGlobalVisibleRect(it) }
                views(main.requireView()).filter { it is SbisRoundButton && it.isShown }
                    .forEach { if (Rect().also { r -> it.getGlobalVisibleRect(r) }.intersect(nav)) failures += "$section: a button over the navigation" }
                // the today button's date stands in its lines (month, day, weekday) within its circle, not wider or higher than it
                views(main.requireActivity().window.decorView).filter { it.id == MainScreenR.id.today_extra_fab && it.isShown && inkBeyondCircle(it) }
                    .forEach { _ -> failures += "$section: the today button's date spills out of it" }
                // the main floating button (the tasks' create button) shows its icon apart from its fill, its fill apart from the screen
                views(main.requireView()).filter { (it.id == MainScreenR.id.fab || it.id == TasksR.id.tasks_registry_actions_buttons_create) && it.isShown }
                    .filterNot { standsApart(it, main.requireActivity().window.decorView) }
                    .forEach { _ -> failures += "$section: the main button's icon or fill can't be told apart" }
                last = content
            }
            errors.clear()
            runCatching { closeAll() }.onFailure { errors += it }
            if (errors.isNotEmpty()) failures += "${sections.last()}, closing: ${errors.joinToString { it.toString() }}"
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            runCatching { closeAll() }
            interactor.logoutCurrent()
            waiting { interactor.globalState.first { it is ServiceEvent.OnLogout } }
        }
        assertTrue("sections that didn't open or show a fault:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun `счётчики вкладок обновляются и после того, как нижнюю навигацию сняли с окна и вернули`() {
        awaitInit()
        waiting {
            interactor.authByLogin("ivanov", "secret")
            interactor.globalState.first { it is ServiceEvent.OnLogin }
        }
        try {
            val nav = navigation(openMainScreen())
            // навигацию снимают с окна и возвращают на её место
            val parent = nav.parent as ViewGroup
            val at = parent.indexOfChild(nav)
            parent.removeView(nav)
            parent.addView(nav, at)

            // сервисные счётчики вкладок приходят в адаптер навигации, как от службы счётчиков
            val adapter = TabNavView::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(nav) as NavAdapter<*>
            val counters = adapter.adapterEntries.mapNotNull { it.item.counter?.serviceCounterName }
                .associateWith { NavigationCounters(it, 42, 42, 42) }
            assertTrue("no navigation item has a service counter", counters.isNotEmpty())
            adapter.updateCounters(counters)
            idle()

            assertTrue(
                "no tab shows the new counter",
                views(nav).any { it is SbisCounter && it.visibility == View.VISIBLE && it.counter == 42 }
            )
        } finally {
            runCatching { closeAll() }
            interactor.logoutCurrent()
            waiting { interactor.globalState.first { it is ServiceEvent.OnLogout } }
        }
    }

    /** Starts the app from its launcher intent to the main screen, past the onboarding tour. */
    private fun openMainScreen(): Fragment {
        closeAll()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        opened += main
        settle()
        // the tour's close button
        (fragments(main.get()).firstOrNull { it is TourFragment } as TourFragment?)?.let {
            it.finish()
            settle()
        }
        val fragment = fragments(main.get()).firstOrNull { it is AbstractMainFragment }
        return requireNotNull(fragment) { "no main screen: ${fragments(main.get()).map { it.javaClass.name }}" }
    }

    /** Closes the open main screen; throws the first failure of its closing, once closed. */
    private fun closeAll() {
        val steps = opened.flatMap { listOf({ it.pause() }, { it.stop() }, { it.destroy() }) } + List(2) { ::settle }
        opened.clear()
        steps.mapNotNull { runCatching(it).exceptionOrNull() }.firstOrNull()?.let { throw it }
    }

    /** Whether the round [v], drawn with room on each side, leaves ink beyond its circle: beside, above or below it. */
    private fun inkBeyondCircle(v: View): Boolean {
        val b = Bitmap.createBitmap(v.width * 3, v.height * 3, Bitmap.Config.ARGB_8888)
        Canvas(b).apply { translate(v.width.toFloat(), v.height.toFloat()) }.let(v::draw)
        val outside = { x: Int, y: Int -> Math.hypot(x + 0.5 - 1.5 * v.width, y + 0.5 - 1.5 * v.height) > v.width / 2.0 + 1 }
        return (0 until b.height).any { y -> (0 until b.width).any { outside(it, y) && b.getPixel(it, y) != 0 } }
    }

    /** Whether the round [button], in the picture of [screen], has a fill apart from what lies behind it, and ink apart from that fill. */
    private fun standsApart(button: View, screen: View): Boolean {
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val at = IntArray(2).also(button::getLocationInWindow)
        val r = button.width / 2.0
        val circle = (0 until button.height).flatMap { y ->
            (0 until button.width).filter { x -> Math.hypot(x + 0.5 - r, y + 0.5 - r) < r * 0.8 }.map { x -> picture.getPixel(at[0] + x, at[1] + y) }
        }
        val fill = circle.groupingBy { it }.eachCount().maxBy { it.value }.key
        // a contrast of 3:1 at least, as an icon needs to be seen
        val apart = { a: Int, b: Int -> (maxOf(Color.luminance(a), Color.luminance(b)) + 0.05) / (minOf(Color.luminance(a), Color.luminance(b)) + 0.05) >= 3 }
        // the corner of the button's square lies outside its circle: the screen behind it
        return apart(fill, picture.getPixel(at[0] + 1, at[1] + 1)) && circle.count { apart(it, fill) } > circle.size / 50
    }

    private fun filterIcon(v: View): TextLayout =
        SbisFilterView::class.java.getDeclaredField("filterIcon").apply { isAccessible = true }.get(v) as TextLayout

    private fun navigation(main: Fragment): TabNavView = main.requireView().findViewById(R.id.base_app_ui_bottom_navigation)!!

    private fun tabs(main: Fragment): List<View> = views(navigation(main)).filterIsInstance<AbstractTabItemView>()

    private fun label(tab: View): String = views(tab)
        .mapNotNull { v -> runCatching { v.javaClass.getMethod("getText").invoke(v) as CharSequence? }.getOrNull() }
        .joinToString(" ") { it.toString() }.trim()

    // a screen's content may come from a background thread (a store's coroutine): wait a moment
    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }

}
