package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setAlpha
import ru.gardetra.sbis.news.R

/**
 * Параметры стилизации панели реакций.
 */
internal class ReactionPanelStyleHolder(context: Context) {

    //region компонентные стили

    /**
     * Параметры для пустого представления панели эмодзи.
     */
    val emptyView by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access and then kept. The NONE mode has no locking, so the first read
        // must not race with another thread. Like every other value here, it is read from the
        // context once, so a theme change needs a new holder. The empty panel height is the X2L
        // icon plus an X2S offset above and below it.
        EmptyView(context = context)
    }

    //endregion

    //region стили уровня компонента

    /**
     * Цвет фона представления.
     */
    val backgroundColor = BackgroundColor.DEFAULT.getValue(context = context).setAlpha(0.3f)

    /**
     * Цвет фона контрастного представления.
     */
    val contrastBackgroundColor = BackgroundColor.CONTRAST.getValue(context = context)

    /**
     * Значение левого отступа по умолчанию.
     */
    val defaultStartPadding = Offset.M.getDimenPx(context = context)

    /**
     * Значение правого отступа по умолчанию.
     */
    val defaultEndPadding = Offset.L.getDimenPx(context = context)

    /**
     * Значение вертикального отступа по умолчанию.
     */
    val defaultVerticalPadding = Offset.S.getDimenPx(context = context)

    /**
     * Значение отступа контрастного представления.
     */
    val contrastPadding = Offset.X3S.getDimenPx(context = context)

    /**
     * Значение левого отступа.
     */
    val startPadding = Offset.X2S.getDimenPx(context = context)

    /**
     * Размер тени.
     */
    val elevation = Offset.X3S.getDimenPx(context = context)

    //endregion

    /**
     * Параметры пустого представления панели реакций.
     */
    class EmptyView(context: Context) {
        /**
         * Цвет иконки для светлых тем Дзен.
         */
        val dzenLightIconColor = ContextCompat.getColor(context, R.color.news_reaction_panel_dzen_icon_light)

        /**
         * Цвет иконки для темных тем Дзен.
         */
        val dzenDarkIconColor = ContextCompat.getColor(context, R.color.news_reaction_panel_dzen_icon_dark)

        /**
         * Цвет иконки.
         */
        val iconColor = IconColor.SECONDARY.getValue(context = context)

        /**
         * Размер иконки в пикселях.
         */
        val iconSize = IconSize.X2L.getDimen(context = context)

        /**
         * Высота.
         */
        val height = IconSize.X2L.getDimenPx(context = context) +
            Offset.X2S.getDimenPx(context = context) * 2
    }
}
