package ru.gardetra.saby.my

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment

/**
 * За входом: Зарплата главного экрана открывает по своей правой кнопке экран Выплаты, его заголовок с кнопкой
 * назад - вверху экрана, список под ним - с высотой, и кнопка назад возвращает к Зарплате. Вход - на заглушке
 * службы входа, выход - в конце.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SalaryPayoutsTest {

    @Test
    fun `the salary screen's button opens Выплаты with its title on the screen, and its back button returns`() {
        signIn("petrova")
        val main = mainScreen()
        try {
            val activity = main.get()
            tapTab(activity, SALARY)
            until("the salary screen's Выплаты button") { payoutsButton(activity) != null }
            val salary = fragments(activity).filter { it.isResumed && it.view?.isShown == true }
            payoutsButton(activity)!!.performClick()
            until("the Выплаты screen") { payouts(activity)?.isResumed == true }

            val toolbar = payouts(activity)!!.requireView().findViewById<SbisTopNavigationView>(
                ru.gardetra.sbis.motivation_screens.R.id.motivation_fragment_payments_toolbar
            )!!
            until("the Выплаты screen laid out") { toolbar.isLaidOut }
            // the title that shows (the toolbar holds a collapsed one too), laid out within the screen
            val title = views(toolbar).firstOrNull { text(it) == PAYOUTS && it.isShown }
            val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
            val shown = Rect()
            assertTrue(
                "the Выплаты title isn't on the screen ($screen)",
                title != null && title.getGlobalVisibleRect(shown) && !shown.isEmpty && screen.contains(shown)
            )
            // the toolbar wraps its title row, so the list (weight 1) below it gets the rest of the screen
            val list = payouts(activity)!!.requireView().findViewById<View>(
                ru.gardetra.sbis.motivation_screens.R.id.motivation_fragment_payments_list
            )!!
            assertTrue("the Выплаты list has no height under the toolbar (${toolbar.height} px)", list.height > 0)
            val back = toolbar.backBtn!!
            assertTrue("the back button isn't on the screen", back.isShown && back.getGlobalVisibleRect(shown) && screen.contains(shown))

            tap(activity, back)
            until("the salary screen again") { payouts(activity) == null }
            assertEquals(salary, fragments(activity).filter { it.isResumed && it.view?.isShown == true })
            assertTrue("no Выплаты button on the salary screen", payoutsButton(activity) != null)
        } finally {
            runCatching { main.pause().stop().destroy() }
            signOut()
        }
    }

    private fun payouts(activity: FragmentActivity): Fragment? = fragments(activity).firstOrNull { it is PayoutsFragment }

    private fun payoutsButton(activity: FragmentActivity): View? =
        views(activity.window.decorView).firstOrNull { it is SbisTextView && it.isShown && it.hasOnClickListeners() && text(it) == PAYOUTS }

    /** A finger's tap on the middle of [v], as the screen hands it to whatever lies on top there. */
    private fun tap(activity: FragmentActivity, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        idle()
    }

    private fun text(v: View): String? = runCatching { v.javaClass.getMethod("getText").invoke(v)?.toString() }.getOrNull()

    private companion object {
        const val SALARY = "Зарплата"
        const val PAYOUTS = "Выплаты"
    }
}
