/*
 * Turns a webinar transfer model into a landing view model by choosing one of three event styles
 * and building its colors, banner and button settings. apply derives the style from the meeting
 * type and what the landing carries, forces DEFAULT when the source hides the banner, then
 * branches: DEFAULT and BANNER share theme-based default colors, while ZEN derives text and button
 * colors from the landing theme and server color strings. Subclasses supply banner sizes and
 * whether a gradient is drawn. Image URLs are rewritten through the previewer utility to screen
 * width and a fixed height.
 */
package ru.gardetra.sbis.meetings_common.landing

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meetings.generated.Colors
import ru.gardetra.sbis.meetings.generated.Landing
import ru.gardetra.sbis.meetings.generated.LandingBlocks
import ru.gardetra.sbis.meetings.generated.LandingTheme
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер из [WebinarTransferModelInfo] в [LandingVM].
 */
abstract class LandingVMMapper(context: Context) :
    BaseModelMapper<WebinarTransferModelInfo, LandingVM>(context) {

    /**
     * Fallback when the server's dominant color is blank, and also the page background inside the
     * shared default colors.
     */
    @ColorInt private val backgroundDefaultColor =
        ContextCompat.getColor(mContext, RDesign.color.palette_color_white1)

    @ColorInt private val defaultComplementColor =
        ThemeUtil.getThemeColorInt(mContext, RDesign.attr.primaryTextColor)

    @ColorInt private val complementColorForDark =
        ContextCompat.getColor(mContext, R.color.meetings_common_accent_color_for_dark_landing)

    /**
     * Besides the LIGHT button fallback, ZEN colors use this as the complement fallback whatever
     * the theme is.
     */
    @ColorInt private val complementColorForLight =
        ContextCompat.getColor(mContext, R.color.meetings_common_accent_color_for_light_landing)

    private val resizeHeight =
        mContext.resources.getDimensionPixelSize(R.dimen.meetings_common_banner_height_size_for_previewer)

    /**
     * Lazy, so screen width is read only once an image URL is first resized, which happens only in
     * BANNER and ZEN.
     */
    private val displaySize: Int by lazy { DeviceUtils.getScreenWidthInPx(mContext) }

    /**
     * Built once at construction from theme attributes and reused by every DEFAULT and BANNER
     * result.
     */
    private val defaultColorsVM =
        ColorsVM(
            backgroundDefaultColor,
            ThemeUtil.getThemeColorInt(mContext, RDesign.attr.textColor),
            ThemeUtil.getThemeColorInt(mContext, RDesign.attr.textColor),
            ThemeUtil.getThemeColorInt(mContext, RDesign.attr.unaccentedTextColor),
            defaultComplementColor,
            PersonColorsModel(
                ThemeUtil.getThemeColorInt(mContext, RDesign.attr.textColor),
                ThemeUtil.getThemeColorInt(mContext, RDesign.attr.unaccentedTextColor)
            )
        )

    /**
     * Получение размера баннера.
     */
    abstract fun getBannerSize(size: ru.gardetra.sbis.meetings.generated.BannerSize): BannerSize

    /**
     * Получение динамического или фиксированного размера баннера.
     *
     * @return динамический или фиксированный размер
     */
    abstract fun getZenBannerSize(): BannerSize

    /**
     * Определение наличия градиента.
     *
     * @param style стиль встречи
     *
     * @return есть/нет
     */
    abstract fun hasGradient(style: EventStyle): Boolean

    override fun apply(source: WebinarTransferModelInfo): LandingVM {
        val event = source.event
        val landing = event.landing
        val eventStyle = defineStyle(event.type, landing)
        // A hidden banner overrides any style chosen from the landing, so even a ZEN-capable
        // landing renders as DEFAULT.
        val eventStyleByShowBanner =
            if (source.isShowBanner) {
                eventStyle
            } else {
                EventStyle.DEFAULT
            }
        return when (eventStyleByShowBanner) {
            EventStyle.DEFAULT -> getDefaultVM(landing, eventStyleByShowBanner)
            EventStyle.BANNER -> {
                val dominantBackgroundColor =
                    getValidColor(landing.colors.dominantColor) ?: backgroundDefaultColor
                // defineStyle picks BANNER only when banner is non-null, so the BIG fallback
                // covers a banner that has no size.
                val bannerSize =
                    getBannerSize(landing.banner?.size ?: ru.gardetra.sbis.meetings.generated.BannerSize.BIG)
                // Non-null here because defineStyle returns BANNER or ZEN only after checking that
                // image is not null or empty.
                val imageUrl = resizeImageUri(landing.image!!, resizeHeight)
                LandingVM(
                    eventStyleByShowBanner,
                    map(landing.blocks),
                    defaultColorsVM,
                    BannerVM(
                        map(landing.banner!!.theme),
                        dominantBackgroundColor,
                        hasGradient(eventStyleByShowBanner),
                        backgroundDefaultColor,
                        imageUrl,
                        bannerSize,
                    )
                )
            }
            EventStyle.ZEN -> {
                val dominantBackgroundColor =
                    getValidColor(landing.colors.dominantColor) ?: backgroundDefaultColor
                val backgroundColor = getValidColor(landing.colors.color)
                // ZEN ignores the landing's own banner size and lets the subclass decide.
                val bannerSize = getZenBannerSize()
                val imageUrl = resizeImageUri(landing.image!!, resizeHeight)
                val colorTheme = map(landing.theme)
                // The resulting title color is reused below as the button's complement color.
                val colorsVM = createColorsVM(colorTheme, dominantBackgroundColor, backgroundColor)
                LandingVM(
                    eventStyleByShowBanner,
                    map(landing.blocks),
                    colorsVM,
                    BannerVM(
                        colorTheme,
                        dominantBackgroundColor,
                        hasGradient(eventStyleByShowBanner),
                        dominantBackgroundColor,
                        imageUrl,
                        bannerSize
                    ),
                    getButtonVM(
                        eventStyleByShowBanner,
                        colorTheme,
                        landing.colors,
                        colorsVM.personColors.titleColor
                    )
                )
            }
        }
    }

    private fun getDefaultVM(landing: Landing, eventStyle: EventStyle) =
        LandingVM(eventStyle, map(landing.blocks), defaultColorsVM)

    private fun createColorsVM(
        theme: ColorTheme,
        @ColorInt dominantBackgroundColor: Int,
        @ColorInt backgroundColor: Int?,
    ): ColorsVM {
        // Alpha is the multiplier scaled to 0..255 and truncated, e.g. DARK title is white with
        // alpha 0.9 * 255 = 229.5 → 229.
        val titleColor =
            when (theme) {
                ColorTheme.DARK -> getAlphaColor(0.9f, RDesign.color.palette_color_white1)
                ColorTheme.LIGHT -> getAlphaColor(0.8f, RDesign.color.palette_color_black1)
            }
        val subtitleColor =
            when (theme) {
                ColorTheme.DARK -> getAlphaColor(0.7f, RDesign.color.palette_color_white1)
                ColorTheme.LIGHT -> getAlphaColor(0.6f, RDesign.color.palette_color_black1)
            }

        // The subtitle color fills both the third and fourth slots; a blank server background
        // color falls back to the light accent.
        return ColorsVM(
            dominantBackgroundColor,
            titleColor,
            subtitleColor,
            subtitleColor,
            backgroundColor ?: complementColorForLight,
            PersonColorsModel(
                titleColor,
                subtitleColor
            )
        )
    }

    /**
     * Server button colors win when present; otherwise DARK gets black text on the dark accent and
     * LIGHT gets white text on the light accent.
     */
    private fun getButtonVM(
        eventStyle: EventStyle,
        theme: ColorTheme,
        colors: Colors,
        @ColorInt complementColor: Int
    ): ButtonColorsVM =
        when (theme) {
            ColorTheme.DARK -> {
                ButtonColorsVM(
                    eventStyle,
                    complementColor,
                    getValidColor(colors.colorButtonText) ?: ContextCompat.getColor(mContext,
                        RDesign.color.palette_color_black1),
                    getValidColor(colors.colorButton) ?: complementColorForDark,
                )
            }
            ColorTheme.LIGHT -> {
                ButtonColorsVM(
                    eventStyle,
                    complementColor,
                    getValidColor(colors.colorButtonText) ?: ContextCompat.getColor(mContext,
                        RDesign.color.palette_color_white1),
                    getValidColor(colors.colorButton) ?: complementColorForLight,
                )
            }
        }

    private fun map(blocks: LandingBlocks): LandingBlocksVM =
        LandingBlocksVM(
            blocks.participants,
            blocks.location,
            blocks.organizers,
            blocks.contacts,
            blocks.speakers
        )

    /**
     * Every theme other than DARK, including any added later, maps to LIGHT.
     */
    private fun map(theme: LandingTheme): ColorTheme =
        when (theme) {
            LandingTheme.DARK -> ColorTheme.DARK
            else -> ColorTheme.LIGHT
        }

    /**
     * Only WEBINAR and ACTIVITY can get a styled landing; the other meeting types are always
     * DEFAULT.
     */
    private fun defineStyle(type: MeetingType, landing: Landing): EventStyle =
        when (type) {
            MeetingType.CONFERENCE,
            MeetingType.INTERVIEW,
            MeetingType.PRESENTATION -> {
                EventStyle.DEFAULT
            }
            MeetingType.WEBINAR,
            MeetingType.ACTIVITY -> {
                // Order matters: no image means DEFAULT, and bg outranks banner, so a landing with
                // image, bg and banner becomes ZEN.
                when {
                    landing.image.isNullOrEmpty() -> EventStyle.DEFAULT
                    landing.bg != null -> EventStyle.ZEN
                    landing.banner != null -> EventStyle.BANNER
                    else -> EventStyle.DEFAULT
                }
            }
        }

    @ColorInt
    private fun getAlphaColor(@FloatRange(from = 0.0, to = 1.0) multiplier: Float, @ColorRes colorId: Int) =
        ColorUtils.setAlphaComponent(ContextCompat.getColor(mContext, colorId), (multiplier * 255).toInt())

    /**
     * Asserts the formatted URL is non-null, so a null result from the util throws here.
     */
    private fun resizeImageUri(imageUrl: String, @Dimension resizeHeight: Int): String =
        PreviewerUrlUtil.formatImageUrl(imageUrl, displaySize, resizeHeight)!!

    /**
     * Получить валидный цвет.
     */
    @ColorInt
    private fun getValidColor(color: String?): Int? =
        if (!color.isNullOrBlank()) {
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse.
            Color.parseColor(color.toValidColor())
        } else {
            null
        }

    /**
     * Prefixes "#" only when none appears anywhere, e.g. "ff0000" becomes "#ff0000" and "#ff0000"
     * is kept as is.
     */
    private fun String.toValidColor() = if (!this.contains("#")) "#$this" else this
}
