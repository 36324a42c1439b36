/*
 * Keeps the injected print-form factory (possibly null) and webview factory, plus a list of
 * applied card factories that grows through registerAppliedDocCardFactory. Registration and
 * reading lock the same object, and reads return a copy, so a caller's list does not change under
 * later registrations.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import javax.inject.Inject
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.BaseDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory

/**
 * Реестр фабрик карточек документа: принимает прикладные фабрики и отдаёт их стору открытия.
 */
internal class DocOpenerRegistryImpl @Inject constructor(
    override val printFormCardFactory: PrintFormDocCardFactory?,
    private val webviewDocCardFactory: WebviewDocCardFactory,
) : DocOpenerRegistry, DocCardFactoryProvider {

    /**
     * Kept in registration order. A factory registered twice appears twice.
     */
    private val appliedCardFactories = mutableListOf<AppliedDocCardFactory>()

    @Synchronized
    override fun registerAppliedDocCardFactory(factory: AppliedDocCardFactory) {
        appliedCardFactories.add(factory)
    }

    @Synchronized
    override fun getAppliedCardFactories(): List<AppliedDocCardFactory> = appliedCardFactories.toList()

    override fun getWebviewCardFactory(): BaseDocCardFactory<DocCardConfig> = webviewDocCardFactory
}
