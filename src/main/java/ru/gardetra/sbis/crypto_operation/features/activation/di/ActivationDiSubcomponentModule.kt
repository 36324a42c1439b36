/*
 * Lists ActivationDiComponent as a subcomponent, so a parent component including this module can
 * inject its Factory.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di

import dagger.Module

/**
 *    DI модуль, подключающий сабкомпонент [ActivationDiComponent].
 */
@Module(
    subcomponents = [
        ActivationDiComponent::class
    ]
)
internal object ActivationDiSubcomponentModule
