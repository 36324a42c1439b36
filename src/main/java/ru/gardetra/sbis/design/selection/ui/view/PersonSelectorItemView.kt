/*
 * Builds a recipient row in code: a square photo on the left and, filling the rest of the width, a
 * column with a highlighted title and an optional subtitle. The whole view runs in a
 * ContextThemeWrapper of styleId. setData fills the row from a recipient model whose meta has
 * already been set.
 */
package ru.gardetra.sbis.design.selection.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.toSearchSpanList

/**
 * Представление получателя в списке выбора: фото, заголовок с выделением найденного и подзаголовок.
 *
 * @param styleId тема представления.
 */
class PersonSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes styleId: Int = R.style.SelectionRecipientItemTheme_Single_Person
) : LinearLayout(ContextThemeWrapper(context, styleId), attrs, defStyleAttr) {

    /**
     * Children use this.context, the themed wrapper, not the constructor's context, so styleId
     * applies to them.
     */
    private val photo = PersonView(this.context).apply { id = R.id.selection_person_photo }
    private val title = HighlightedTextView(this.context).apply { maxLines = 1 }
    private val subtitle = TextView(this.context).apply { maxLines = 1 }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // RecyclerView layout params with full width and wrapped height, so the view can be used
        // directly as a list item.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val photoSize = resources.getDimensionPixelSize(R.dimen.selection_person_photo_size)
        val offset = resources.getDimensionPixelSize(R.dimen.selection_person_item_offset)
        // The same offset pads all four sides and also separates the photo from the text column.
        setPadding(offset, offset, offset, offset)
        addView(photo, LayoutParams(photoSize, photoSize))
        addView(
            LinearLayout(this.context).apply {
                orientation = VERTICAL
                addView(title)
                addView(subtitle)
            },
            LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = offset }
        )
    }

    /**
     * Отобразить получателя [data]: сотрудник показывается с фото, организация - с логотипом.
     */
    fun setData(data: RecipientSelectorItemModel) {
        // Persons show their photo data and contractors their company data; any other recipient
        // type passes null.
        photo.setData(
            when (data) {
                is PersonSelectorItemModel -> data.personData
                is ContractorSelectorItemModel -> data.companyData
                else -> null
            }
        )
        // Reads meta, which the default models keep as lateinit, so meta must be assigned before
        // setData is called or this line throws.
        title.setTextWithHighlight(data.title, data.meta.queryRanges.toSearchSpanList())
        subtitle.text = data.subtitle
        // A null or empty subtitle is collapsed instead of leaving a blank line.
        subtitle.visibility = if (data.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
