/*
 * Builds the single-line title view shared by the folder and hidden-node rows. Its minimum height
 * comes from the selection window's item height, so rows stay at least that tall. Long text is
 * ellipsized at the end. Callers set the id and layout params themselves.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import android.content.Context
import android.text.TextUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Создание View для заголовка для списка выбора фазы.
 *
 * @receiver контекст.
 */
internal fun Context.createListItemTitleView() =
    SbisTextView(this) {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.selection_window_item_height)
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
        textSize = FontSize.XL.getScaleOffDimen(context)
        setTextColor(TextColor.DEFAULT.getValue(context))
    }
