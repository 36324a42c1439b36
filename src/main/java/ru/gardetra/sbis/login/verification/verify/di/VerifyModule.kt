/*
 * Gives the verify fragment's subcomponent an MVIKotlin store factory and the verify case and
 * config, which are read back from the fragment's argument Bundle through their key specs. Each
 * binding is fragment-scoped, so it is created once per component.
 */
package ru.gardetra.sbis.login.verification.verify.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.verify.VerifyFragment
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/** Модуль для [VerifyFragment] */
@Module
internal class VerifyModule {

    /**
     * Stores built within this component share one factory.
     */
    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    @Provides
    @FragmentScope
    fun provideVerifyCase(fragment: VerifyFragment): VerifyCase = fragment.requireArguments()
        .getKeySpec(verifyCaseKeySpec)

    /**
     * The config is read as a Parcelable, while the case above is read as a Serializable.
     */
    @Provides
    @FragmentScope
    fun provideVerifyConfig(fragment: VerifyFragment): VerifyConfig = fragment.requireArguments()
        .getKeySpec(verifyConfigKeySpec)
}
