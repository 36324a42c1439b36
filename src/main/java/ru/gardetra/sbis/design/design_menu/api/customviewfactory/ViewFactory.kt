package ru.gardetra.sbis.design.design_menu.api.customviewfactory

import android.os.Parcelable
import android.view.View

/**
 * Фабрика для создания кастомных вью-элементов.
 */
interface ViewFactory : Parcelable {
    /**
     * Создаёт кастомный вью-элемент.
     *
     * @param environment окружение, в котором создаётся вью-элемент.
     *
     * @return сконфигурированный кастомный вью-элемент, который нужно отобразить.
     */
    fun create(environment: Environment): View
}
