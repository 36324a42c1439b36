package ru.gardetra.sbis.login.common.consent.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль экрана согласий.
 */
@Module
class ConsentModule {

    /**
     * Сервис регистрации, из которого берутся согласия.
     */
    @Provides
    fun provideAuthService(): DependencyProvider<RegSessionMobile> =
        DependencyProvider.create { RegSessionMobile.instance() }
}
