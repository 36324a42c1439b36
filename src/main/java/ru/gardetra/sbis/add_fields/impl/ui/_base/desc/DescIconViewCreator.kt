package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Помощник по созданию иконки отображения описания,
 * для размещения на сложных представлениях.
 */
internal object DescIconViewCreator {

    /**
     * Создать view для отображения иконки описания.
     */
    fun createView(context: Context): SbisTextView = SbisTextView(context).apply {
        // Every created view gets this same id. Only the random tag below tells instances apart.
        id = R.id.addfieldsImpl_desc_view_id
        // Уникальный тег используется как якорь для панели с описанием.
        tag = UUID.randomUUID().toString()
        // This removes the font's extra top and bottom spacing around the icon glyph.
        includeFontPadding = false
        typeface = SabyIcon.Icon.info.getTypeface(context)

        // The size comes from a theme attribute, so it follows the current theme.
        BindingAdapters.setTextSizeAttr(this, ru.gardetra.sbis.design.R.attr.iconSize_2xl)
        setTextColor(IconColor.SECONDARY.getColor(context))
        setSabyIcon(SabyIcon.Icon.info)
    }
}
