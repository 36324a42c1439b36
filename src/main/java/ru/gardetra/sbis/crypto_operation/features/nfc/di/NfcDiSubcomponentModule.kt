/*
 * Lets a parent component that includes this module create NfcDiComponent.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.di

import dagger.Module

@Module(subcomponents = [NfcDiComponent::class])
internal object NfcDiSubcomponentModule
