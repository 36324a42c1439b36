package ru.gardetra.sbis.common.util.bridge.connection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Интерфейс работы с [ViewModel].
 *
 * Позволяет получить [ViewModel] в родительском фрагменте связанном с фрагментом или attrs View и создать экземпляр.
 *
 */
interface ViewModelConnection {

    /**
     * Функция для получения [ViewModel] в родительском фрагменте связанном с фрагментом view к которым относится эта
     * связь.
     *
     * @param key ключ [ViewModel] в хранилище.
     *
     * @return [ViewModel]
     */
    fun <T : ViewModel> find(kClass: KClass<T>, key: String? = null): T?

    /**
     * Метод для создания [ViewModel] и получения его ссылки.
     * Если такой [ViewModel] уже существует, метод возвращает найденный экземпляр,
     * иначе создаёт новый с классом [kClass] используя фабрику [viewModelFactory]
     *
     * @param key ключ [ViewModel] в хранилище.
     *
     * @return [ViewModel] для использования с иерархией фрагментов или view в тех же владельцах.
     */
    fun <T : ViewModel> findOrCreate(
        kClass: KClass<T>,
        key: String? = null,
        viewModelFactory: ViewModelProvider.Factory
    ): T
}
