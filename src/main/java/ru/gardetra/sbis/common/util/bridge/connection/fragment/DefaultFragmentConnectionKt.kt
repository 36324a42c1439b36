package ru.gardetra.sbis.common.util.bridge.connection.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.bridge.HandlerConnectionProvider

/**
 * Метод для получения родительского фрагмента типа [T] для фрагмента или View, к которым относится
 * эта связь.
 *
 */
inline fun <reified T: Fragment> HandlerConnectionProvider.connectToParentFragment(): T? {
    val connection = getConnection(DefaultFragmentConnection.Provider())
    // The reified T is turned into its class by the FragmentConnection extension.
    return connection.findParentFragment()
}

/**
 * Метод для получения родительского фрагмента типа [T] для фрагмента или View, к которым
 * относится эта связь, для его инициализации.
 *
 * @param connector обработчик который получит ссылку на найденный фрагмент.
 */
inline fun <reified T: Fragment> HandlerConnectionProvider.parentFragmentConnection(connector: (T) -> Unit) {
    val connection = getConnection(DefaultFragmentConnection.Provider())
    // connector runs only when a parent of type T is found; otherwise the call does nothing.
    connection.findParentFragment<T>()?.let(connector)
}
