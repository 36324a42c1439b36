/*
 * Lets the shared document opener hand selected document types to this module: moduleKey and
 * supportedDocTypes describe what the factory covers, and newDocCardFragment turns the config's
 * model into DocumentOpenArgs and wraps them in a HostFragment together with a source-set key
 * derived from moduleKey. The only state is the SourceSetKey given at construction, which the
 * Parcelize annotation writes into the parcel.
 */
package ru.gardetra.sbis.document.impl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.impl.host.HostFragment
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.SourceSetKey
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey

/** Фабрика для поддержки открытия карточки документа в [DocumentPlugin] */
@Parcelize
class DocCardFactoryImpl(private val sourceSetKey: SourceSetKey) : AppliedDocCardFactory {

    override val cardType = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override val moduleKey: String
        get() = sourceSetKey.moduleKey

    @Deprecated("Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        return super.isReadyToOpenCardByModel(model)
    }

    override val supportedDocTypes: Set<String>
        get() {
            // Типы документов поддерживаются только для аккаунта организации
            val isOrg = DocumentPlugin.diComponent.dependency.loginInterface.currentAccount?.isPhysic == false
            if (isOrg) {
                return setOf(
                    "ДоговорДок",
                    "АктСверкиДок",
                    "КоррВх",
                    "КоррИсх",
                    "ФактураВх",
                    "ФактураИсх"
                )
            }
            return emptySet()
        }

    override fun newDocCardFragment(config: DocCardConfig): HostFragment {
        val docModel = config.docModel
        // Custom args on a DefaultDocModel are reused only when they are DocumentOpenArgs;
        // otherwise, and for every other model type, args are rebuilt from the model's ids.
        val docArgs = when (docModel) {
            is DefaultDocModel -> docModel.customArgs as? DocumentOpenArgs ?: createDocumentOpenArgs(docModel)
            else -> createDocumentOpenArgs(docModel)
        }

        return HostFragment.newInstance(
            args = docArgs,
            additionalArgs = AdditionalDocumentOpenArgs.Regular(
                sourceSetKey = when (moduleKey) {
                    // Only the InOut module key maps to InOutSourceSetKey; any other moduleKey
                    // falls back to TasksSourceSetKey.
                    InOutSourceSetKey.moduleKey -> InOutSourceSetKey
                    else -> TasksSourceSetKey
                }
            )
        )
    }

    /**
     * Rebuilt args always carry a null eventUuid.
     */
    private fun createDocumentOpenArgs(model: DocModel): DocumentOpenArgs = DocumentOpenArgs(
        ids = DocumentIds(
            id = model.docUuid,
            extId = model.docExtId,
            type = model.docType
        ),
        eventUuid = null
    )
}
