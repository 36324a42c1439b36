package ru.gardetra.sbis.profile_service.controller.profile_settings

import android.annotation.SuppressLint

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обертка для доступа к методам определенного контроллера для взаимодействия с настройками аккаунта.
 *
 */
interface ProfileSettingsControllerWrapper {
    /**
     * Нужно ли импортировать контакты из телефона.
     */
    val needImportContactsFromPhone: Boolean

    /**
     * Extends Feature so the settings wrapper is published through the plugin structure. It is
     * exposed as a DependencyProvider, so consumers obtain the wrapper from the provider rather
     * than holding a fixed instance.
     */
    interface Provider : Feature {
        val profileSettingsControllerWrapper: DependencyProvider<ProfileSettingsControllerWrapper>
    }

    /**
     * Слушает изменения данных о пользователе.
     * @param onEvent функция обратного вызова, принимающая в качестве параметра словарь с данными.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    fun subscribeDataRefreshedEvent(
        onEvent: (HashMap<String, String>?) -> Unit
    ): Subscription
}
