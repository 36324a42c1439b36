package ru.gardetra.sbis.design.checkbox.models

import android.content.Context
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Модель, описывающая возможные размеры чекбоксов.
 * [SMALL] - маленький размер;
 * [LARGE] - большой размер.
 *
 * **See also:** [SbisCheckboxValidationState], [SbisCheckboxMode]
 */
enum class SbisCheckboxSize(private val globalVar: IconSize) {

    /**
     * The checkbox size is borrowed from the global icon size scale rather than being a separate
     * dimension.
     */
    SMALL(IconSize.X2L),

    LARGE(IconSize.X7L);

    /**
     * Получить размер чекбокса.
     * @param context контекст, необходимый для получения контекстной темы.
     * @return размер чекбокса.
     */
    @Dimension
    fun getCheckboxSizeDimen(context: Context): Int {
        // Resolved in pixels through the context's theme, so the result can differ between themed
        // contexts.
        return globalVar.getDimenPx(context)
    }
}
