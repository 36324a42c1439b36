package ru.gardetra.sbis.design.widget_template.api.title

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Размер шрифта заголовка.
 *
 * @property fontSize размер шрифта в установленной теме.
 *
 * @see SbisDimen
 * @see FontSize
 */
@Parcelize
enum class WidgetTitleFontSize(
    private val fontSize: FontSize
) : SbisDimen,
    Parcelable {
    
    /** Маленький размер. */
    S(fontSize = FontSize.L),
    
    /** Средний размер. */
    M(fontSize = FontSize.XL),
    
    /** Большой размер. */
    L(fontSize = FontSize.X3L);

    /**
     * Each size uses the scaled theme size one step larger: S reads FontSize.L, M reads
     * FontSize.XL, and L reads FontSize.X3L.
     */
    override fun getDimen(context: Context): Float =
        fontSize.getScaleOnDimen(context)

    /**
     * Same mapping as getDimen, returned in whole pixels.
     */
    override fun getDimenPx(context: Context): Int =
        fontSize.getScaleOnDimenPx(context)
}
