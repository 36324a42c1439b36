package ru.gardetra.sbis.design.buttons.round.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.button.utils.ButtonBackgroundDrawable
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.res.getColorForState
import ru.gardetra.sbis.design.theme.res.getColorStateList
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

/**
 * Класс служит для сборки фона круглой кнопки. Содержит основной фон и иконку загрузки.
 * Например, [ButtonBackgroundDrawable] - фон кнопки, отвечающий за все ее состояния с различными стилями и [progressDrawable] - иконка загрузки,
 * которая включается при состоянии кнопки [SbisButtonState.IN_PROGRESS]
 *
 * @param button - представление кнопки, для которой устанавливается данный фон.
 *
 * @property context - контекст представления кнопки.
 * @property backgroundDrawable - отвечает за все состояния кнопки с различными стилями.
 * @property progressDrawable - иконка загрузки, которая включается при состоянии кнопки [SbisButtonState.IN_PROGRESS].
 * @property background - фон кнопки, объединяющий [backgroundDrawable] и [progressDrawable] с учётом отступов кнопки.
 * @property size - размер кнопки, смотри [SbisRoundButtonSize]. При изменении автоматически меняются размеры [progressDrawable].
 * @property state - текущее состояние кнопки. При его изменении сначала осуществляется проверка на [SbisButtonState.IN_PROGRESS]. Если
 * оно [SbisButtonState.IN_PROGRESS], то на кнопке сигнализируется загрузка посредством [CircularProgressDrawable].
 */
@Suppress("DEPRECATION")
internal class RoundBackgroundHolder(private val button: View) {

    private val context: Context = button.context

    private val backgroundDrawable: ButtonBackgroundDrawable = ButtonBackgroundDrawable()
    private val progressDrawable: CircularProgressDrawable = CircularProgressDrawable(context)
    /**
     * Layer order matters: the background is drawn first and the progress drawable on top. The
     * padding lambda is read on every bounds change, so new button paddings apply from the next
     * layout.
     */
    val background: Drawable = RoundButtonLayerDrawable(
        arrayOf(backgroundDrawable, progressDrawable),
        // Отслуживаем паддинги кнопки, чтобы они были учтены при отрисовке нашего фона
        getPaddings = { Rect(button.paddingLeft, button.paddingTop, button.paddingRight, button.paddingBottom) }
    )
    /**
     * A property initializer does not run the setter, so the progress drawable keeps its own
     * default dimensions until size is assigned.
     */
    var size: SbisRoundButtonSize = SbisRoundButtonSize.M
        set(value) {
            field = value
            progressDrawable.also {
                context.resources.apply {
                    val sizeCircle = getDimension(value.progressSize)
                    it.strokeWidth = getDimension(value.progressWidth)
                    // The radius is half the circle size minus the stroke width, e.g. size 24 and
                    // width 2 give radius 10.
                    it.centerRadius = sizeCircle / 2 - it.strokeWidth
                }
            }
        }
    var state: SbisButtonState
        get() = backgroundDrawable.buttonState
        set(value) {
            backgroundDrawable.buttonState = value
            // Checks the state as held by the background drawable after assignment, not the
            // incoming value.
            if (backgroundDrawable.buttonState == SbisButtonState.IN_PROGRESS) {
                // Off the main thread, start is posted to the button's message queue instead of
                // being called directly.
                if (Looper.getMainLooper().thread === Thread.currentThread()) {
                    progressDrawable.start()
                } else {
                    // Не на главном потоке
                    button.post { progressDrawable.start() }
                }
            } else if (progressDrawable.isRunning) {
                progressDrawable.stop()
            }
        }

    /**
     * This when expression has no else branch, so a new Direction value will not compile until it
     * is mapped here.
     */
    private fun Direction.toOrientation(): GradientDrawable.Orientation =
        when (this) {
            Direction.LEFT_TO_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            Direction.RIGHT_TO_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            Direction.TOP_TO_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
            Direction.BOTTOM_TO_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
        }

    /**
     * Обновить радиус скругления углов фона
     */
    fun updateCornerRadius(cornerRadius: Float) = backgroundDrawable.setCornerRadius(
        if (cornerRadius.isNaN()) size.globalVar.getDimen(button.context) / 2 else cornerRadius
    )

    /**
     * Обновить стиль отрисовки фона кнопки
     */
    fun updateStyle(style: SbisButtonCustomStyle, buttonBackground: SbisRoundButtonType, themeColors: ThemeColors?) = style.let {
        // Each branch sets alpha because the same holder can switch between types, and Transparent
        // zeroes it.
        when (buttonBackground) {
            SbisRoundButtonType.Filled -> {
                backgroundDrawable.setColor(it.backgroundColors.getColorStateList(context, themeColors))
                backgroundDrawable.setStroke(
                    style.borderWidth.getDimen(context),
                    style.readOnlyBorderWidth.getDimen(context),
                    it.contrastBorderColors.getColorStateList(context, themeColors)
                )
                backgroundDrawable.alpha = VISIBLE_ALPHA
                progressDrawable.setColorSchemeColors(it.progressContrastColor.getColor(context, themeColors))
            }
            SbisRoundButtonType.Transparent -> {
                // Transparent sets no fill colour here; the fill keeps its previous colour, and
                // alpha 0 keeps it from showing.
                backgroundDrawable.alpha = INVISIBLE_ALPHA
                backgroundDrawable.setStroke(
                    style.borderWidth.getDimen(context),
                    style.readOnlyBorderWidth.getDimen(context),
                    it.borderColors.getColorStateList(context, themeColors)
                )
                progressDrawable.setColorSchemeColors(it.progressColor.getColor(context, themeColors))
            }
            is SbisRoundButtonType.Gradient -> {
                backgroundDrawable.orientation = buttonBackground.direction.toOrientation()
                backgroundDrawable.setColor(it.gradientBackgroundColors.getColorStateList(context, themeColors))
                // Only the pressed state is queried, so the second gradient colour is the pressed
                // colour, or the list default if none matches.
                val stateFlags = intArrayOf(android.R.attr.state_pressed)
                backgroundDrawable.setGradientColor(
                    it.gradientBackgroundColors.getColorForState(
                        context,
                        stateFlags,
                        it.gradientBackgroundColors.defaultColor,
                        themeColors
                    )
                )
                // A zero-width stroke removes the border for gradient buttons.
                backgroundDrawable.setStroke(0, it.borderColors.getColorStateList(context, themeColors))
                backgroundDrawable.alpha = VISIBLE_ALPHA
                progressDrawable.setColorSchemeColors(it.progressContrastColor.getColor(context, themeColors))
            }
        }
    }

    private companion object {
        /**
         * Drawable alpha runs from 0 (invisible) to 255 (opaque).
         */
        const val VISIBLE_ALPHA = 255
        const val INVISIBLE_ALPHA = 0
    }
}
