/*
 * Builds and binds the section header row of the document list. createViewHolder makes a
 * full-width SbisTextView in code, styled from theme attributes, and wraps it in
 * SubdocsHeaderItemViewHolder. bindToViewHolder then fills that view from a
 * SubdocsSectionHeaderItem. All fixed styling is set once at creation, while binding changes only
 * the text and the top padding, so a recycled view keeps the rest of its look.
 */
package ru.gardetra.sbis.tasks.registry.subdocs.item

import android.view.ViewGroup
import ru.gardetra.sbis.common.util.getCompatFont
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * ViewHolderHelper для элемента  расширения "Заголовок секции" в списке документов расширения.
 */
object SubdocsHeaderItemViewHolderHelper : ViewHolderHelper<SubdocsSectionHeaderItem, SubdocsHeaderItemViewHolder> {

    //region Overridden members
    override fun bindToViewHolder(data: SubdocsSectionHeaderItem, viewHolder: SubdocsHeaderItemViewHolder) {
        viewHolder.root.apply {
            text = data.title
            // Only the top padding depends on the item: it is offset_s when hasTopPadding is true
            // and 0 otherwise. Left, right and bottom keep the values set in createViewHolder. The
            // top is written on every bind, so a recycled view that last showed a header without
            // padding gets its padding back.
            setPadding(
                paddingLeft,
                if (data.hasTopPadding) ThemeUtil.getDimenPx(context, R.attr.offset_s) else 0,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun createViewHolder(parentView: ViewGroup): SubdocsHeaderItemViewHolder {
        val context = parentView.context
        return SbisTextView(context).apply {
            id = ru.gardetra.sbis.tasks.registry.subdocs.R.id.tasks_registry_subdocs_extension_item_header
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            background = context.getColorDrawableFromAttr(com.google.android.material.R.attr.backgroundColor)
            // The vertical offset_s matches the top padding that bind applies, so a header with
            // hasTopPadding looks the same before and after binding.
            val paddingVertical = ThemeUtil.getDimenPx(context, R.attr.offset_s)
            val paddingHorizontal = ThemeUtil.getDimenPx(context, R.attr.offset_m)
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            textSize = ThemeUtil.getDimen(context, R.attr.fontSize_2xl_scaleOn)
            setTextColor(context.getColorFromAttr(R.attr.primaryTextColor))
            // The medium font and the 2xl size set header rows apart from the plainer "more" rows.
            typeface = context.getCompatFont(R.font.roboto_medium)
        }.let(::SubdocsHeaderItemViewHolder)
    }
    //endregion
}
