/*
 * Defines the widget's click events; each variant handles itself by calling a single method of
 * MyDocumentsWidgetRouter, so whoever holds the router only has to call handle.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import java.util.UUID

import ru.gardetra.sbis.personal_documents_common.widgets.PersonalDocumentsWidgetEvent

/**
 * События виджета "Последние документы"
 */
internal sealed interface MyDocumentsWidgetEvent : PersonalDocumentsWidgetEvent<MyDocumentsWidgetRouter> {

    /**
     * Откыть список документов
     */
    data object WidgetClicked: MyDocumentsWidgetEvent {

        override fun handle(router: MyDocumentsWidgetRouter) {
            router.openMyDocuments()
        }
    }

    /**
     * Нажатие на документ
     */
    data class DocumentClicked(
        val id: UUID,
        val type: String,
        val activeEvent: UUID?
    ) : MyDocumentsWidgetEvent {
        /**
         * The active event id may be null and is passed on unchanged along with id and type.
         */
        override fun handle(router: MyDocumentsWidgetRouter) {
            router.openDocument(id, type, activeEvent)
        }
    }
}
