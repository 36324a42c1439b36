package ru.gardetra.sbis.calendar.activity_day.presentation.view

import android.content.Context

import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Обертка для параметров темы маркера
 */
internal class ArrowTextViewStyleHolder(
    /**
     * Ширина стрелки.
     */
    var arrowWidth: Int = 0,

    /**
     * Начальный отступ.
     */
    var paddingStart: Int = 0,

    /**
     * Конечный отступ.
     */
    var paddingEnd: Int = 0,

    /**
     * Размер шрифта.
     */
    var textSize: Float = 0f
) {

    companion object Factory {
        /**
         * Создаёт обертку по параметрам темы.
         *
         * [context] - контекст
         * Возвращает созданный объект.
         */
        fun create(context: Context): ArrowTextViewStyleHolder {
            // All zero defaults are overwritten below, so a holder from create never keeps them.
            val holder = ArrowTextViewStyleHolder()
            // The arrow width is a fixed 12dp converted to pixels, unlike the theme offsets.
            holder.arrowWidth = context.resources.dp(12)
            holder.paddingStart = Offset.XS.getDimenPx(context)
            holder.paddingEnd = Offset.M.getDimenPx(context)
            holder.textSize = FontSize.X3S.getScaleOffDimen(context)
            return holder
        }
    }
}
