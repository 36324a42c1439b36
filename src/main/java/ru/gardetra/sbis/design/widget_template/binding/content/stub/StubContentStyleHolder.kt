package ru.gardetra.sbis.design.widget_template.binding.content.stub

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Содержит стили для [StubContentView].
 *
 * @param context контекст для получения значений стилей
 */
internal class StubContentStyleHolder(context: Context) {

    /** @SelfDocumented */
    val textColor: Int = StyleColor.UNACCENTED.getTextColor(context)

    /** @SelfDocumented */
    val textSize: Float = FontSize.L.getScaleOnDimen(context)

    /** @SelfDocumented */
    val textTypeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)

    /** @SelfDocumented */
    val textMaxLines: Int = 3

    /** @SelfDocumented */
    val textImageGapSize: Int = Offset.M.getDimenPx(context)

    /** @SelfDocumented */
    val imageSize: Int = ImageSize.X2L.getDimenPx(context)
}
