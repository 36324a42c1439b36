package ru.gardetra.sbis.crypto_operation.features.nfc.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcStoreFactory

/**
 * Компонент для внедрения зависимостей Nfc фичи.
 */
@NfcDiScope
@Subcomponent(modules = [NfcDiModule::class])
internal interface NfcDiComponent {
    /** @SelfDocumented */
    @Subcomponent.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(): NfcDiComponent
    }

    /** @SelfDocumented */
    fun getStoreFactory(): NfcStoreFactory

}
