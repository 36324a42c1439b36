/*
 * Lets the document-opening framework open instruction documents. It declares the instruction
 * document types under the Instructions module key as a specialized card and always returns an
 * InstructionCardHostFragment. Besides the document UUID, only customArgs is used: an
 * OpenPublishedInstruction opens the published card without a publication check, and any other
 * value opens it with the check. When customArgs is a DocumentOpenArgs, it supplies the event
 * UUID.
 */
package ru.gardetra.sbis.instruction_card

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.instruction.OpenPublishedInstruction
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фабрика карточек инструкций.
 */
@ExcludeFromCoverageGenerated
@Parcelize
internal class InstructionDocCardFactory : AppliedDocCardFactory {

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override val moduleKey: String
        get() = "Instructions"

    override val useOnlyIfModuleKeyMatches: Boolean
        get() = false

    override val supportedDocTypes: Set<String>
        get() = PersonalDocumentType.instructions

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        // customArgs here is taken from docModel through the run receiver.
        val docArgs = config.docModel.run {
            newUniversalInstructionCard(config.docModel.docUuid, customArgs)
        }

        return docArgs
    }

    @Deprecated("Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        return super.isReadyToOpenCardByModel(model)
    }

    @Suppress("DEPRECATION", "ComplexCondition", "FoldInitializerAndIfToElvis")
    private fun newUniversalInstructionCard(
        docUuid: UUID,
        customArgs: Parcelable?
    ): Fragment {
        // Never false here, so this path never selects the EDO card; null becomes UNDEFINED in the
        // host.
        val checkIsPublished: Boolean? =
            if (customArgs is OpenPublishedInstruction) {
                true
            } else {
                null
            }
        // Null when customArgs is not a DocumentOpenArgs.
        val eventUuid = (customArgs as? DocumentOpenArgs)?.eventUuid

        return InstructionCardHostFragment.newInstance(docUuid, eventUuid, checkIsPublished)
    }
}
