/*
 * Dagger module for the lock settings screen graph. It ties the pin-code feature to the bound
 * fragment and supplies MVIKotlin's DefaultStoreFactory.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

@Module
internal class LockSettingsModule {

    @Provides
    @FragmentScope
    fun providePinCodeFeature(fragment: LockSettingsFragment, repository: PinRepository): PinCodeFeature<String> {
        // The lambda returns the same fragment-scoped PinRepository on every call. FragmentScope
        // on this method keeps one feature per component.
        return PinCodeFeatureFacade.createPinCodeFeature(fragment) { repository }
    }

    @Provides
    fun provideStoreFactory(): StoreFactory {
        // This method is unscoped, so each request gets a new DefaultStoreFactory.
        return DefaultStoreFactory()
    }
}
