/*
 * Dagger component for the approval flow; its factory binds the caller's
 * MobileSignatureApprovalParams into the graph, and the store factory it exposes is built by
 * MobileSignatureApprovalDiModule.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi.MobileSignatureApprovalStoreFactory

@MobileSignatureApprovalDiScope
@Component(modules = [MobileSignatureApprovalDiModule::class])
internal interface MobileSignatureApprovalDiComponent{

    val storeFactory: MobileSignatureApprovalStoreFactory

    @Component.Factory
    interface Factory {

        /**
         * Each call builds a new component with its own set of scoped objects.
         */
        fun create(@BindsInstance params: MobileSignatureApprovalParams): MobileSignatureApprovalDiComponent
    }
}
