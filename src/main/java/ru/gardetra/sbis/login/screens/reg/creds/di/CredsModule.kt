/*
 * Dagger module for the credentials screen: it exposes the fragment's CredentialsCase through
 * CredsCaseProvider and provides a StoreFactory scoped to the fragment.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class CredsModule {
    @Provides
    fun provideArgs(fragment: CredsFragment): CredsCaseProvider {
        // The case is read once, when the provider is created, so every later get returns that
        // same value.
        val case: CredentialsCase = fragment.requireArguments().getKeySpec(credentialsKeySpec)
        return CredsCaseProvider { case }
    }

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
