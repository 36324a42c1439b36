/*
 * Widget state made of the document kinds that can be created and an optional error, both empty by
 * default.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
data class CreateDocumentWidgetModel(
    val items: List<CreateItemModel> = listOf(),
    val error: CreateDocumentWidgetError? = null
)
