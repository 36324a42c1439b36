/*
 * Registers the operation subcomponent so that any parent component including this module can
 * inject its factory.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di

import dagger.Module

@Module(subcomponents = [OperationDiComponent::class])
internal object OperationDiSubcomponentModule
