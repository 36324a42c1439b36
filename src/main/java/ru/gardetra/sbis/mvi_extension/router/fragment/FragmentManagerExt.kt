package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Добавить [fragment] в контейнер [containerId] без записи в стек возврата.
 */
fun FragmentManager.addFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .add(containerId, fragment, tag)
        .commit()
}

/**
 * Добавить [fragment] в контейнер [containerId] с записью в стек возврата под именем [tag].
 */
fun FragmentManager.addFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * Заменить содержимое контейнера [containerId] на [fragment] без записи в стек возврата.
 */
fun FragmentManager.replaceFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}

/**
 * Заменить содержимое контейнера [containerId] на [fragment] с записью в стек возврата под именем [tag].
 */
fun FragmentManager.replaceFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * Заменить содержимое контейнера [containerId] менеджера [fragmentManager] на [fragment].
 */
@JvmName("replaceFragmentIn")
fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
    fragmentManager.replaceFragment(fragment, containerId, tag)

/**
 * Убрать все фрагменты менеджера.
 */
fun FragmentManager.removeAllFragments() {
    if (fragments.isEmpty()) return
    beginTransaction()
        .apply { fragments.forEach(::remove) }
        .commit()
}

/**
 * Можно ли сейчас вернуться по стеку: в нём есть записи, а состояние менеджера ещё не сохранено.
 */
fun FragmentManager.allowPopBackStack(): Boolean = backStackEntryCount > 0 && !isStateSaved
