/*
 * Defines the widget's one user event, opening creation for a chosen item, which handle passes
 * straight to the router's openCreateDoc.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel
import ru.gardetra.sbis.personal_documents_common.widgets.PersonalDocumentsWidgetEvent

internal sealed interface CreateDocumentWidgetEvent : PersonalDocumentsWidgetEvent<CreateDocumentWidgetRouter> {

    data class OpenCreateDoc(val model: CreateItemModel) : CreateDocumentWidgetEvent {

        override fun handle(router: CreateDocumentWidgetRouter) {
            router.openCreateDoc(model)
        }
    }
}
