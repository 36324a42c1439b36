/*
 * Supplies the MVIKotlin StoreFactory for the proxy setup screen; because the provider is
 * unscoped, it calls AndroidStoreFactory.default() on every request.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
class ProxySetupModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
