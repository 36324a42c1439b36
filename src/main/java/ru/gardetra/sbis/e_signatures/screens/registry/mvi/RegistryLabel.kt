/*
 * Defines every effect the Registry can emit. Close is a singleton and each other case is a class
 * holding only its payload. The interface is sealed and internal, so a when over RegistryLabel in
 * this module can be exhaustive, and adding a case makes each such when handle it. The classes are
 * not data classes, so two labels with equal payloads are still unequal.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Интерфейс, представляющий собой набор возможных разовых эффектов работы Registry.
 */
internal sealed interface RegistryLabel {
    /**
     * Сигнал, с помощью которого выполняется запрос на закрытие.
     */
    object Close : RegistryLabel

    class ShowMessage(val messageData: MessageData) : RegistryLabel
    /**
     * The star projection lets a ConfirmationDialog with any type argument go through this one
     * label.
     */
    class ShowDialog(val dialog: ConfirmationDialog<*>) : RegistryLabel
    /**
     * The label carries the use case instance itself, not data taken from it.
     */
    class ShowPasswordInput(val useCase: PinCodeUseCase) : RegistryLabel
    class RunRegistration(val useCase: RegistrationUseCase) : RegistryLabel
    class ShowCardScreen(val config: CertificateEntityCardConfig) : RegistryLabel
    class ShowBlankScreen(val config: BlankConfig) : RegistryLabel
    class ShowContractorSelectionScreen(val params: OurOrgParams) : RegistryLabel
    /**
     * Being a Set, each IssueType appears at most once. An empty set is not rejected here.
     */
    class ShowAddOptionsScreen(val issueTypes: Set<IssueType>) : RegistryLabel
    class ShowRegisterOptionsScreen(val hasNfcOption: Boolean) : RegistryLabel
    /**
     * Pairs the entity with the reasons offered for it. Nothing here checks that the list is
     * non-empty.
     */
    class ShowRevokeOptionsScreen(
        val entity: CertificateOrPetition,
        val reasons: List<Reason>
    ) : RegistryLabel
    /**
     * The contractor is passed only as its raw Long id.
     */
    class ShowNewAuthorityScreen(val contractorId: Long) : RegistryLabel
}
