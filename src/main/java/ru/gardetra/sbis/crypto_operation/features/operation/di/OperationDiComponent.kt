/*
 * Declares a Dagger subcomponent in the operation scope. It is built through a factory that takes
 * no arguments and exposes the operation store factory that its module provides.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationStoreFactory

@Subcomponent(modules = [OperationDiModule::class])
@OperationDiScope
internal interface OperationDiComponent {

    val storeFactory: OperationStoreFactory

    @Subcomponent.Factory
    fun interface Factory {

        fun create(): OperationDiComponent

    }

}
