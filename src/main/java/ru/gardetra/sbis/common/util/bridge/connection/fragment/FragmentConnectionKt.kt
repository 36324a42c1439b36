package ru.gardetra.sbis.common.util.bridge.connection.fragment

import androidx.fragment.app.Fragment

/**
 * Функция для получения родительского фрагмента текущего привязанного фрагмента.
 *
 * @return [Fragment] найденный среди родителей текущего фрагмента с заданным в качестве класса параметром.
 */
inline fun <reified T: Fragment> FragmentConnection.findParentFragment(): T? {
    // Reified T lets callers write findParentFragment<SomeFragment>() instead of passing the
    // KClass.
    return findParentFragment(T::class)
}
