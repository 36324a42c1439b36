/*
 * Supplies the invite-signing screen with its invite parameters, read from the fragment's
 * arguments, and with a store factory for its MVI store.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль экрана подписания приглашения (зависимости, переданные снаружи в dagger экрана).
 */
@Module
internal class InviteSignModule {

    /**
     * requireArguments throws if the fragment has no arguments bundle. The parameters are read
     * with the same paramsKeySpec the invite-link screen uses.
     */
    @Provides
    fun provideInviteParams(fragment: InviteSignFragment): InviteParams =
        fragment.requireArguments().getKeySpec(paramsKeySpec)

    /**
     * The method has no scope annotation, so Dagger calls it again for each request.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
