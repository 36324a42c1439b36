package ru.gardetra.sbis.design.topNavigation.mvi

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.insets.StatusBarIconColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundState

/**
 * Вычисляет состояние слоя фона [TopNavigationBackgroundState], на основе стора навбара [TopNavigationStore.State]
 * и графического фона от внешнего разработчика [GraphicBackgroundModel].
 */
internal object TopNavigationBackgroundResolver {

    /**
     * Возвращает дефолтный цвет в зависимости от дизайна тулбара.
     */
    @ColorInt
    private fun TopNavigationStore.ElementsColors.getDefaultColor(isOldToolbarDesign: Boolean): Int {
        return if (isOldToolbarDesign) oldToolbarBackgroundColor else defaultBackgroundColor
    }

    /**
     * Возвращает цвет иконок статус бара, в зависимости от цвета элементов зен-темы.
     */
    private fun resolveGraphicStatusBarIconColor(
        zenThemeState: ZenThemeState,
    ): StatusBarIconColor? {
        // This is exhaustive over the nullable enum, so a new ZenThemeElementsColors value fails
        // compilation here instead of silently mapping.
        return when (zenThemeState.zenTheme?.elementsColors) {
            ZenThemeElementsColors.LIGHT -> StatusBarIconColor.LIGHT
            ZenThemeElementsColors.DARK -> StatusBarIconColor.DARK
            // Неизвестно, как правильно рассчитать цвет иконок, если зен-тема недоступна.
            // В таком случае возвращается null, чтобы не перезаписать более корректное значение фоновой заливкой.
            null -> null
        }
    }

    /**
     * 1. Если графический бекграунд нужно использовать как фон под заголовком/подвалом, то используется
     * доминантный цвет из зен-темы.
     * 2. Иначе используется кастомный цвет, если он не равен значению-заглушке 0xFFFF00FF.
     * 3. Иначе возвращается дефолтный цвет.
     */
    @ColorInt
    private fun resolveSolidColor(
        elementsColors: TopNavigationStore.ElementsColors,
        @ColorInt defaultColor: Int,
        zenThemeState: ZenThemeState,
        useDominantColor: Boolean,
    ): Int {
        // The dominant color is used only when the title/footer background is enabled. If the zen
        // theme is absent it stays null, and the custom color or then the default is used.
        val dominantColor: Int? = zenThemeState.zenTheme?.dominantColor.takeIf { useDominantColor }
        // 0xFFFF00FF is larger than Int.MAX_VALUE and so is a Long literal. toInt() keeps its bits
        // so it can match the ARGB Int stored in customBackgroundColor.
        return dominantColor
            ?: elementsColors.customBackgroundColor.takeIf { it != 0xFFFF00FF.toInt() }
            ?: defaultColor
    }

    /**
     * Возвращает цвет иконок статус бара для сплошной заливки (Или для отсутствия главной графики)
     */
    private fun resolveSolidStatusBarIconColor(
        solidColor: Int,
        defaultColor: Int,
    ): StatusBarIconColor {
        // The solid color is laid over the default one first. A translucent custom or dominant
        // color is judged by what actually shows. For example, alpha 0 gives the icon color for
        // defaultColor alone.
        return StatusBarIconColor.fromBackgroundColor(
            ColorUtils.compositeColors(
                solidColor,
                defaultColor
            )
        )
    }

    /**
     * В зависмости от бакгроунда и настроек стора отдаёт цвет для бекграунда заголовка и подвала.
     */
    @ColorInt
    private fun resolveTitleFooterColor(
        @ColorInt solidColor: Int,
        titleFooterBackgroundEnabled: Boolean,
        needGradientOnTitle: Boolean,
    ): Int? {
        // This is null unless both flags hold. When it is non-null, solidColor is already the
        // dominant color if the zen theme supplied one.
        return solidColor.takeIf { titleFooterBackgroundEnabled && needGradientOnTitle }
    }

    /**
     * Вычисляет состояние фона [TopNavigationBackgroundState].
     */
    fun resolve(
        state: TopNavigationStore.State,
        graphic: TopNavigationBackgroundState.Graphic?,
    ): TopNavigationBackgroundState {
        // The old toolbar design uses its own background color. That color is the fallback and
        // also the base for status bar icon contrast.
        val defaultColor: Int = with(state.elementsColors) { getDefaultColor(state.isOldToolbarDesign) }
        // This one flag both makes the solid fill use the zen dominant color and turns on
        // titleFooterColor, so the two always agree.
        val titleFooterBackgroundEnabled: Boolean = with(state) {
            isTitleFooterAvailable && isGraphicSmallTitleContent() && !isContentHidden
        }
        val solidColor: Int = resolveSolidColor(
            elementsColors = state.elementsColors,
            defaultColor = defaultColor,
            zenThemeState = state.zenThemeState,
            useDominantColor = titleFooterBackgroundEnabled,
        )
        return TopNavigationBackgroundState(
            solidColor = solidColor,
            graphic = graphic,
            solidStatusBarIconColor = resolveSolidStatusBarIconColor(
                solidColor = solidColor,
                defaultColor = defaultColor
            ),
            graphicStatusBarIconColor = resolveGraphicStatusBarIconColor(
                zenThemeState = state.zenThemeState
            ),
            titleFooterColor = resolveTitleFooterColor(
                solidColor = solidColor,
                titleFooterBackgroundEnabled = titleFooterBackgroundEnabled,
                needGradientOnTitle = state.needGradientOnTitle
            ),
        )
    }

    /**
     * Заполняет слой фона [TopNavigationBackgroundState.Graphic] на основе
     * данных из внешнего разработчика [GraphicBackgroundModel] и доминантного цвета.
     */
    fun resolveGraphic(
        model: GraphicBackgroundModel,
        @ColorInt dominantColor: Int?,
        callback: BackgroundImageLoadingCallback?,
    ): TopNavigationBackgroundState.Graphic? {
        val background: SabyBackgroundModel = model.background

        // A model with no image, fill or texture layer yields no Graphic layer at all.
        if (background.imageLayer == null &&
            background.fillLayer == null &&
            background.textureLayer == null
        ) return null

        // Only the image layer gets calculateLuminance (set when no dominant color is given). Without an image layer the model is
        // passed on as is. The data-class copies leave the caller's model untouched.
        val finalBackground = background.imageLayer
            ?.let { imageLayer ->
                background.copy(
                    imageLayer = imageLayer.copy(
                        settings = imageLayer.settings.copy(
                            calculateLuminance = dominantColor == null
                        )
                    )
                )
            }
            ?: background
        return TopNavigationBackgroundState.Graphic(
            model = finalBackground,
            callback = callback,
        )
    }
}
