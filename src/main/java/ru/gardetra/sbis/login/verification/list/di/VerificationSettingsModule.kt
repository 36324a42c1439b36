/*
 * Supplies fragment-scoped values for the verification settings screen, reading two of them from
 * the fragment's arguments through key specs declared below. Because each binding is
 * fragment-scoped, one component shares one instance of each value.
 */
package ru.gardetra.sbis.login.verification.list.di

import android.content.Intent
import android.os.Bundle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.boolean
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

@Module
internal class VerificationSettingsModule {

    @Provides
    @FragmentScope
    fun provideCt(fragment: VerificationSettingsFragment): ConfirmationType? {
        // requireArguments fails if the fragment has no arguments bundle, and the nullable result
        // is passed on unchanged, so consumers such as Executor may receive null.
        return fragment.requireArguments().getKeySpec(settingsCtKs)
    }

    @Provides
    @FragmentScope
    fun provideIsSwitcherShown(fragment: VerificationSettingsFragment): Boolean {
        // An absent value falls back to false, so true is provided only when true was stored under
        // this key.
        return fragment.requireArguments().getKeySpec(switcherShownKeySpec) ?: false
    }

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}

internal val switcherShownKeySpec: KeySpec<Boolean> = KeySpec.boolean("isSwitcherShown")

/**
 * Stores the confirmation type as a Serializable and pairs one key with readers and writers for
 * both Bundle and Intent, so fragment arguments and intent extras share this spec.
 */
internal val settingsCtKs: KeySpec<ConfirmationType> = KeySpecImpl<ConfirmationType>(
    "settingsCttKs",
    Bundle::putSerializable,
    Bundle::getSerializableUniversally,
    Intent::putExtra,
    Intent::getSerializableUniversally
)
