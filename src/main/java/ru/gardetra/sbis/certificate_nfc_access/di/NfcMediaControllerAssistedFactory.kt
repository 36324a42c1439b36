/*
 * Dagger assisted factory that makes an NfcMediaController for the given NfcMediaFragment, with
 * Dagger filling in the controller's other dependencies.
 */
package ru.gardetra.sbis.certificate_nfc_access.di

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaController

/** Фабрика мвицонтроллера фрагмента */
@AssistedFactory
internal interface NfcMediaControllerAssistedFactory {

    fun inject(fragment: NfcMediaFragment): NfcMediaController
}
