/*
 * Hosts a horizontal SbisList of document-creation tiles inside a FrameLayout. bindData maps each
 * CreateItemModel of the widget model to a CreateDocumentItem, and all of these items share one
 * view holder helper. Each call replaces the whole list. The attach listener runs each time the
 * view is attached to a window, not only the first time.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.CreateDocumentViewHolderHelper
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentItem
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateDocumentWidgetModel
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel

class CreateDocumentWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private val viewHolderHelper = CreateDocumentViewHolderHelper()
    private val createDocumentsList = SbisList(context).apply {
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        // With clipToPadding off, horizontally scrolled tiles draw into the list's padding instead
        // of being cut off at its edge.
        clipToPadding = false
        isHorizontal(true)
    }
    private var listener: ((CreateItemModel) -> Unit)? = null
    private var onAttachListener: ((View) -> Unit)? = null

    init {
        addView(createDocumentsList, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    private fun createListData(data: CreateDocumentWidgetModel): Plain {
        val creations = data.items.map { it.toItem() }

        // Top margin, bottom margin and dividers are all turned off, so the section adds no
        // spacing around the tiles.
        return Plain(creations, options = Options(
            hasTopMargin = false,
            hasDividers = false,
            hasBottomMargin = false
        ))
    }

    /**
     * The click action reads the listener field only when a click happens. A listener set after
     * bindData therefore still gets clicks, and with no listener set the click does nothing.
     */
    private fun CreateItemModel.toItem(): CreateDocumentItem {
        return CreateDocumentItem(
            this,
            viewHolderHelper,
            ru.gardetra.sbis.list.view.item.Options(
                clickAction = {
                    listener?.invoke(this)
                },
                isHighlightable = true,
                isClickable = true,
            )
        )
    }

    /**
     * Each call builds fresh items from the model, and these replace whatever the list showed
     * before.
     */
    fun bindData(data: CreateDocumentWidgetModel) {
        createDocumentsList.setListData(createListData(data))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onAttachListener?.invoke(this)
    }

    fun setOnAttachListener(listener: ((View) -> Unit)? = null) {
        onAttachListener = listener
    }

    fun setOnClickListener(listener: ((CreateItemModel) -> Unit)?) {
        this.listener = listener
    }
}
