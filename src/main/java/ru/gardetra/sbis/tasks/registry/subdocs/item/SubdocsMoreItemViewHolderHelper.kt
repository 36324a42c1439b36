/*
 * Builds and binds the "load more" row of the document list. createViewHolder makes a full-width
 * SbisTextView with offset_s/offset_m padding and fontSize_l text in linkTextColor, and wraps it
 * in SubdocsMoreItemViewHolder. bindToViewHolder only sets the text from SubdocsSectionMoreItem.
 * Nothing in this object attaches a click listener.
 */
package ru.gardetra.sbis.tasks.registry.subdocs.item

import android.view.ViewGroup
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.registry.subdocs.R

/**
 * ViewHolderHelper для элемента расширения "Кнопка подгрузки" в списке документов расширения.
 */
object SubdocsMoreItemViewHolderHelper : ViewHolderHelper<SubdocsSectionMoreItem, SubdocsMoreItemViewHolder> {

    //region Overridden members
    override fun bindToViewHolder(data: SubdocsSectionMoreItem, viewHolder: SubdocsMoreItemViewHolder) {
        // Only the text changes per item. Padding, size and colour stay as created, unlike the
        // header row, whose top padding is rewritten on each bind.
        viewHolder.root.text = data.title
    }

    override fun createViewHolder(parentView: ViewGroup): SubdocsMoreItemViewHolder {
        val context = parentView.context
        return SbisTextView(context).apply {
            // The id comes from this module's R, while the theme attributes below come from the
            // design module's R, so those are written with their full name.
            id = R.id.tasks_registry_subdocs_extension_item_more
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            background = context.getColorDrawableFromAttr(com.google.android.material.R.attr.backgroundColor)
            val paddingVertical = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_s)
            val paddingHorizontal = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_l_scaleOn)
            setTextColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.linkTextColor))
        }.let(::SubdocsMoreItemViewHolder)
    }
    //endregion
}
