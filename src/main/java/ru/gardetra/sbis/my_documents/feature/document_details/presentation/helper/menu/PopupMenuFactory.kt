/*
 * Builds a DefaultPopupMenu backed by the document menu adapter. The listener factory receives the
 * menu itself, so the click handler can refer to the popup it lives in.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

class PopupMenuFactory @Inject constructor() {

    fun create(context: Context,
               items: List<DocumentMenuItem>,
               listenerFactory: (Context, DefaultPopupMenu) -> MyDocumentsDetailMenuAdapter.OnItemClickListener
    ): DefaultPopupMenu {
        val popupMenu = DefaultPopupMenu(context)
        popupMenu.setAdapter(MyDocumentsDetailMenuAdapter(items, listenerFactory(context, popupMenu)))
        return popupMenu
    }
}
