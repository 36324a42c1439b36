package ru.gardetra.sbis.common.util.bridge.connection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Функция для получения [ViewModel] в родительском фрагменте связанном с фрагментом view к которым относится эта
 * связь.
 * @param key ключ [ViewModel] в хранилище.
 * @return [ViewModel]
 */
inline fun <reified T : ViewModel> ViewModelConnection.find(key: String? = null): T? {
    return find(T::class, key)
}

/**
 * Метод для создания [ViewModel] и получения его ссылки.
 * Если такой [ViewModel] уже существует, метод возвращает найденный экземпляр,
 * иначе создаёт новый с классом [T] используя фабрику [viewModelFactory]
 *
 * @param key ключ [ViewModel] в хранилище.
 * @return [ViewModel] для использования с иерархией фрагментов или view в тех же владельцах.
 */
inline fun <reified T : ViewModel> ViewModelConnection.findOrCreate(
    key: String? = null,
    viewModelFactory: ViewModelProvider.Factory
): T {
    // Same order as the KClass version: parents and activity first, creation in the current
    // fragment only as a fallback.
    return findOrCreate(T::class, key, viewModelFactory)
}

/**
 * Метод для создания [ViewModel] и получения его ссылки.
 * Если такой [ViewModel] уже существует, метод возвращает найденный экземпляр,
 * иначе создаёт новый с классом [T] используя фабрику, построенную из переданного
 * [initializer].
 *
 * @param key ключ [ViewModel] в хранилище.
 * @return [ViewModel] для использования с иерархией фрагментов или view в тех же владельцах.
 */
inline fun <reified T : ViewModel> ViewModelConnection.findOrCreate(
    key: String? = null,
    noinline initializer: CreationExtras.() -> T
): T {
    // The initializer is wrapped into a factory for T. It runs only when no instance exists in
    // parents, the activity or this fragment's store.
    val factory = ViewModelProvider.Factory.from(ViewModelInitializer(T::class, initializer))
    return findOrCreate(T::class, key, factory)
}
