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
}
