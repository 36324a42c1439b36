/*
 * Base activity for a profile card made of stacked fragment layers. onCreate inflates the layout,
 * starts keyboard monitoring, shows the first profile only on a fresh start, and then registers a
 * back-stack listener. placeFragment puts each new layer on top and records it in the back stack.
 * The listener keeps the top layer swipeable and disables swipe on the layer below when moving
 * forward. Back first lets the top fragment handle it, then pops one layer, and finishes the
 * activity on the last one.
 */
package ru.gardetra.sbis.employee_common.presentation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import kotlin.ReplaceWith
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Базовая активити для отображения карточки профиля
 */
abstract class AbstractPersonProfileActivity : TrackingActivity(), KeyboardAware {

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

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        setContentView(activityLayout)
        setupKeyboardMonitoring()
        // On recreation the fragment manager restores the layers and the back stack, so nothing is
        // shown again.
        if (savedInstanceState == null) {
            showPersonProfile()
        }
        addBackStackChangeListener()
    }

    override fun swipeBackEnabled() = false

    /**
     * Разместить фрагмент в контейнере активити с добавлением в бэкстек
     */
    open fun placeFragment(fragment: Fragment) {
        // The canonical name serves both as the fragment tag and as the back-stack entry name.
        val tag = fragment.javaClass.canonicalName
        // add rather than replace: earlier layers stay in the container under the new one, so
        // lastAddedFragment is the topmost layer.
        supportFragmentManager
            .beginTransaction()
            .add(
                contentViewId,
                fragment,
                tag
            ).addToBackStack(tag).commit()
    }

    /**
     * Функция отображения активити
     */
    abstract fun showPersonProfile()

    /**
     * Добавляет слушатель изменения бэкстека, который управляет свайпабельностью слоев карточки.
     */
    private fun addBackStackChangeListener() {
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // Entry count seen at the previous change, used to tell a push from a pop. It starts
            // at 0 and is not kept across recreation.
            private var lastBackStackEntryCount = 0

            // управление свайпабельностью слоя
            private fun SwipeBackFragment?.updateSwipeable(enabled: Boolean) {
                // Safe calls skip layers that are not SwipeBackFragment and layers that have no
                // swipeBackLayout.
                this?.swipeBackLayout?.isEnabled = enabled
            }

            // Example: with layers A and B (last count 2), adding C gives count 3; since 3-2>0
            // this is forward, so C is enabled and B is disabled. Popping C gives count 2; since
            // 2-3<0 only B is re-enabled.
            override fun onBackStackChanged() {
                val fragments = supportFragmentManager.fragments
                val currentBackStackEntry = supportFragmentManager.backStackEntryCount
                // определяем, идёт ли переход вперёд по бэкстеку
                val isNavigatingForward = currentBackStackEntry - lastBackStackEntryCount > 0

                lastBackStackEntryCount = currentBackStackEntry

                // самый верхний слой - свайпабелен всегда
                (fragments.getOrNull(fragments.lastIndex) as? SwipeBackFragment).updateSwipeable(true)

                // при переходе вперёд делаем предыдущий слой несвайпабельным
                if (isNavigatingForward && currentBackStackEntry > 1) {
                    (fragments.getOrNull(fragments.lastIndex - 1) as? SwipeBackFragment)
                        .updateSwipeable(false)
                }
            }
        })
    }

    // обработка клавиатуры
    private fun setupKeyboardMonitoring() {
        keyboardDetector(
            findViewById(contentViewId),
            object : KeyboardDetector.Delegate {

                // Sends keyboard measurements to the top layer, and only if it implements
                // KeyboardEventListener. Otherwise it returns false.
                private fun dispatchAction(
                    topVisibleY: Int,
                    action: (AdjustResizeHelper.KeyboardEventListener, Int) -> Boolean
                ): Boolean =
                    (lastAddedFragment as? AdjustResizeHelper.KeyboardEventListener)
                        ?.let { listener -> action.invoke(listener, topVisibleY) }
                        ?: false

                override fun onKeyboardOpenMeasure(topVisibleY: Int): Boolean =
                    dispatchAction(topVisibleY, AdjustResizeHelper.KeyboardEventListener::onKeyboardOpenMeasure)

                override fun onKeyboardCloseMeasure(topVisibleY: Int): Boolean =
                    dispatchAction(topVisibleY, AdjustResizeHelper.KeyboardEventListener::onKeyboardCloseMeasure)
            }
        ).manageBy(lifecycle)
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(expression = "OnBackInvokedCallback", imports = arrayOf())
    )
    /**
     * A top fragment that implements FragmentBackPress and returns true consumes Back. A null
     * result or false falls through. With more than one entry the top layer is popped. At one
     * entry the activity finishes, so the container is never left empty.
     */
    override fun onBackPressed() {
        val lastFragment = lastAddedFragment as? FragmentBackPress
        if (lastFragment?.onBackPressed() != true) {
            if (supportFragmentManager.backStackEntryCount > 1)
                supportFragmentManager.popBackStack()
            else
                finish()
        }
    }

    @CallSuper
    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses the slide-out animation.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }
}
