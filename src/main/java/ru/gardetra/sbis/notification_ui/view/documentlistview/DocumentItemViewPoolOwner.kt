package ru.gardetra.sbis.notification_ui.view.documentlistview

import android.view.View
import ru.gardetra.sbis.notification_ui.R

/**
 * createDocumentItemViewPool sizes the pool as maxDocuments × maxNotifications, e.g. 3 documents ×
 * 5 notifications on screen = 15 views.
 */
interface DocumentItemViewPoolOwner {

    /**
     * Пул вьюх для документов.
     */
    val documentItemViewPool: DocumentItemViewPool
}


/**
 * Метод для создания пула вьюх документов.
 * @param maxDocuments Максимальное количество документов, отображаемых в ДТО.
 * @param maxNotifications Максимальное количество ДТО, находящихся на экрагне.
 * @return пул вьюх документов.
 */
fun View.createDocumentItemViewPool(
    maxDocuments: Int = resources.getInteger(R.integer.notification_ui_list_max_shown_documents_number),
    maxNotifications: Int = resources.getInteger(R.integer.notification_ui_list_document_number_on_screen)
): DocumentItemViewPool = DocumentItemViewPool(context, maxDocuments * maxNotifications)
