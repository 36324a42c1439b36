/*
 * Drives PreferenceSwitcher through a settings-screen Delegate that works on Robolectric's
 * application context. One test clicks a switcher and reads the state back through a fresh
 * switcher with the same key after initialize. That shows the state lives in stored preferences,
 * not in the instance. The other test checks that a switcher enables its depended items only once
 * it has been switched on.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Правила переключателей экрана настроек: [PreferenceSwitcher] хранит состояние в настройках,
 * зависимые пункты [Switcher] доступны только при включенном переключателе.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceSwitcherTest {

    /**
     * Application context shared by the delegate and the resources handed to every switcher call.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val resources = context.resources

    /** Экран настроек, выполняющий действия с контекстом приложения. */
    private val delegate = object : Delegate {
        // Only runCustomActionWithContext does any work: it runs the action at once with the
        // application context, so context-bound actions finish before the call returns. Every
        // other screen call is a no-op.
        override fun runCustomActionWithContext(runAction: (context: Context) -> Unit) = runAction(context)
        override fun showToast(text: String, duration: Int) = Unit
        override fun showToast(resId: Int, duration: Int) = Unit
        override fun showInContainer(
            instant: Boolean,
            anchorTag: String,
            anchorGravity: AnchorGravity,
            contentCreator: ContentCreatorWithContext
        ) = Unit
        override fun showDialog(fragment: DialogFragment) = Unit
        override fun runCustomActionWithChildFragmentManager(runAction: (childFragmentManager: FragmentManager) -> Unit) = Unit
        override fun startActivityForResult(intent: Intent, requestCode: Int) = Unit
        override fun requestPermissions(permissions: Array<String>, requestCode: Int) = Unit
        override fun showFragment(getFragment: (context: Context) -> Fragment) = Unit
        override fun startActivityWithIntent(getIntent: (context: Context) -> Intent) = Unit
    }

    @Test
    fun `click saves the new state that another switcher with the key then shows`() {
        // The click flips the stored state under KEY; the expected true afterwards means the
        // switcher started off.
        PreferenceSwitcher(KEY).onClick(resources, delegate)

        val restored = PreferenceSwitcher(KEY)
        // initialize needs a real activity, built and set up here, before the restored switcher's
        // view model reflects the stored value.
        restored.initialize(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), resources, delegate)

        // viewModel is declared more generally; the cast reaches SwitcherVM.isChecked.
        assertEquals(true, (restored.viewModel as SwitcherVM).isChecked.value)
    }

    @Test
    fun `depended items are enabled only while the switcher is on`() {
        val depended = PreferenceSwitcher("depended")
        val switcher = PreferenceSwitcher(KEY, dependedItems = listOf(depended))

        // Before any click the master switcher is off, so its depended item reads as disabled.
        assertEquals(false, depended.viewModel.isEnabled().value)
        switcher.onClick(resources, delegate)
        // isEnabled can hold null; comparing with true makes a null value fail the test too.
        assertTrue(depended.viewModel.isEnabled().value == true)
    }

    private companion object {
        /**
         * The preference key is shared by every switcher built in these tests.
         */
        const val KEY = "settings_screen_common_test_switch"
    }
}
