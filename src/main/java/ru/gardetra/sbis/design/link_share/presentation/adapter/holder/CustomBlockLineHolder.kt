/*
 * Builds a full-width separator line as the holder's only view. Its height is the theme's small
 * border thickness, kept at least 1 px so the line never disappears, and it is filled with the
 * default separator color.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Холдер разделителя перед блоком дополнительных пунктов меню.
 */
class CustomBlockLineHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            BorderThickness.S.getDimenPx(parent.context).coerceAtLeast(1)
        )
        setBackgroundColor(SeparatorColor.DEFAULT.getColor(parent.context))
    }
)
