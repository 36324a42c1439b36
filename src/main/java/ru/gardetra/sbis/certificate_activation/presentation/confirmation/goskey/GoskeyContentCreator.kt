/*
 * A Parcelable holder of the operation and confirmation mode, so the dialog content can be saved
 * and restored. Each createFragment call builds a new GoskeyConfirmationFragment from them.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationMode
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class GoskeyContentCreator(
    private val operation: CertificateOperation,
    private val mode: SavedConfirmationMode
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        return GoskeyConfirmationFragment.create(operation, mode)
    }
}
