/*
 * Base activity that shows a person's profile card in one fragment container, sliding in when
 * opened and sliding out when finished. onCreate prepares the restore manager before the
 * superclass runs, then inflates the layout and starts keyboard monitoring. The profile is shown
 * only from appInitializationSucceeded, and only on a fresh start. Each placeFragment call
 * replaces whatever the container holds without adding to the back stack, and keyboard
 * measurements go to the last fragment if it listens for them.
 */
package ru.gardetra.sbis.employee_common.presentation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.app_init.RestoreManager
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware

/**
 * Базовая активити для отображения карточки профиля
 */
internal abstract class AbstractCardActivity : TrackingActivity(), KeyboardAware, AppInitAware {

    /**
     * владелец перезапуска активити
     */
    val restoreManager: RestoreManager = RestoreManager()

    @LayoutRes
    open val activityLayout: Int = ru.gardetra.sbis.base_components.R.layout.base_components_activity_fragment_container

    @IdRes
    open val contentViewId: Int = ru.gardetra.sbis.base_components.R.id.base_components_content_container

    /**
     * Идентификатор пользователя, профиль которого нужно отобразить.
     */
    abstract val personUuid: UUID

    /**
     * Возвращает последний фрагмент в стэке транзакций
     */
    val lastAddedFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()

    /**
     * Passed for the case where the app is not initialized yet; it only subscribes the restore
     * manager.
     */
    override val appNotInitializedYet: () -> Unit = { restoreManager.subscribe() }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate, so the factory is set before the superclass does its own
        // creation work.
        restoreManager.setFactory()
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        // Must come before setupKeyboardMonitoring, which looks up contentViewId inside this
        // layout.
        setContentView(activityLayout)
        setupKeyboardMonitoring()
    }

    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated and its fragments are restored
        // by the fragment manager, so calling showPersonProfile again would replace them with a
        // fresh instance.
        if (savedInstanceState == null) showPersonProfile()
    }

    @CallSuper
    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses the slide-out animation rather than the default
        // one.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun swipeBackEnabled(): Boolean = false

    /**
     * Разместить фрагмент в контейнере активити
     */
    open fun placeFragment(fragment: Fragment) {
        // replace removes the current fragment, and nothing is added to the back stack, so Back
        // does not return to it; the tag is the class canonical name, which is null for anonymous
        // classes.
        supportFragmentManager.beginTransaction().replace(
            contentViewId,
            fragment,
            fragment.javaClass.canonicalName
        ).commit()
    }

    /**
     * Функция отображения активити
     */
    abstract fun showPersonProfile()

    // обработка клавиатуры
    private fun setupKeyboardMonitoring() {
        // The detector watches the content container and is tied to the activity lifecycle through
        // manageBy.
        keyboardDetector(
            findViewById(contentViewId),
            object : KeyboardDetector.Delegate {

                // Passes a measurement only to the last fragment, and only if it implements
                // KeyboardEventListener. Otherwise it returns false.
                private fun dispatchAction(
                    topVisibleY: Int,
                    action: (AdjustResizeHelper.KeyboardEventListener, Int) -> Boolean
                ): Boolean = (lastAddedFragment as? AdjustResizeHelper.KeyboardEventListener)
                    ?.let { listener -> action(listener, topVisibleY) }
                    ?: false

                override fun onKeyboardOpenMeasure(topVisibleY: Int): Boolean =
                    dispatchAction(topVisibleY, AdjustResizeHelper.KeyboardEventListener::onKeyboardOpenMeasure)

                override fun onKeyboardCloseMeasure(topVisibleY: Int): Boolean =
                    dispatchAction(topVisibleY, AdjustResizeHelper.KeyboardEventListener::onKeyboardCloseMeasure)
            }
        ).manageBy(lifecycle)
    }
}
