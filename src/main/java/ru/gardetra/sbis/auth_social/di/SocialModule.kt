/*
 * Supplies the auth options and a debounce handler. The PerApp scope makes each of them a single
 * instance for the whole component.
 */
package ru.gardetra.sbis.auth_social.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions

/**
 * Модуль зависимостей авторизации через соцсети.
 */
@Module
class SocialModule {

    @Provides
    @PerApp
    fun provideAuthOptions(): AuthOptions = AuthOptions.instance()

    @Provides
    @PerApp
    fun provideDebounceHandler(): DebounceActionHandler = DebounceActionHandler()
}
