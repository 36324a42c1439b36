/*
 * Contributes no bindings. It only declares the five feature subcomponents (certificates list,
 * petitions list, POA entry, POA list, stub) as children of the screen-level graph, so each one
 * inherits that graph's bindings, including the host and the navigation controller.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di

import dagger.Module
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubDiComponent

@Module(
    subcomponents = [
        CertificatesListDiComponent::class,
        PetitionsListDiComponent::class,
        EnterPoaDiComponent::class,
        PoasListDiComponent::class,
        StubDiComponent::class
    ]
)
/**
 * The class body is empty because Dagger reads only the annotation.
 */
internal class SelectionScreenDiModule
