package ru.gardetra.sbis.clients_common.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Базовая реализация рутовой навигации
 *
 * @property viewId Идентификатор view, в который будет добавляться фрагмент при [initialize]
 * @property fragmentManager Фрагмент-менеджер, на котором будет происходить работа с фрагментами
 * @property initialFragmentFactory Фабрика фрагмента, для навигации, т.е. корневого. Вызывается при [initialize]
 * @property closeWithoutChoice вызывается при закрытии без выбора, все что угодно мб
 */
class RootRouterImpl(
    @IdRes private val viewId: Int,
    private val fragmentManager: FragmentManager,
    private val initialFragmentFactory: () -> Fragment,
    private var closeWithoutChoice: (() -> Unit)?
) : RootRouter {

    /**
     * Order matters: the current fragment handles back first, then the back stack is popped, and
     * only when both do nothing is closeWithoutChoice invoked and false returned to the host.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment = getCurrentFragment()
        if (currentFragment is FragmentBackPress && currentFragment.onBackPressed()) {
            return true
        }

        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }

        closeWithoutChoice?.invoke()
        return false
    }

    override fun closeWithoutChoice() {
        closeWithoutChoice?.invoke()
    }

    /**
     * After this, back presses and closeWithoutChoice no longer invoke the callback.
     */
    override fun deinitialize() {
        closeWithoutChoice = null
    }

    override fun initialize() {
        //at start - check that something was initialized or not
        if (getCurrentFragment() == null) {
            fragmentManager.beginTransaction()
                .add(viewId, initialFragmentFactory.invoke())
                .commit()
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(viewId)
    }
}
