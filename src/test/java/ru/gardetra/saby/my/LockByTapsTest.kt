package ru.gardetra.saby.my

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.launch.coordinator.impl.activity.TypedCoordinatorActivity
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.login.lock.R as LockR
import ru.gardetra.sbis.login.lock.common.R as LockCommonR

/**
 * Блокировка нажатиями: после входа на заглушке службы входа Настройки → Безопасность показывают строки
 * настроек безопасности, строка блокировки открывает экран настроек блокировки, который без ПИН-кода предлагает
 * его установить: кнопка открывает ввод ПИН-кода, и введённый дважды ПИН-код установлен; строки настроек на экране,
 * «Изменить ПИН-код» меняет его на новый. Назад возвращает
 * в Безопасность (с одним списком), ещё раз Назад — в Настройки. Приложение, свёрнутое и открытое снова,
 * показывает экран блокировки: точки заполняются по мере ввода, неверный ПИН-код показывает ошибку, установленный
 * разблокирует на главный экран, и приложение, оставаясь открытым, не блокируется снова.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockByTapsTest {

    @Test
    fun `a PIN set by taps in the lock settings locks the app on its return, a wrong PIN gets its error, the PIN unlocks`() {
        // Android creates the manifest's content providers as the process starts, Robolectric none: androidx.startup's
        // starts ProcessLifecycleOwner, whose start tells the app that it comes back to the foreground
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = start()
        val activity = main.get()
        activity.findViewById<TextInputView>(R.id.auth_login)!!.value = "petrova"
        activity.findViewById<View>(R.id.auth_first_btn)!!.performClick()
        until("the password input") { activity.findViewById<View>(R.id.auth_password) != null }
        activity.findViewById<PasswordInputView>(R.id.auth_password)!!.value = "secret"
        activity.findViewById<View>(R.id.auth_second_btn)!!.performClick()
        until("the main screen") { fragments(activity).any { it is AbstractMainFragment } }

        tap(activity, "Настройки")
        tap(activity, "Безопасность")
        tap(activity, activity.getString(R.string.auth_lock_title))
        until("the lock settings") { fragments(activity).any { it is LockSettingsFragment && it.isResumed } }
        // no PIN yet: the lock settings offer to set one
        val connect = activity.findViewById<View>(LockR.id.auth_lock_connect_button)!!
        until("the offer to set a PIN") { connect.isShown }
        connect.performClick()
        enterPin(activity, "1234")
        enterPin(activity, "1234")
        until("the PIN set") { ShadowToast.getTextOfLatestToast() == activity.getString(LockR.string.auth_lock_pin_set) }
        until("the PIN's change row") { activity.findViewById<View>(LockR.id.auth_lock_pin_change)!!.isShown }
        // the rows lie within the screen, and «Изменить ПИН-код» opens the PIN entry for a new one
        val change = activity.findViewById<View>(LockR.id.auth_lock_pin_change)!!
        assertTrue("the PIN's change row lies off the screen", Rect().let { change.getGlobalVisibleRect(it) && it.height() == change.height })
        val toasts = ShadowToast.shownToastCount()
        tap(activity, activity.getString(LockR.string.auth_lock_change_pin))
        enterPin(activity, "4321")
        enterPin(activity, "4321")
        until("the new PIN set") { ShadowToast.shownToastCount() > toasts }

        // Back to Безопасность (its list once), Back to Настройки
        activity.onBackPressedDispatcher.onBackPressed()
        until("Безопасность again") { fragments(activity).any { it is SecurityFragment && it.isResumed } }
        assertEquals(1, fragments(activity).count { it is SecurityListFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        until("Настройки") { fragments(activity).none { it is SecurityFragment } }
        until("Настройки' rows") { views(activity.window.decorView).any { it.isShown && text(it) == "Безопасность" } }

        // Home, and back to the app: its return to the foreground shows the lock screen
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        val app = RuntimeEnvironment.getApplication()
        until("the lock's start") { shadowOf(app).peekNextStartedActivity()?.component?.className == TypedCoordinatorActivity::class.java.name }
        // the lock screen comes over the app's screen, which stops under it
        main.pause()
        val locking = Robolectric.buildActivity(TypedCoordinatorActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        main.stop()
        val lock = locking.get()
        until("the lock screen") { lock.findViewById<View>(LockR.id.auth_lock_keyboard)?.isShown == true }
        // the row «Войти по логину» shows its title beside its avatar (an avatar of no size took the whole row)
        fun byLogin() = lock.findViewById<View>(LockR.id.auth_lock_another_text)
        until("the row to sign in by login") { byLogin()?.isShown == true }
        assertTrue(byLogin()!!.width > 0)
        val dots = lock.findViewById<ViewGroup>(LockR.id.auth_lock_pincode)!!
        fun type(pin: String) = pin.forEach { lock.findViewById<View>(digits[it - '0'])!!.performClick(); idle() }
        // the dots fill as the digits are typed
        fun ink(dot: View) = Bitmap.createBitmap(dot.width, dot.height, Bitmap.Config.ARGB_8888).also { dot.draw(Canvas(it)) }.getPixel(dot.width / 2, dot.height / 2)
        (1..3).forEach { typed ->
            type("1")
            val inks = (0 until 4).map { ink(dots.getChildAt(it)) }
            assertTrue("$typed digits: $inks", (0 until 4).all { (inks[it] == inks[0]) == (it < typed) })
        }
        type("1")
        until("the wrong PIN's error") {
            dots.childCount == 4 && (0 until 4).all { shadowOf(dots.getChildAt(it).background).createdFromResId == LockCommonR.drawable.auth_lock_common_pin_error }
        }
        // the error shakes the dots, then the keypad takes input again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        type("4321")
        until("the lock screen's end") { lock.isFinishing }
        // the app's screen comes back from under it
        locking.pause()
        main.restart().resume()
        locking.stop().destroy()
        until("the main screen") { fragments(activity).any { it is AbstractMainFragment && it.isResumed } }
        // it stays unlocked while the app stays in the foreground, though the app asks again for users to lock
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        val interactor = AuthPlugin.singletonComponent.interactor!!
        assertEquals(emptyList<Any>(), waiting { interactor.hasUsersToLock() })
        idle()
        assertFalse(interactor.globalState.value is ServiceEvent.OnLock)
        assertNotEquals(TypedCoordinatorActivity::class.java.name, shadowOf(app).peekNextStartedActivity()?.component?.className)
    }

    private val digits = listOf(LockCommonR.id.auth_lock_common_0_id, LockCommonR.id.auth_lock_common_1_id, LockCommonR.id.auth_lock_common_2_id,
        LockCommonR.id.auth_lock_common_3_id, LockCommonR.id.auth_lock_common_4_id, LockCommonR.id.auth_lock_common_5_id, LockCommonR.id.auth_lock_common_6_id,
        LockCommonR.id.auth_lock_common_7_id, LockCommonR.id.auth_lock_common_8_id, LockCommonR.id.auth_lock_common_9_id)

    /** Types [pin] into the PIN entry (a new PIN, then its repeat). */
    private fun enterPin(activity: FragmentActivity, pin: String) {
        fun input() = fragments(activity).filterIsInstance<PinCodeFragment>().firstOrNull()?.dialog?.window?.decorView
            ?.let(::views)?.filterIsInstance<EditText>()?.firstOrNull { it.isShown && it.text.isEmpty() }
        until("the PIN entry") { input() != null }
        input()!!.setText(pin)
        idle()
    }

    /** Taps the shown view with [text] (its clickable row), once the screen shows it. */
    private fun tap(activity: FragmentActivity, text: String) {
        fun shown() = views(activity.window.decorView).lastOrNull { it.isShown && text(it) == text }
        until(text) { shown() != null }
        generateSequence(shown()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // the main screen's menu hands a tap on once 300 ms pass with no other
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun text(v: View): String? = v.javaClass.methods
        .firstOrNull { it.name == "getText" && it.parameterCount == 0 && CharSequence::class.java.isAssignableFrom(it.returnType) }
        ?.let { runCatching { (it.invoke(v) as CharSequence?)?.toString() }.getOrNull() }
}
