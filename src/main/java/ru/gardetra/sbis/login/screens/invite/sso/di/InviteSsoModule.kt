/*
 * Supplies the invite SSO screen's dependencies: the InviteParams stored in the fragment's
 * arguments, which Executor takes in its constructor, and a store factory for MVIKotlin.
 */
package ru.gardetra.sbis.login.screens.invite.sso.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment

/**
 * Модуль для даггера.
 */
@Module
internal class InviteSsoModule {

    @Provides
    fun provideInviteParams(fragment: InviteSsoFragment): InviteParams {
        // requireArguments throws when the fragment has no arguments, so the fragment should come
        // from InviteSsoFragment.create.
        return fragment.requireArguments().getKeySpec(paramsKeySpec)
    }

    @Provides
    fun provideStoreFactory(): StoreFactory {
        // No scope annotation is present, so each request gets a new factory.
        return DefaultStoreFactory()
    }
}
