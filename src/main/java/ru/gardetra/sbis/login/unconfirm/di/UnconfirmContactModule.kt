/*
 * Supplies fragment-scoped dependencies for the phone unconfirm screen: a PinRepoDelegate view
 * model, a default MVI store factory, the contact and result keys read from the fragment's
 * arguments, and a pin code feature backed by the view model. Both argument values are read
 * through the key specs declared at the end of the file.
 */
package ru.gardetra.sbis.login.unconfirm.di

import androidx.lifecycle.ViewModelProvider

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegate
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegateVmFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Модуль Dagger для фичи подтверждения телефона.
 */
@Module
internal class UnconfirmContactModule {

    /**
     * ViewModelProvider tied to the fragment returns the PinRepoDelegate already held in its
     * ViewModelStore, and uses vmFactory only when none exists yet.
     */
    @Provides
    @FragmentScope
    fun provideVm(
        fragment: UnconfirmContactFragment,
        vmFactory: PinRepoDelegateVmFactory
    ): PinRepoDelegate =
        ViewModelProvider(fragment, vmFactory)[PinRepoDelegate::class.java]

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * requireArguments throws IllegalStateException when the fragment was created without an
     * arguments bundle.
     */
    @Provides
    @FragmentScope
    fun provideResultKeys(fragment: UnconfirmContactFragment): VerificationResultKeys =
        fragment.requireArguments().getKeySpec(keysKs)

    /**
     * The caller must have stored the contact under unconfContactKeySpec.
     */
    @Provides
    @FragmentScope
    fun provideContact(
        fragment: UnconfirmContactFragment
    ): UnconfirmContactInfo =
        fragment.requireArguments().getKeySpec(unconfContactKeySpec)

    /**
     * The lambda gives the pin code feature the scoped PinRepoDelegate as its repository, the same
     * instance that ViewModelProvider keeps for the fragment.
     */
    @Provides
    @FragmentScope
    fun providePinCodeFeature(
        fragment: UnconfirmContactFragment,
        repository: PinRepoDelegate
    ): PinCodeFeature<String> = PinCodeFeatureFacade.createPinCodeFeature(fragment) { repository }
}

/**
 * Ключ для передаче информации о новом и старом контактах, необходимой для экрана с подтверждение нового номера телефона
 */
val unconfContactKeySpec: KeySpec<UnconfirmContactInfo> =
    KeySpecImpl<UnconfirmContactInfo>(
        "unconfContactKeySpec",
        Bundle::putParcelable,
        Bundle::getParcelableUniversally,
        Intent::putExtra,
        Intent::getParcelableUniversally
    ).nonNull()

/**
 * Данные для в [VerificationResultKeys]
 */
val keysKs: KeySpec<VerificationResultKeys> =
    KeySpecImpl<VerificationResultKeys>(
        "vResultKeys",
        Bundle::putParcelable,
        Bundle::getParcelableUniversally,
        Intent::putExtra,
        Intent::getParcelableUniversally
    ).nonNull()
