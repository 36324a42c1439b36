package ru.gardetra.sbis.person_decl.employee.my_profile.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания интента, с помощью которого можно перейти в карточку профиля.
 */
interface MyProfileIntentFactory : Feature {

    /**
     * Создает интент с заданной конфигурацией для перехода в карточку профиля
     *
     * @param context Контекст для создания интента.
     * @param configuration Конфигурация карточки
     */
    fun createMyProfileIntent(context: Context, configuration: ProfileConfiguration? = null): Intent
}
