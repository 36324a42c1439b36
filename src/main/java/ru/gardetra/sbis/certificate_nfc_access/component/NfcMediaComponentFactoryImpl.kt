/*
 * Hands out NfcMediaComponent instances tied to a ViewModelStoreOwner through the Android
 * ViewModel mechanism.
 */
package ru.gardetra.sbis.certificate_nfc_access.component

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent

/**
 * Фабрика [NfcMediaComponent]: один компонент на владельца хранилища view model.
 */
internal class NfcMediaComponentFactoryImpl : NfcMediaComponent.Factory {

    /**
     * ViewModelProvider returns the NfcMediaComponentImpl already held in the owner's
     * ViewModelStore and calls the factory only when none is stored, so repeated calls for one
     * owner get the same component until that store is cleared.
     */
    override fun getNfcMediaComponent(storeOwner: ViewModelStoreOwner): NfcMediaComponent =
        ViewModelProvider(
            owner = storeOwner,
            factory = NfcMediaComponentViewModelFactory(storeOwner)
        )[NfcMediaComponentImpl::class.java]
}
