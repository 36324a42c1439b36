/*
 * Shows the widget's document rows as a vertical list of three groups: incoming documents that
 * await the user's action, documents sent to work, and completed documents. A divider goes before
 * each of the last two groups when that group is not empty. bindData removes every child and then
 * adds the rows again. Row views are cached by their running position across all three groups, so
 * a rebind reuses the same view objects. Each row's click handler reads the listener only when
 * clicked, so setOnDocumentClickListener may be called before or after bindData.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import java.util.UUID
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocument
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocumentsWidgetModel
import ru.gardetra.sbis.my_documents_widgets.documents_widget.views.MyDocumentsWidgetDivider
import ru.gardetra.sbis.my_documents_widgets.documents_widget.views.MyDocumentsWidgetDocumentItem

/**
 * The view is built in code with only a Context, so the standard XML view constructors are not
 * provided.
 */
@SuppressLint("ViewConstructor")
internal class MyDocumentsWidgetView(
    context: Context
) : LinearLayout(context) {

    private var onDocumentClickListener: ((UUID, String, UUID?) -> Unit)? = null
    /**
     * The key is the row's position over all groups: with 2 incoming and 3 sent documents, keys
     * 0–1, 2–4 are used and completed rows start at 5. Entries are never removed, so the cache
     * grows to the largest total ever bound.
     */
    private val docViews = mutableMapOf<Int, MyDocumentsWidgetDocumentItem>()

    /**
     * Lazy, so each divider is created on first need and the same instance is added again after
     * every removeAllViews.
     */
    private val waitingDivider by lazy {
        MyDocumentsWidgetDivider(
            context, PlatformSbisString.Res(R.string.my_documents_widgets_my_documents_divider_text_waiting)
        )
    }
    private val completedDivider by lazy {
        MyDocumentsWidgetDivider(
            context, PlatformSbisString.Res(R.string.my_documents_widgets_my_documents_divider_text_completed)
        )
    }

    init {
        id = R.id.my_documents_widget_content_documents_container
        orientation = VERTICAL
    }

    private fun addDocuments(
        documents: List<MyDocument>,
        isPhaseOnMe: Boolean = false,
        startIndex: Int
    ) {
        documents.forEachIndexed { index, document ->
            val item = getDocumentItemViewByIndex(index + startIndex)
            item.bindData(document, isPhaseOnMe)

            // The handler is replaced on every bind, so a reused row always reports the document
            // it currently shows.
            item.setOnClickListener {
                onDocumentClickListener?.invoke(document.id, document.type, document.eventUuid)
            }

            // Cached rows can be added again only because bindData first detached all children;
            // Android throws when adding a view that still has a parent.
            addView(item)
        }
    }

    private fun getDocumentItemViewByIndex(index: Int): MyDocumentsWidgetDocumentItem {
        val item = docViews[index]
        if (item == null) {
            val view = MyDocumentsWidgetDocumentItem(context)
            view.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            docViews[index] = view
            return view
        }
        return item
    }

    /**
     * An empty model leaves the container with no children; the incoming group never gets a
     * divider.
     */
    fun bindData(data: MyDocumentsWidgetModel) {
        removeAllViews()

        // документы, по которым необходимо сделать действие
        addDocuments(
            documents = data.incomingDocuments,
            isPhaseOnMe = true,
            startIndex = 0
        )

        // Если список документов, отправленных в работу, не пуст, добавляем разделитель с соответствующим текстом
        if (data.myDocuments.isNotEmpty()) {
            addView(waitingDivider)
        }

        // список документов, отправленных в работу
        addDocuments(
            documents = data.myDocuments,
            isPhaseOnMe = false,
            startIndex = data.incomingDocuments.size
        )

        // Если список завершенных документов не пуст, добавляем разделитель с соответствующим текстом
        if (data.completedDocuments.isNotEmpty()) {
            addView(completedDivider)
        }

        // список завершенных документов
        addDocuments(
            documents = data.completedDocuments,
            isPhaseOnMe = false,
            startIndex = data.incomingDocuments.size + data.myDocuments.size
        )
    }

    /**
     * Passing null makes clicks on existing rows do nothing.
     */
    fun setOnDocumentClickListener(listener: ((UUID, String, UUID?) -> Unit)?) {
        onDocumentClickListener = listener
    }
}
