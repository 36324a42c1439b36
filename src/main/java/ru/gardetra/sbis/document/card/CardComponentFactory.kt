/*
 * Builds a task-card DocCardComponent. Subclasses choose only the initial mode provider from the
 * open arguments, and the document is read from each TaskCardFullModel through its rpDoc property.
 */
package ru.gardetra.sbis.document.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * @suppress
 */
internal abstract class CardComponentFactory {

    abstract fun createInitialModeProvider(args: DocumentOpenArgs): CardInitialModeProvider

    fun createComponent(uiHost: UIHost, args: DocumentOpenArgs): DocCardComponent<TaskCardFullModel> {
        return DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = createInitialModeProvider(args),
            rpDocExtractor = TaskCardFullModel::rpDoc,
        )
    }
}
