package ru.gardetra.sbis.auth_settings.list

import android.view.LayoutInflater
import android.view.View

/**
 * Интерфейс для использования модулями, которые хотят
 * добавить кастомную шапку на экран "Вход и безопасность" (список)
 */
interface SecurityListHeaderHost {

    /**
     * Метод вернет View, которое будет использоваться для "Шапки"
     * на экране "Вход и безопасность" (список)
     * [inflater] используется для создания View
     */
    fun createListHeaderView(inflater: LayoutInflater): View
}
