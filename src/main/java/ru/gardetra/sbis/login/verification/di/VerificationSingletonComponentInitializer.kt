package ru.gardetra.sbis.login.verification.di

import android.content.Context

import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Инициализатор компонента подтверждения контактов, одиночного для всего приложения.
 */
internal object VerificationSingletonComponentInitializer {
    /**
     * Инициализирует компонент и возвращает ссылку на его инстанс.
     *
     * @param appContext              контекст приложения.
     * @param loginInterfaceProvider  фича авторизации.
     * @param settingsFeature         фича с настройками.
     */
    @JvmStatic
    fun init(
        appContext: Context,
        loginInterfaceProvider: LoginInterface.Provider,
        settingsFeature: AuthSettingsFeature?,
    ): VerificationSingletonComponent = DaggerVerificationSingletonComponent.factory()
        .create(appContext, loginInterfaceProvider, settingsFeature)
}
