/*
 * Registers SelectedDiComponent as a subcomponent of any component including it.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di

import dagger.Module

@Module(
        subcomponents = [(
                SelectedDiComponent::class
                )]
)
object SelectedDiSubcomponentModule
