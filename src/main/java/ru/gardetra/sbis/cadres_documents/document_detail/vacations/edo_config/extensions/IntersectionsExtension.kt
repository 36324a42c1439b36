/*
 * Copies the optional intersections section from the vacation model into the document card list at
 * position INTERSECTIONS_EXTENSION_ORDER. The sections flow starts with the required placeholder
 * from DocCardListExtension. The first onDocChanged replaces that placeholder with either the
 * model's section or nothing. No UI host, config or state change affects it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Section
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Отображает секцию пересечений из модели отпуска.
 */
internal class IntersectionsExtension :
    DocCardExtension<VacationModel, Unit>(Unit), DocCardListExtension {
    /**
     * @inheritdoc
     */
    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    /**
     * @inheritdoc
     */
    override val orderInList = INTERSECTIONS_EXTENSION_ORDER

    /**
     * @inheritdoc
     */
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    /**
     * @inheritdoc
     */
    override fun onDocChanged(oldDoc: VacationModel?, newDoc: VacationModel) {
        // Wraps a non-null section in a one-element list; a null intersections value gives an
        // empty list, which also removes the initial placeholder.
        sections.value = newDoc.intersections?.let(::listOf) ?: listOf()
    }

    /**
     * Everything comes from the document model, so there is nothing to observe on the host.
     */
    override fun bindUIHost(uiHost: UIHost) = Unit

    /**
     * @inheritdoc
     */
    override fun onStateChanged(oldState: DocCardExtensionState<VacationModel>, newState: DocCardExtensionState<VacationModel>) = Unit
}
