/*
 * Shows a vertical stack of ContactView rows, one for each ContactVM, and rebuilds it whenever a
 * different list is set. The init block reads the row style and the row spacing from the styled
 * attributes. A nonzero spacing becomes a transparent divider that is drawn only between rows.
 * setContactList compares the new list with the stored one, clears the children, hides the whole
 * view for an empty list and adds one row per model through createView.
 */
package ru.gardetra.sbis.client_contact_utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * View для предоставления группы контактов
 *
 * @constructor
 *
 * @param context контекст
 * @param attrs атрибуты
 */
@Suppress("LeakingThis")
class GroupContactsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.GroupContactsDefaultTheme,
        @StyleRes defStyleRes: Int = R.style.GroupContactsDefaultStyle
) : LinearLayout(
        context, attrs, defStyleAttr, defStyleRes
) {
    /**
     * Список контактов
     */
    private var contactList: List<ContactVM> = emptyList()

    /**
     * Стиль элемента списка
     */
    @StyleRes
    private var itemStyleRes: Int = 0

    /**
     * Отступ между строками с контактами
     */
    private var betweenOffset: Float = 0f

    init {
        orientation = LinearLayout.VERTICAL
        val array = context.obtainStyledAttributes(
                attrs, R.styleable.GroupContactsView, defStyleAttr, defStyleRes
        )
        // A value of 0 means no row style was given; it is passed to each ContactView as its
        // defStyleRes.
        itemStyleRes = array.getResourceId(R.styleable.GroupContactsView_GroupContactsView_itemStyle, 0)
        betweenOffset = array.getDimension(R.styleable.GroupContactsView_GroupContactsView_betweenOffset, 0f)
        // Recycling must come after both values are read, because the TypedArray can't be used
        // afterwards.
        array.recycle()
        // A spacing of 0 adds no divider, so the rows touch.
        if (betweenOffset != 0f) {
            // The divider height is truncated to whole pixels, so 8.7px of spacing gives an 8px
            // gap.
            dividerDrawable = getDivider(betweenOffset.toInt())
            showDividers = SHOW_DIVIDER_MIDDLE
        }
    }

    private fun createView(model: ContactVM): View {
        return ContactView(context, defStyleRes = itemStyleRes).apply {
            layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setModel(model)
        }
    }

    private fun getDivider(height: Int): ShapeDrawable {
        return ShapeDrawable(RectShape()).also {
            it.intrinsicHeight = height
            // The divider is transparent, so it only adds space and draws nothing visible.
            it.paint.color = Color.TRANSPARENT
        }
    }

    /**
     * Установка списка контактов
     */
    fun setContactList(contacts: List<ContactVM>) {
        // The lists are compared by content, so passing an equal list again skips the rebuild. The
        // stored list starts empty, so an empty list on the first call changes nothing, and
        // visibility keeps its default.
        if (contactList != contacts) {
            contactList = contacts
            removeAllViews()
            visibility = if (contacts.isEmpty()) GONE else VISIBLE
            contacts.forEach {
                addView(createView(it))
            }
        }
    }
}
