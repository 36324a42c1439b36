/*
 * Supplies the fragment shown inside the confirmation dialog panel, chosen by the operation's
 * confirmation type. The creator is parcelable and keeps the whole operation. createFragment
 * builds a new fragment from it on each call, resolving the type with getType and passing each
 * fragment only the operation data it needs.
 */
package ru.gardetra.sbis.certificate_activation.router

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.RegularConfirmationFragment
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.egov.EgovConfirmationFragment
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey.GoskeyConfirmationFragment
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Фабрика для создания содержимого операции подтверждения в нужном формате. */
@Parcelize
internal class ContentFragmentCreator(
    private val operation: CertificateOperation
) : ContentCreatorParcelable {

    /**
     * MYDSS and KONTUR use the same fragment class and differ only in the service passed. A null
     * or unknown type throws the exception built by getIse, and getType is evaluated a second time
     * to build that message.
     */
    override fun createFragment(): Fragment =
        when (operation.getType()) {
            ConfirmationType.MYDSS -> RegularConfirmationFragment.create(ConfirmationService.MYDSS)
            ConfirmationType.KONTUR -> RegularConfirmationFragment.create(ConfirmationService.KONTUR)
            ConfirmationType.GOSKEY -> GoskeyConfirmationFragment.create(operation, null)
            ConfirmationType.EGOV -> EgovConfirmationFragment.create(
                operation.deepLinkMobile,
                operation.deepLinkBusiness,
                operation.qRcode
            )
            else -> throw getIse("Unexpected confirmation type: ${operation.getType()}.")
        }
}
