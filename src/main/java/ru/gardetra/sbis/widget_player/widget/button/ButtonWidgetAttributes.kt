/*
 * Turns a button widget's raw attributes and its ".style" JSON into typed values for a button:
 * colors, sizes, typeface, decoration, form and paddings. All reads go through the delegated
 * WidgetAttributes, and the private extension helpers below parse the string values. The view mode
 * and the five color inputs are read once during construction, and rebuildColors combines them
 * into a fixed ColorAppearance, so the color getters never reparse. Every other public property is
 * recomputed on each get. An unparsable value gives null (or LEFT for title position) rather than
 * an error.
 */
package ru.gardetra.sbis.widget_player.widget.button

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import java.util.Locale
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.widget.SbisButtonFormType
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.theme.utils.ColorParser
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonObject
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty

/**
 * Атрибуты кнопки виджета.
 *
 * @param defaultColor цвет по-умолчанию.
 * @param defaultBackgroundType тип фона по-умолчанию.
 */
class ButtonWidgetAttributes internal constructor(
    attributes: WidgetAttributes,
    environment: WidgetEnvironment,
    defaultColor: SbisColor?,
    defaultBackgroundType: SbisButtonBackground?
) : WidgetAttributes by attributes {

    private val context = environment.context
    /**
     * The ".style" object feeds width and height directly, and its textStyle/props branch feeds
     * title size, weight and decoration. Each level is null when the level above it is missing, so
     * those getters must stay null-safe.
     */
    private val widgetStyle = getAsJsonObject(".style")
    private val textStyle = widgetStyle?.optJSONObject(TEXT_STYLE)
    private val props = textStyle?.optJSONObject(PROPS)

    /**
     * Must be initialized before backgroundType and colors. Kotlin runs property initializers in
     * declaration order, so moving this below them would leave it null when they read it.
     */
    private val formAppearance = getFormAppearance()
    /**
     * An explicit viewMode wins. defaultBackgroundType applies only when viewMode is absent or
     * matches none of the keywords in getBackgroundType.
     */
    val backgroundType = formAppearance.backgroundType ?: defaultBackgroundType

    // Берем сразу все значения, нужные для вычисления непосредственных цветов в rebuildColors.
    private val sourceColor = getAsSbisColor(COLOR, context)
    /**
     * These inputs are declared above colors on purpose: an initializer placed after colors would
     * still be null when rebuildColors reads it.
     */
    private val backgroundInput = getAsSbisColor(BACKGROUND, context)
    private val borderInput = getAsSbisColor(BORDER_COLOR, context)
    private val textInput = getAsSbisColor(TEXT_COLOR, context)
    private val iconInput = getAsSbisColor(ICON_COLOR, context)

    /** Непосредственные цвета кнопки, вычисляемые в [rebuildColors]. */
    private val colors = rebuildColors(
        backgroundType,
        sourceColor, backgroundInput, borderInput, textInput, iconInput, defaultColor
    )

    /** Иконка кнопки. */
    val icon: SabyFontIcon?
        get() = getNotEmpty(ICON)?.withoutIconPrefix()?.let(SabyIcon::fromWebName)

    /** Тип формы. */
    val formType: SbisButtonFormType?
        get() = formAppearance.formType

    /** Цвет фона; рассчитывается в зависимости от [backgroundType]. */
    val backgroundColor: SbisColor? get() = colors?.background

    /** Цвет контура*/
    val borderColor: SbisColor? get() = colors?.border

    /** Толщина контура. */
    val borderWidth: SbisDimen?
        get() = getNotEmpty(BORDER_WIDTH)?.toDpOrNull()

    /** Цвет иконки; рассчитывается в зависимости от [backgroundType]. */
    val iconColor: SbisColor? get() = colors?.icon

    /** Цвет текста; рассчитывается в зависимости от [backgroundType]. */
    val textColor: SbisColor? get() = colors?.text

    /** Тайтл кнопки. */
    val title: String?
        get() = get(CAPTION) ?: getAsJsonAttributes(WIDGET_TITLE)[LocaleUtils.getDefaultLocale(context).language]

    /** Размер шрифта тайтла. */
    val titleSize: SbisDimen?
        get() = props?.optString(FONT_SIZE)?.toDpOrNull()
            ?: textStyle?.optString(REFERENCE)?.getButtonTitleSize()

    /** Тип начертания шрифта тайтла (обычный, курсив и т.д.) */
    val titleTypeFace: Typeface?
        get() {
            // The org.json optString returns an empty string for a missing key, so a missing
            // weight is caught by the empty check below.
            val reference = props?.optString(FONT_WEIGHT).orEmpty()

            if (reference.isEmpty()) {
                return null
            }

            // Strips the CSS variable wrapper, so "var(--font-weight-Bold)" becomes "bold". A
            // value without that prefix is kept whole, so a bare "medium" also matches.
            return when (reference.substringAfter("var(--font-weight-").substringBefore(')').lowercase(Locale.ROOT)) {
                "regular" -> TypefaceManager.getRobotoRegularFont(context)
                "italic" -> TypefaceManager.getRobotoItalicFont(context)
                "medium" -> TypefaceManager.getRobotoMediumFont(context)
                "bold" -> TypefaceManager.getRobotoBoldFont(context)
                else -> null
            }
        }

    /** Оформление текста тайтла: подчеркивание или зачеркивание. */
    val titleDecoration: CharacterStyle?
        get() {
            val decoration = props?.optString(TEXT_DECORATION)
            // A missing key yields an empty string from optString, which matches neither case and
            // gives null. Only a missing props object returns early here.
            val lowercaseDecoration = decoration?.lowercase() ?: return null
            return when {
                "underline".equals(lowercaseDecoration) -> UnderlineSpan()
                "line-through".equals(lowercaseDecoration) -> StrikethroughSpan()
                else -> null
            }
        }

    /** Положение тайтла. */
    val titlePosition: HorizontalPosition
        get() = getNotEmpty(CAPTION_POSITION)?.toHorizontalPositionOrNull() ?: HorizontalPosition.LEFT

    /** Размер иконки. */
    val iconSize: SbisDimen?
        get() = getNotEmpty(ICON_SIZE)?.let { it.toDpOrNull() ?: it.toButtonIconSizeOrNull() }

    /** Внутренний инсет между иконкой и текстом. */
    val innerInset: SbisDimen?
        get() = getNotEmpty(ICON_SPACING)?.toDpOrNull()

    /** Высота кнопки. */
    val height: SbisDimen?
        get() = widgetStyle?.optString("height")?.toDpOrNull()

    /** Ширина кнопки. */
    val width: SbisDimen?
        get() = widgetStyle?.optString("width")?.toDpOrNull()

    /** Размер кнопки. */
    val size: SbisDimen.Dp?
        get() = (getNotEmpty(BUTTON_SIZE) ?: getNotEmpty(SIZE))
            ?.toButtonSizeOrNull()

    /** Поля тайтла. */
    val paddings: SbisOffsets.Paddings?
        get() = getNotEmpty(PADDING)?.toPaddingsOrNull()

    /**
     * Вычисляет цвета кнопки в зависимости от типа фона.
     * Отсутствующие цвета заменяются исходным, дефолтным или темовым цветом; для неизвестного типа фона - null.
     */
    private fun rebuildColors(
        backgroundType: SbisButtonBackground?,
        sourceColor: SbisColor?,
        backgroundColor: SbisColor?,
        borderColor: SbisColor?,
        textColor: SbisColor?,
        iconColor: SbisColor?,
        defaultColor: SbisColor?
    ): ColorAppearance? = when (backgroundType) {
        // Default keeps the theme background and uses the source color for the border. For
        // example, with color set and borderColor absent, the border takes the color value, and
        // defaultColor only when color is absent too.
        SbisButtonBackground.Default ->
            ColorAppearance(
                background = backgroundColor ?: BackgroundColor.DEFAULT,
                border = borderColor ?: sourceColor ?: defaultColor,
                text = textColor ?: TextColor.DEFAULT,
                icon = iconColor ?: IconColor.DEFAULT
            )
        // Contrast fills the background with the source color, falling back to defaultColor. The
        // border stays null unless borderColor is given explicitly.
        SbisButtonBackground.Contrast ->
            ColorAppearance(
                background = backgroundColor ?: sourceColor ?: defaultColor,
                border = borderColor,
                text = textColor ?: TextColor.CONTRAST,
                icon = iconColor ?: IconColor.CONTRAST
            )
        // Transparent has no background or border, so the source color moves to text and icon
        // instead.
        SbisButtonBackground.Transparent ->
            ColorAppearance(
                background = null,
                border = null,
                text = textColor ?: sourceColor ?: defaultColor,
                icon = iconColor ?: sourceColor ?: defaultColor
            )
        else -> null
    }

    /** Читает цвет из атрибута [name]: как число, как строковое представление цвета или по имени цвета. */
    private fun WidgetAttributes.getAsSbisColor(name: String, context: Context): SbisColor? {
        // An absent attribute means "not set" (null), so the fallbacks in rebuildColors apply. An
        // empty value explicitly means transparent and blocks those fallbacks.
        val color = this[name] ?: return null
        if (color.isEmpty()) {
            return SbisColor.TRANSPARENT
        }

        // Tried in order: a plain decimal integer, then ColorParser.parse on the string, then a
        // lookup of the string as a color name through the context. The first non-null result
        // wins.
        val rgbaColor: Int? = color.toIntOrNull() ?: ColorParser.parse(color, false)
        ?: ColorParser.parseByName(context, color)

        // If all three parsers fail the result is null, which rebuildColors treats the same as an
        // absent attribute.
        return rgbaColor?.let(SbisColor::Int)
    }

    /**
     * The viewMode string yields both the background type and the form. borderRadius only
     * influences the form.
     */
    private fun getFormAppearance(): FormAppearance {
        val borderRadius = getNotEmpty(BORDER_RADIUS)?.toDpOrNull()
        val viewMode = getNotEmpty(VIEW_MODE)
        val borderWidth = getNotEmpty(BORDER_WIDTH)?.toDpOrNull()

        return FormAppearance(
            borderWidth = borderWidth,
            backgroundType = viewMode?.getBackgroundType(),
            formType = viewMode?.getFormType(borderRadius)
        )
    }

    /**
     * Holds the parsed form inputs. Each field is null when the attribute it comes from is absent
     * or unparsable.
     */
    data class FormAppearance(
        val borderWidth: SbisDimen?,
        val backgroundType: SbisButtonBackground?,
        val formType: SbisButtonFormType?
    )

    /**
     * The final color for each role. A field is null when neither its attribute nor any fallback
     * in rebuildColors supplies a value.
     */
    data class ColorAppearance(
        val background: SbisColor?,
        val border: SbisColor?,
        val text: SbisColor?,
        val icon: SbisColor?
    )

    /**
     * Order decides the result. An explicit borderRadius beats any keyword, and "round" is checked
     * before "square", so "rounded" gives the fixed default radius. Any unmatched mode gives
     * Round.
     */
    private fun String.getFormType(borderRadius: SbisDimen?): SbisButtonFormType {
        val fillType = this.lowercase()
        return when {
            borderRadius != null -> SbisButtonFormType.Fixed(borderRadius)
            fillType.contains("round") ->
                SbisButtonFormType.Fixed(SbisDimen.Res(R.dimen.widget_player_button_default_border_radius))
            fillType.contains("square") -> SbisButtonFormType.Square
            else -> SbisButtonFormType.Round
        }
    }

    private fun String.getBackgroundType(): SbisButtonBackground? {
        val fillType = this.lowercase()
        return when {
            // The first matching group wins, so "outline-filled" is Default. A mode with none of
            // these keywords yields null and lets defaultBackgroundType decide.
            fillType.containsAny("outline", "border", "default") -> SbisButtonBackground.Default
            fillType.containsAny("filled", "contrast") -> SbisButtonBackground.Contrast
            fillType.containsAny("link", "transparent") -> SbisButtonBackground.Transparent
            else -> null
        }
    }

    /**
     * "start" and "left" are checked first, so a value containing both "left" and "right" maps to
     * LEFT. Anything unrecognised also falls back to LEFT.
     */
    private fun String.toHorizontalPositionOrNull(): HorizontalPosition? {
        val positionValue = this.lowercase()
        return when {
            positionValue.containsAny("start", "left") -> HorizontalPosition.LEFT
            positionValue.containsAny("end", "right") -> HorizontalPosition.RIGHT
            else -> HorizontalPosition.LEFT
        }
    }

    /** Принимает одно значение для всех полей или четыре значения, разделенные пробелами. */
    private fun String.toPaddingsOrNull(): SbisOffsets.Paddings? {
        // Takes CSS-like shorthand such as "8px 4px 8px 2px". Every token must parse through
        // toDpOrNull, or the whole value is rejected.
        val inclusivePaddings = trim().split(Regex("\\s+")).map { it.toDpOrNull() }

        if (inclusivePaddings.isNotEmpty() && inclusivePaddings.any { it == null }) {
            return null
        }

        val paddings = inclusivePaddings.filterNotNull()

        when (paddings.size) {
            // One value applies to all sides, so "6" gives 6 dp everywhere.
            1 -> return paddings.single()
                .let { SbisOffsets.Paddings(it) }
            4 -> {
                // Tokens follow CSS order: top, right, bottom, left. With "8 4 8 2" this gives top
                // 8, end 4, bottom 8 and start 2, reordered for the Paddings constructor.
                val (top, end, bottom, start) = paddings
                return SbisOffsets.Paddings(start, top, end, bottom)
            }
        }

        // Two or three values are not supported and give null.
        return null
    }

    /**
     * Reads a theme reference such as "var(--fontsize-xl)", where extractSizeToken yields "xl",
     * which maps to FontSize.XL. titleSize falls back to this only when props has no numeric
     * fontSize.
     */
    private fun String.getButtonTitleSize(): SbisDimen? = when (extractSizeToken("fontsize-")) {
        "l" -> FontSize.L
        "m" -> FontSize.M
        "s" -> FontSize.S
        "xl" -> FontSize.XL
        "xs" -> FontSize.XS
        "2xl" -> FontSize.X2L
        "2xs" -> FontSize.X2S
        "3xl" -> FontSize.X3L
        "3xs" -> FontSize.X3S
        "4xl" -> FontSize.X4L
        "5xl" -> FontSize.X5L
        "6xl" -> FontSize.X6L
        "7xl" -> FontSize.X7L
        "8xl" -> FontSize.X8L
        else -> null
    }?.scaleOffDimen

    /**
     * The "px" suffix is dropped case-insensitively, and the number is used as dp unchanged,
     * rounded to the nearest integer. " 12.6PX " gives Dp(13), while "abc" or whitespace gives
     * null.
     */
    private fun String.toDpOrNull(): SbisDimen? = trim()
        .let { if (it.endsWith("px", true)) it.dropLast(2) else it }
        .toFloatOrNull()
        ?.roundToInt()
        ?.let { dpValue -> SbisDimen.Dp(dpValue) }

    /**
     * "size-l" gives 28 dp, and a bare "s" gives 20 dp. The raw value comes from buttonSize first,
     * then from size. Unknown tokens give null.
     */
    private fun String.toButtonSizeOrNull(): SbisDimen.Dp? = extractSizeToken("size-")
        .let { token ->
            when (token) {
                "xs" -> 16
                "s" -> 20
                "m" -> 24
                "l" -> 28
                "xl" -> 32
                "2xl" -> 36
                "3xl" -> 40
                "4xl" -> 44
                "5xl" -> 48
                "6xl" -> 52
                "7xl" -> 56
                else -> null
            }
        }
        ?.let { dpValue -> SbisDimen.Dp(dpValue) }

    /**
     * Fallback for iconSize when the value is not a number, e.g. "iconsize-st" maps to
     * IconSize.ST. A value like "24px" never reaches here, because toDpOrNull parses it first.
     */
    private fun String.toButtonIconSizeOrNull(): SbisDimen? = when (extractSizeToken("iconsize-")) {
        "l" -> IconSize.L
        "m" -> IconSize.M
        "s" -> IconSize.S
        "st" -> IconSize.ST
        "xl" -> IconSize.XL
        "xs" -> IconSize.XS
        "2xl" -> IconSize.X2L
        "2xs" -> IconSize.X2S
        "3xl" -> IconSize.X3L
        "4xl" -> IconSize.X4L
        "5xl" -> IconSize.X5L
        "6xl" -> IconSize.X6L
        "7xl" -> IconSize.X7L
        else -> null
    }?.scaleOffDimen

    /**
     * Drops everything up to and including the first '-' or '_', so "icon-add-new" becomes
     * "add-new" before SabyIcon.fromWebName. A name without either separator is passed whole.
     */
    private fun String.withoutIconPrefix(): String = indexOfAny(charArrayOf('-', '_')).let { position ->
        if (position < 0) {
            this
        } else {
            substring(startIndex = position + 1)
        }
    }

    /**
     * If the prefix is missing, the whole lowercased string is kept. The token then ends at the
     * first '_' or ')', so "var(--size-2xl_button)" gives "2xl".
     */
    private fun String.extractSizeToken(tokenPrefix: String): String =
        this
            .lowercase(Locale.ROOT)
            .substringAfter(tokenPrefix, this.lowercase(Locale.ROOT))
            .substringBefore('_')
            .substringBefore(')')

    /**
     * A null or empty receiver never matches; otherwise the search ignores case.
     */
    private fun String?.containsAny(vararg keywords: String): Boolean {
        if (this.isNullOrEmpty()) {
            return false
        }
        return keywords.any { keyword ->
            contains(keyword, ignoreCase = true)
        }
    }

    /**
     * Holds the attribute keys read from the delegated WidgetAttributes, plus the JSON keys for
     * the textStyle and props objects.
     */
    private companion object {
        const val WIDGET_TITLE = "widgetTitle"

        const val CAPTION = "caption"

        const val CAPTION_POSITION = "captionPosition"

        const val VIEW_MODE = "viewMode"

        const val COLOR = "color"

        const val BACKGROUND = "background"

        const val BORDER_COLOR = "borderColor"

        const val TEXT_COLOR = "textColor"

        const val ICON_COLOR = "iconColor"

        const val ICON = "icon"

        const val ICON_SIZE = "iconSize"

        const val ICON_SPACING = "iconSpacing"

        const val TEXT_STYLE = "textStyle"

        const val REFERENCE = "reference"

        const val TEXT_DECORATION = "textDecoration"

        const val FONT_WEIGHT = "fontWeight"

        const val PROPS = "props"

        const val FONT_SIZE = "fontSize"

        const val BUTTON_SIZE = "buttonSize"

        const val SIZE = "size"

        const val HEIGHT = "height"

        const val WIDTH = "width"

        const val PADDING = "padding"

        const val BORDER_RADIUS = "borderRadius"

        const val BORDER_WIDTH = "borderWidth"
    }
}
