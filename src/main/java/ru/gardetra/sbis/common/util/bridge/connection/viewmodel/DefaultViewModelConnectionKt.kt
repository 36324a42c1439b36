package ru.gardetra.sbis.common.util.bridge.connection.viewmodel

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.bridge.HandlerConnectionProvider

/**
 * Метод для получения [ViewModel] в родительском фрагменте связанном с фрагментом или attrs View к которым относится
 * эта связь.
 *
 * @param key ключ [ViewModel] в хранилище.
 *
 * @return [ViewModel]
 */
inline fun <reified T : ViewModel> HandlerConnectionProvider.connectToViewModel(key: String? = null): T? {
    // Never creates a ViewModel. Null when no parent fragment or activity holds one of type T.
    return getConnection(DefaultViewModelConnection.Provider()).find(key)
}

/**
 * Метод для получения [ViewModel] в родительском фрагменте associated with fragment или attrs View.
 *
 * @param key ключ [ViewModel] в хранилище.
 * @param connector обработчик который получит ссылку на подключенную [ViewModel].
 */
inline fun <reified T : ViewModel> HandlerConnectionProvider.viewModelConnection(
    key: String? = null, connector: (T) -> Unit
) {
    // connector runs only when a ViewModel is found; nothing is created otherwise.
    getConnection(DefaultViewModelConnection.Provider()).find<T>(key)?.also(connector)
}
