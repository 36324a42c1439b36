/*
 * Gives the screen's Dagger graph the invite parameters, read back from the fragment's arguments,
 * and a store factory; the fragment must be built with InviteMergeFragment.create so the bundle
 * holds them.
 */
package ru.gardetra.sbis.login.screens.invite.merge.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для экрана (зависимости переданные снаружи в dagger экрана).
 */
@Module
internal class InviteMergeModule {

    @Provides
    fun provideInviteParams(fragment: InviteMergeFragment): InviteMergeParams {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        return fragment.requireArguments().getKeySpec(mergeParamsKeySpec)
    }

    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
