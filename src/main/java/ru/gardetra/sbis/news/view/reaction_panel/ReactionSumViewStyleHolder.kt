package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.R

/**
 * Параметры стилизации [ReactionSumView]
 */
internal class ReactionSumViewStyleHolder(context: Context) {

    /**
     * Цвет текста предпросмотра текста реакции.
     */
    val textColor = TextColor.LABEL.getValue(context = context)

    /**
     * Цвет текста предпросмотра текста реакции для светлых тем Дзен.
     */
    val dzenLightTextColor = ContextCompat.getColor(context, R.color.news_reaction_panel_dzen_text_light)

    /**
     * Цвет текста предпросмотра текста реакции для тёмных тем Дзен.
     */
    val dzenDarkTextColor = ContextCompat.getColor(context, R.color.news_reaction_panel_dzen_text_dark)

    /**
     * Размер текста предпросмотра текста реакции.
     */
    val textSize = FontSize.M.getScaleOffDimen(context = context)

    /**
     * Шрифт текста предпросмотра текста реакции.
     */
    val textTypeface = TypefaceManager.getRobotoRegularFont(context)

    /**
     * Отступ между эмоджи и значение его суммы.
     */
    val emojiEndOffset = Offset.XS.getDimenPx(context = context)

    /**
     * Размер иконки эмоджи.
     */
    val emojiIconSize = IconSize.M

    /**
     * Вертикальный отступ эмоджи.
     */
    val emojiVerticalOffset = Offset.XS.getDimenPx(context = context)

    /**
     * Горизонтальный отступ представления.
     */
    val horizontalPadding = Offset.X2S.getDimenPx(context = context)

    /**
     * Толщина границы для выделенного эмоджи.
     */
    val selectedEmojiBorderThickness = BorderThickness.L.getDimenPx(context = context)
}
