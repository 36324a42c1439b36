package ru.gardetra.sbis.design.view.input.searchinput.cloud

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Стили фильтра в виде облака на основе [FilterCloudView].
 *
 * @param context контекст доступа к ресурсам.
 */
@Suppress("MagicNumber")
internal class FilterCloudViewStyleHolder(context: Context) {

    /** Шрифт иконки. */
    val iconTypeface: Typeface = TypefaceManager.getSbisMobileIconTypeface(context)

    /** Размер minTouchSize иконки. */
    @Px val iconTouchSize = InlineHeight.X7S.getDimenPx(context)

    /** Размер иконки. */
    @Px val iconSize = IconSize.ST.getDimenPx(context)

    /** Отступ между иконкой и заголовком. */
    @Px val iconTitleOffset = Offset.XS.getDimenPx(context)
}
