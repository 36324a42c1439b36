/*
 * Stacks a vertical list of ContactView rows, one per ContactVM, with an optional fixed gap
 * between them. Style attributes read once in the constructor set the per-row theme and the gap
 * size. After that, every assignment to contactList, whether direct or through setDataList,
 * discards all rows and builds new ones in list order.
 */
package ru.gardetra.sbis.clients_views.contacts

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactDataModel
import ru.gardetra.sbis.clients_views.R

class GroupContactsView : LinearLayout {

    var contactList: List<ContactVM> = emptyList()
        set(value) {
            field = value
            // Existing children are removed first, so rows from a previous list never remain; an
            // empty list leaves the layout with no children.
            removeAllViews()
            field.forEach {
                addView(createView(it))
            }
        }

    /**
     * Theme resource wrapped around every row's context; it stays 0 when the itemStyle attribute
     * is unset.
     */
    @StyleRes
    private var itemStyleRes = 0
    /**
     * Gap size in pixels, as getDimension converts the dimension attribute.
     */
    private var betweenOffset: Float = 0f

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.GroupContactsDefaultTheme,
        @StyleRes defStyleRes: Int = R.style.GroupContactsDefaultStyle
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        context.obtainStyledAttributes(attrs, R.styleable.GroupContactsView, defStyleAttr, defStyleRes)
            .also { typedArray ->
                itemStyleRes = typedArray.getResourceId(
                    R.styleable.GroupContactsView_GroupContactsView_itemStyle,
                    0
                )
                betweenOffset = typedArray.getDimension(
                    R.styleable.GroupContactsView_GroupContactsView_betweenOffset,
                    0f
                )
            }.recycle()

        orientation = VERTICAL
        // The gap is a transparent divider shown only between children, so three contacts get two
        // gaps and a single contact gets none. The float is truncated, so 12.6 px gives a 12 px
        // divider.
        if (betweenOffset != 0f) {
            dividerDrawable = getDivider(betweenOffset.toInt())
            showDividers = SHOW_DIVIDER_MIDDLE
        }
    }

    private fun createView(item: ContactVM): View {
        // Each row gets its own ContextThemeWrapper, so itemStyleRes styles that row.
        return ContactView(ContextThemeWrapper(context, itemStyleRes)).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setModel(item)
        }
    }

    /**
     * The intrinsic height sets the gap size, and the transparent paint leaves it as empty space.
     */
    private fun getDivider(height: Int): ShapeDrawable {
        return ShapeDrawable(RectShape()).also {
            it.intrinsicHeight = height
            it.paint.color = Color.TRANSPARENT
        }
    }

    /**
     * Converts each data model with ContactDataModel.map and assigns the result through the
     * contactList setter, so the rows are rebuilt.
     */
    fun setDataList(contactList: List<ContactDataModel>) {
        this.contactList = contactList.map(ContactDataModel::map)
    }
}
