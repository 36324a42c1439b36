package ru.gardetra.sbis.news.data.mapper.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.socnet.generated.ButtonConfig

//region Маппер кнопок для WebViewPresenter [ButtonConfig] -> [WebViewButtonData]
/**
 * Маппер данных для обработки внешнего вида кнопок
 *
 * @param context контекст получения ресурсов
 * @param supportAutoColor флаг поддержки режима стилизации кнопок [ButtonConfig.autoColor = true]
 * @param supportTransparentBackground флаг поддержки кнопок с прозрачным фоном
 * ([ButtonConfig.viewMode] == "outlined" & [ButtonConfig.autoColor] = true)
 */
internal class NewsWebViewButtonMapper(
    private val context: Context,
    private val supportAutoColor: Boolean = true,
    private val supportTransparentBackground: Boolean = true
) : WebViewButtonMapper {

    //region Конфигурация конкретных цветов кнопок
    /**
     * Цвет текста на светлых кнопках
     */
    private val lightThemeTextColor = Color.BLACK
    /**
     * Цвет текста на тёмных кнопках
     */
    private val darkThemeTextColor = Color.WHITE
    //endregion

    //region Расширения для быстрой конвертации полученных Socnet цветов
    /**
     * Получение цвета из строки prep представления цвета и создание из него [ColorStateList]
     *
     * @return [ColorStateList] с задданным цветом
     */
    private fun String.colorStateList(): ColorStateList {
        // Color.parseColor is not guarded here; a malformed color string throws
        // IllegalArgumentException out of apply.
        return ColorStateList.valueOf(Color.parseColor(this))
    }
    //endregion

    //region Определение цвета кнопок
    /**
     * Получение цвета текста для заливки темой [ButtonConfig.isDarkTheme == true]
     *
     * @return цвет текста
     */
    private fun ButtonConfig.getThemeColor(): Int {
        // A null isDarkTheme is treated as light, giving black text.
        return if (isDarkTheme == true) darkThemeTextColor else lightThemeTextColor
    }

    /**
     * Получение цвета текста для заливки второстепенной темой
     * [ButtonConfig.complimentaryIsDarkTheme == true]
     *
     * @return цвет текста
     */
    @ColorInt
    private fun ButtonConfig.getComplimentaryThemeColor(): Int {
        // A null complimentaryIsDarkTheme is treated as light, giving black text.
        return if (complimentaryIsDarkTheme == true) darkThemeTextColor else lightThemeTextColor
    }

    /**
     * Получение цвета в зависимости от вида кнопки
     *
     * @return [ColorStateList] с цветом кнопки в зависимости от вида
     */
    private fun ButtonConfig.getTitleColorStateList(): ColorStateList {
        val viewMode = styledViewMode()
        // Filled buttons take text contrast from the complimentary theme, outlined ones from the
        // main theme, and links use complimentaryColor itself when present.
        val defaultColor = when (viewMode) {
            NewsButtonViewMode.FILL -> getComplimentaryThemeColor()
            NewsButtonViewMode.OUTLINE, NewsButtonViewMode.OUTLINE_FILL -> getThemeColor()
            NewsButtonViewMode.LINK, NewsButtonViewMode.LINK_FILL -> {
                // Called only from the auto-color branch of apply, where complimentaryColor is
                // non-null, so there this always parses the string.
                complimentaryColor?.let { Color.parseColor(it) } ?: getComplimentaryThemeColor()
            }
        }

        return ColorStateList.valueOf(defaultColor)
    }

    /**
     * Получить стиль кнопки в зависимости от цветовой схемы
     *
     * @param buttonStyle стиль кнопки
     * @return стиль кнопки [SbisButtonStyle]
     */
    private fun ButtonConfig.getButtonColorStyle(buttonStyle: NewsButtonStyle): SbisButtonStyle {
        // A null or unrecognised color name falls back to primary.
        return when (color) {
            "primary" -> buttonStyle.getPrimary()
            "danger" -> buttonStyle.getDanger()
            "secondary" -> buttonStyle.getSecondary()
            "unaccented" -> buttonStyle.getUnaccented()
            "success" -> buttonStyle.getSuccess()
            "info" -> buttonStyle.getInfo()
            "warning" -> buttonStyle.getWarning()
            else -> buttonStyle.getPrimary()
        }
    }
    //endregion

    //region Определение вида кнопки
    /**
     * Полученение вида кнопки в зависимости от флагов конфигурации
     */
    private fun ButtonConfig.styledViewMode(): NewsButtonViewMode {
        return when (viewMode) {
            "filled" -> NewsButtonViewMode.FILL
            "outlined" -> {
                // A transparent outline needs both constructor flags and autoColor; if any is
                // false the outlined button gets a filled background.
                if (supportTransparentBackground && supportAutoColor && autoColor) NewsButtonViewMode.OUTLINE
                else NewsButtonViewMode.OUTLINE_FILL
            }
            "link" -> NewsButtonViewMode.LINK
            else -> NewsButtonViewMode.OUTLINE
        }
    }
    //endregion

    /** @SelfDocumented */
    override fun apply(buttonConfig: ButtonConfig): WebViewButtonData {
        val backgroundColor = buttonConfig.dominantColor
        val complimentaryColor = buttonConfig.complimentaryColor
        // The custom style needs auto color supported and requested and both colors present. For
        // example, autoColor true with a null dominantColor falls through to the predefined style.
        val style = if (supportAutoColor && buttonConfig.autoColor
            && backgroundColor != null && complimentaryColor != null) {
            // Background comes from dominantColor, the border from complimentaryColor; the title
            // colors follow getTitleColorStateList.
            SbisButtonCustomStyle(
                backgroundColors = SbisColorStateList.valueOf(SbisColor.Int(Color.parseColor(backgroundColor))),
                transparentBackgroundColors = SbisColorStateList.valueOf(SbisColor.Int(Color.parseColor(backgroundColor))),
                borderColors = SbisColorStateList.valueOf(SbisColor.Int(Color.parseColor(complimentaryColor))),
                borderWidth = SbisDimen.Px(BorderThickness.M.getDimenPx(context)),
                titleStyle = SbisButtonTitleStyle.create(buttonConfig.getTitleColorStateList()),
            )
        } else {
            // styledViewMode is evaluated again for the background below; both calls read the same
            // config and flags, so style and background agree on the view mode.
            val defaultStyle = NewsButtonStyle.create(buttonConfig.styledViewMode())
            buttonConfig.getButtonColorStyle(buttonStyle = defaultStyle)
        }

        return WebViewButtonData(
            model = SbisButtonModel(
                title = SbisButtonTitle(
                    text = buttonConfig.caption
                ),
                style = style,
                background = NewsButtonBackground.create(buttonConfig.styledViewMode()).getBackground()
            ),
            webViewData = WebViewData("", buttonConfig.url, false),
            config = buttonConfig
        )
    }
}
//endregion
