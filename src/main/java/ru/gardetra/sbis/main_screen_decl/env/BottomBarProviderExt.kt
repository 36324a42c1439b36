package ru.gardetra.sbis.main_screen_decl.env

import android.graphics.drawable.Drawable
import android.view.View
import java.util.Date
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Расширенный доступ к плавающим кнопкам нижней панели главного экрана: иконки, стили, кнопка "Сегодня"
 * и контейнер дополнительных кнопок.
 */
interface BottomBarProviderExt : BottomBarProvider, BottomBarContainer {

    /** Основная (навигационная) кнопка. */
    val mainFab: View

    /** Контейнер дополнительных кнопок, null - контейнера нет. */
    val extraFabContainer: View?

    /** Показана ли основная кнопка. */
    fun isNavigationFabShown(): Boolean

    /** Показана ли дополнительная кнопка. */
    fun isExtraFabShown(): Boolean

    /** Показана ли вторая дополнительная кнопка. */
    fun isExtraFab2Shown(): Boolean

    /** Показана ли третья дополнительная кнопка. */
    fun isExtraFab3Shown(): Boolean

    /** Показана ли четвёртая дополнительная кнопка. */
    fun isExtraFab4Shown(): Boolean

    /** Убрать обработчик нажатия основной кнопки, не меняя её видимости. */
    fun resetNavigationFabClickListener() {
        mainFab.setOnClickListener(null)
    }

    /** Вернуть основной кнопке стиль по умолчанию. */
    fun resetNavigationFabStyle() = Unit

    /** Установить иконку основной кнопки. */
    @Deprecated("Для шрифтовых иконок используйте setNavigationFabFontIcon")
    fun setNavigationFabIcon(drawable: Drawable?)

    /** Установить иконку дополнительной кнопки. */
    @Deprecated("Для шрифтовых иконок используйте setExtraFabFontIcon")
    fun setExtraFabIcon(drawable: Drawable?)

    /** Установить иконку второй дополнительной кнопки. */
    @Deprecated("Для шрифтовых иконок используйте setExtraFab2FontIcon")
    fun setExtraFab2Icon(drawable: Drawable?)

    /** Установить иконку третьей дополнительной кнопки. */
    @Deprecated("Для шрифтовых иконок используйте setExtraFab3FontIcon")
    fun setExtraFab3Icon(drawable: Drawable?)

    /** Установить иконку четвёртой дополнительной кнопки. */
    @Deprecated("Для шрифтовых иконок используйте setExtraFab4FontIcon")
    fun setExtraFab4Icon(drawable: Drawable?)

    /** Установить иконку кнопки "Сегодня". */
    @Deprecated("Для шрифтовых иконок используйте setTodayFabFontIcon")
    fun setTodayFabIcon(drawable: Drawable?)

    /** Установить шрифтовую иконку основной кнопки, null - вернуть иконку по умолчанию (roundPlus), с которой кнопка создана. */
    @Suppress("DEPRECATION")
    fun setNavigationFabFontIcon(sabyFontIcon: SabyFontIcon?) {
        val icon = sabyFontIcon ?: SabyIcon.Icon.roundPlus
        val button = mainFab
        if (button is SbisRoundButton) button.icon = SbisButtonTextIcon(icon) else setNavigationFabIcon(toDrawable(icon))
    }

    /** Установить шрифтовую иконку дополнительной кнопки. */
    @Suppress("DEPRECATION")
    fun setExtraFabFontIcon(sabyFontIcon: SabyFontIcon?) = setExtraFabIcon(toDrawable(sabyFontIcon))

    /** Установить шрифтовую иконку второй дополнительной кнопки. */
    @Suppress("DEPRECATION")
    fun setExtraFab2FontIcon(sabyFontIcon: SabyFontIcon?) = setExtraFab2Icon(toDrawable(sabyFontIcon))

    /** Установить шрифтовую иконку третьей дополнительной кнопки. */
    @Suppress("DEPRECATION")
    fun setExtraFab3FontIcon(sabyFontIcon: SabyFontIcon?) = setExtraFab3Icon(toDrawable(sabyFontIcon))

    /** Установить шрифтовую иконку четвёртой дополнительной кнопки. */
    @Suppress("DEPRECATION")
    fun setExtraFab4FontIcon(sabyFontIcon: SabyFontIcon?) = setExtraFab4Icon(toDrawable(sabyFontIcon))

    /** Установить шрифтовую иконку кнопки "Сегодня". */
    @Suppress("DEPRECATION")
    fun setTodayFabFontIcon(sabyFontIcon: SabyFontIcon?) = setTodayFabIcon(toDrawable(sabyFontIcon))

    /** Установить стиль основной кнопки. */
    fun setNavigationFabStyle(style: SbisButtonStyle) {
        (mainFab as? SbisRoundButton)?.style = style
    }

    /** Установить стиль дополнительной кнопки. */
    fun setExtraFabStyle(style: SbisButtonStyle) = Unit

    /** Установить стиль второй дополнительной кнопки. */
    fun setExtraFab2Style(style: SbisButtonStyle) = Unit

    /** Установить стиль третьей дополнительной кнопки. */
    fun setExtraFab3Style(style: SbisButtonStyle) = Unit

    /** Установить стиль четвёртой дополнительной кнопки. */
    fun setExtraFab4Style(style: SbisButtonStyle) = Unit

    /** Установить описание основной кнопки для специальных возможностей. */
    fun setNavigationFabContentDescription(contentDescription: String) {
        mainFab.contentDescription = contentDescription
    }

    /** Установить описание дополнительной кнопки для специальных возможностей. */
    fun setExtraFabContentDescription(contentDescription: String) = Unit

    /** Установить описание второй дополнительной кнопки для специальных возможностей. */
    fun setExtraFab2ContentDescription(contentDescription: String) = Unit

    /** Установить описание третьей дополнительной кнопки для специальных возможностей. */
    fun setExtraFab3ContentDescription(contentDescription: String) = Unit

    /** Установить описание четвёртой дополнительной кнопки для специальных возможностей. */
    fun setExtraFab4ContentDescription(contentDescription: String) = Unit

    /**
     * Показать кнопку "Сегодня" с датой [date]; [isWorkingDay] - рабочий ли это день.
     */
    fun showTodayExtraFabButton(date: Date, isWorkingDay: Boolean, animate: Boolean)

    /** Скрыть кнопку "Сегодня". */
    fun hideTodayExtraFabButton(animate: Boolean)

    /** Установить обработчик нажатия кнопки "Сегодня". */
    fun setTodayExtraFabClickListener(listener: View.OnClickListener?)

    private fun toDrawable(sabyFontIcon: SabyFontIcon?): Drawable? =
        sabyFontIcon?.let { IconicUtils.toIconicsDrawable(it, mainFab.context) }
}
