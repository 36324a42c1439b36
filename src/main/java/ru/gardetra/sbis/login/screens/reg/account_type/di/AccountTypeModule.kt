package ru.gardetra.sbis.login.screens.reg.account_type.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль экрана выбора типа аккаунта (зависимости, переданные снаружи в dagger экрана).
 */
@Module
internal class AccountTypeModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
