/*
 * Provides the billing screen's StoreFactory and an AccountTypeProvider that reads fragment.type
 * on each get call, so the account type comes from the fragment's arguments when asked for, not
 * when the provider is made.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль экрана биллинга (зависимости, переданные снаружи в dagger экрана).
 */
@Module
internal class BillingModule {

    @Provides
    fun provideAccType(fragment: BillingFragment): AccountTypeProvider =
        AccountTypeProvider { fragment.type }

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
