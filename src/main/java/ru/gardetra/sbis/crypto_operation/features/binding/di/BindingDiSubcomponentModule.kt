/*
 * Lets a parent component that includes this module inject BindingDiComponent.Factory.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di

import dagger.Module

/**
 * Модуль содержащий субкомпоненты фичи.
 */
@Module(
    subcomponents = [
        BindingDiComponent::class
    ]
)
internal object BindingDiSubcomponentModule
