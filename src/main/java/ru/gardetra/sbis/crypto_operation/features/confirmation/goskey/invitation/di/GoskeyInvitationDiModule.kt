/*
 * Supplies the MVI store factories for the Goskey invitation screen and turns blank QR content
 * into null before it reaches GoskeyInvitationStoreFactory.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationStoreFactory

@Module
internal class GoskeyInvitationDiModule {

    @Provides
    @GoskeyInvitationDiScope
    fun provideGoskeyInvitationStoreFactory(
        storeFactory: StoreFactory,
        @Named("qrContent") qrContent: String
    ): GoskeyInvitationStoreFactory {
        // isBlank also matches whitespace, so "" and "   " both give null, while "abc" passes
        // through unchanged.
        val content = if (qrContent.isBlank())
            null
        else
            qrContent
        return GoskeyInvitationStoreFactory(storeFactory, content)
    }

    @Provides
    @GoskeyInvitationDiScope
    fun provideStoreFactory(): StoreFactory {
        // Because of the scope, one DefaultStoreFactory is made per component and reused within
        // it.
        return DefaultStoreFactory()
    }
}
