package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер, исполняющий команды навигации над [Fragment].
 */
open class FragmentRouter : BaseRouter<Fragment>() {

    /**
     * Заменить содержимое контейнера [rootCt] дочерних фрагментов на [fragment] с тегом [tag].
     */
    protected fun Fragment.replaceChildFragment(fragment: Fragment, @IdRes rootCt: Int, tag: String? = null) =
        childFragmentManager.replaceFragment(fragment, rootCt, tag)

    /**
     * Заменить содержимое контейнера [rootCt] дочерних фрагментов на [fragment] с тегом [tag] и записью в бекстек.
     */
    protected fun Fragment.replaceChildFragmentWithBackStack(fragment: Fragment, @IdRes rootCt: Int, tag: String? = null) =
        childFragmentManager.replaceFragmentWithBackStack(fragment, rootCt, tag)

    /**
     * Добавить [fragment] с тегом [tag] в контейнер [containerId] дочерних фрагментов и в бекстек.
     */
    protected fun Fragment.addChildFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        childFragmentManager.addFragmentWithBackStack(fragment, containerId, tag)

    /**
     * Добавить дочерний фрагмент без записи в back stack, если состояние [Fragment] ещё не сохранено.
     *
     * @return true, если фрагмент добавлен.
     */
    protected fun Fragment.addChildFragmentIfNeed(
        fragment: Fragment,
        @IdRes containerViewId: Int,
        tag: String? = null
    ): Boolean {
        if (childFragmentManager.isStateSaved) return false
        childFragmentManager.addFragment(fragment, containerViewId, tag)
        return true
    }

    /**
     * Добавить [child] в контейнер [containerId] дочерних фрагментов [fragment] и в бекстек, если
     * состояние его менеджера ещё не сохранено.
     *
     * @return true, если фрагмент добавлен.
     */
    protected fun addChildFragmentWithBackStackIfNeed(
        fragment: Fragment,
        child: Fragment,
        @IdRes containerId: Int,
        tag: String? = null
    ): Boolean {
        if (fragment.childFragmentManager.isStateSaved) return false
        fragment.childFragmentManager.addFragmentWithBackStack(child, containerId, tag)
        return true
    }

    /**
     * Добавить [fragment] в контейнер [containerId] дочерних фрагментов этого фрагмента и в бекстек,
     * если это можно сейчас.
     */
    @JvmName("addOwnChildFragmentWithBackStackIfNeed")
    protected fun Fragment.addChildFragmentWithBackStackIfNeed(
        fragment: Fragment,
        @IdRes containerId: Int,
        tag: String? = null
    ): Boolean = addChildFragmentWithBackStackIfNeed(this, fragment, containerId, tag)

    /**
     * Вернуться по стеку дочерних фрагментов [fragment], если это можно сейчас.
     *
     * @return true, если возврат запрошен.
     */
    protected fun popBackStackChildFragmentIfNeed(fragment: Fragment): Boolean =
        fragment.childFragmentManager.run {
            if (allowPopBackStack()) {
                popBackStack()
                true
            } else {
                false
            }
        }

    /**
     * Вернуться по стеку дочерних фрагментов этого фрагмента, если это можно сейчас.
     */
    @JvmName("popBackStackOwnChildFragmentIfNeed")
    protected fun Fragment.popBackStackChildFragmentIfNeed(): Boolean = popBackStackChildFragmentIfNeed(this)
}
