/*
 * Holds the shared card-opening step for the applied document factories. It turns the DocModel
 * from a DocCardConfig into DocumentOpenArgs and opens the card fragment through
 * DocumentFeatureFacade. Subclasses supply cardType, supportedDocTypes and moduleKey. Because
 * newDocCardFragment is final, subclasses cannot change how the fragment is built.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.document.impl.DocumentFeatureFacade
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Базовая фабрика, открывающая карточку документа через [DocumentFeatureFacade].
 */
internal abstract class BaseAppliedDocCardFactory : AppliedDocCardFactory {

    final override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val model = config.docModel
        // Ready-made DocumentOpenArgs in a DefaultDocModel's customArgs take priority. In every
        // other case, including any DocModel that is not a DefaultDocModel, the args are built
        // from the document UUID and type with a null event UUID.
        val args = when (model) {
            is DefaultDocModel -> {
                val customArgs = model.customArgs
                if (customArgs is DocumentOpenArgs) {
                    customArgs
                } else {
                    WithUuidAndEventUuidArgs(model.docUuid, eventUuid = null, docType = model.docType)
                }
            }
            else -> WithUuidAndEventUuidArgs(model.docUuid, eventUuid = null, docType = model.docType)
        }
        // A factory whose moduleKey equals the InOut module key opens cards with
        // InOutSourceSetKey. Every other moduleKey falls back to TasksSourceSetKey.
        val key = if (moduleKey == InOutSourceSetKey.moduleKey) InOutSourceSetKey else TasksSourceSetKey
        return DocumentFeatureFacade.createDocumentCardFragment(
            args,
            AdditionalDocumentOpenArgs.Regular(key)
        )
    }

    /**
     * Only delegates to the interface default, so the deprecated check behaves exactly as
     * inherited.
     */
    @Deprecated("Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        return super.isReadyToOpenCardByModel(model)
    }

}
