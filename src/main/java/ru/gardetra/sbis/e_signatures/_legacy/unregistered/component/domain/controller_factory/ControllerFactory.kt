package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory

import android.os.Parcelable

/**
 * Фабрика для создания интерфейсов методов рабочих классов.
 */
internal sealed interface ControllerFactory<out Controller : Any> : Parcelable {

    /**
     * Создать интерфейс методов рабочего класса.
     */
    fun createController(): Controller
}
