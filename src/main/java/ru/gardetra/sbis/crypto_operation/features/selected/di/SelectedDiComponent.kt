/*
 * Dagger subcomponent for the selected-certificate feature, exposing a scoped mapper and store
 * factory built from SelectedDiModule.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedStoreFactory
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedMapper
import ru.gardetra.sbis.cryptography.generated.Certificate

@Subcomponent(
        modules = [(SelectedDiModule::class)]
)
@SelectedDiScope
internal interface SelectedDiComponent {

    val mapper: SelectedMapper

    val storeFactory: SelectedStoreFactory

    @Subcomponent.Factory
    interface Factory {
        /**
         * The certificate may be null and becomes a bound instance that SelectedDiModule passes on
         * to the store factory.
         */
        fun create(@BindsInstance certificate: Certificate?): SelectedDiComponent
    }
}
