/*
 * Dagger module supplying this screen's arguments and the MVIKotlin store factory. provideArgs
 * needs the fragment's arguments bundle: requireArguments throws if the fragment was not built
 * with a bundle, as SocInputFragment.create does.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class SocInputModule {
    @Provides
    fun provideArgs(fragment: SocInputFragment): SocInputScreenArgs {
        val userData: UserRegistrationData? = fragment.requireArguments().getParcelableUniversally(
            "ARG_USER_DATA", UserRegistrationData::class.java
        )
        // Null when no user data was passed.
        val fio = userData?.buildFio()
        // Mobile wins unless blank. A mobile of "  " falls back to email, and missing user data
        // gives "".
        val contact = if (userData != null) {
            if (userData.mobile.isNotBlank()) userData.mobile
            else userData.email
        } else ""
        return SocInputScreenArgs(fio = fio, phoneOrEmail = contact)
    }

    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
