/*
 * Dagger subcomponent for the binding feature, built from BindingDiModule, whose only output is
 * the store factory scoped to BindingDiScope.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingStoreFactory

/**
 * DI компонент фичи.
 */
@BindingDiScope
@Subcomponent(modules = [BindingDiModule::class])
internal interface BindingDiComponent {

    fun getStoreFactory(): BindingStoreFactory

    @Subcomponent.Factory
    interface Factory {
        fun create(): BindingDiComponent
    }

}
