/*
 * Fills the doc opener registry with the document card factories: specialized ones keyed by source
 * set and a common one for the remaining document types.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import ru.gardetra.sbis.document.decl.DocumentCardDocOpenerRegistrator
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Регистратор фабрик открытия карт документов в рамках docopener.
 *
 * @param docOpenerRegistry Реестр фабрик
 * @param isInOut Признак того, что приложение является in-out
 */
class DocumentCardDocOpenerRegistratorImpl(
    private val docOpenerRegistry: DocOpenerRegistry,
    private val isInOut: Boolean
) : DocumentCardDocOpenerRegistrator {

    /**
     * Factories are registered in this order: SupportedAppliedDocCardFactory, the Tasks-keyed
     * InOut factory, the InOut-keyed one only when isInOut is true, and finally
     * OtherAppliedDocCardFactory.
     */
    override fun register() {
        docOpenerRegistry.registerAppliedDocCardFactory(SupportedAppliedDocCardFactory())
        docOpenerRegistry.registerAppliedDocCardFactory(InOutAppliedDocCardFactory(TasksSourceSetKey))

        // When isInOut is false, no factory registered here carries the InOut module key.
        if (isInOut) {
            docOpenerRegistry.registerAppliedDocCardFactory(InOutAppliedDocCardFactory(InOutSourceSetKey))
        }
        docOpenerRegistry.registerAppliedDocCardFactory(OtherAppliedDocCardFactory())
    }
}
