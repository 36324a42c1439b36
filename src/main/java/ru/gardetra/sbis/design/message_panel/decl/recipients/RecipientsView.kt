/*
 * Shows recipients as one line of text inside a FrameLayout. setData stores the RecipientsViewData
 * and rebuilds the text from its recipients list.
 */
package ru.gardetra.sbis.design.message_panel.decl.recipients

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem

/**
 * Панель получателей сообщения: показывает выбранных сотрудников и отделы одной строкой.
 */
class RecipientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Данные панели получателей.
     *
     * @property recipients выбранные получатели.
     * @property isAllChosen выбраны все участники переписки.
     */
    data class RecipientsViewData(
        val recipients: List<RecipientItem> = emptyList(),
        val isAllChosen: Boolean = false
    )

    /**
     * The TextView is attached to this layout at construction and fills its width; maxLines 1
     * keeps the joined names on a single line.
     */
    private val textView = TextView(context).also {
        it.maxLines = 1
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Текущие данные панели.
     */
    var data: RecipientsViewData = RecipientsViewData()
        /**
         * setData is the only way to change data, which keeps the stored value and the shown text
         * in step.
         */
        private set

    /**
     * Установить данные получателей.
     */
    fun setData(data: RecipientsViewData) {
        this.data = data
        // joinToString separates entries with a comma and a space. A person followed by a
        // department named Sales gives the person's full name, then ", Sales". An item of any
        // other type adds an empty entry, so a bare extra separator appears. An empty list gives
        // empty text.
        textView.text = data.recipients.joinToString { item ->
            when (item) {
                is RecipientPersonItem -> item.name.fullName
                is RecipientDepartmentItem -> item.name
                else -> ""
            }
        }
    }
}
