/*
 * Tells the document opener which document types open in the specialized task card and creates
 * that card's fragment. The fragment is built from open arguments converted from the config's
 * document model. @Parcelize lets the factory travel in bundles.
 */
package ru.gardetra.sbis.tasks.card

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.card.toDocumentOpenArgs
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Реализация [AppliedDocCardFactory]
 *
 */
@Parcelize
internal class DocCardFactoryImpl : AppliedDocCardFactory {

    override fun isReadyToOpenCardByModel(model: DocModel): Boolean {
        return super.isReadyToOpenCardByModel(model)
    }

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    override fun newDocCardFragment(config: DocCardConfig): TaskCardFragment =
        TaskCardFragment.newInstance(
            openArgs = config.docModel.toDocumentOpenArgs()
        )

    /**
     * Computed on every read. With no current account, or a physic account, the set is empty and
     * no type is claimed.
     */
    override val supportedDocTypes: Set<String>
        get() = TaskCardPlugin.cardDependency.loginInterface.currentAccount?.let { account ->
            if (account.isPhysic) emptySet() else setOf("СлужЗап", "Проект")
        }.orEmpty()
}
