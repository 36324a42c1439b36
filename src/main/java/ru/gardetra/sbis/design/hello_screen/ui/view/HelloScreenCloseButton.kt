/*
 * Hosts a small round close button and draws a progress ring around it that works as a countdown.
 * onMeasure sizes the group to the button plus padding, onLayout places the button and fits the
 * ring rectangle to its bounds, and dispatchDraw paints the ring over the button. startAnimation
 * drives currentAngle with a ValueAnimator and invalidates on every frame, while pauseAnimation,
 * stopAnimation and getCurrentAngle let callers pause, cancel or read the progress. setZenTheme
 * switches the button between its default transparent look and a filled, theme-dependent one.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import androidx.annotation.FloatRange
import kotlin.time.Duration
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Кнопка закрытия HelloScreen.
 *
 * @property styleHolder сет стилей для кнопки.
 */
@SuppressLint("ViewConstructor")
internal class HelloScreenCloseButton constructor(
    context: Context,
    rootStyleHolder: HelloScreenStyleHolder
) : ViewGroup(context), ZenThemeSupport {

    /**
     * Only the close subset of the styles is kept; it supplies the ring colour and thickness and
     * the themed icon and background colours.
     */
    private val styleHolder: HelloScreenStyleHolder.Close = rootStyleHolder.close
    private val roundButton: SbisRoundButton = SbisRoundButton(context).apply {
        size = SbisRoundButtonSize.S
        icon = SbisButtonTextIcon(
            icon = SabyIcon.Icon.multiplication,
            size = SbisButtonIconSize.S
        )
        style = secondaryButtonStyle
        type = SbisRoundButtonType.Transparent
    }
    /**
     * Sweep of the ring in degrees: 0 draws nothing and 360 draws a full circle.
     */
    @FloatRange(from = 0.0, to = 360.0)
    private var currentAngle = 0f
    private var timerAnimator: ValueAnimator? = null
    private val progressRect = RectF()

    /**
     * Built once at construction, so the ring colour and width come from styleHolder and do not
     * follow theme changes.
     */
    private val progressPaint = Paint().apply {
        color = styleHolder.progressColor
        style = Paint.Style.STROKE
        strokeWidth = styleHolder.progressThickness
        strokeCap = Paint.Cap.ROUND
    }

    init {
        addView(roundButton, WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the ring lies on top of the button; Android measures angles
        // clockwise from three o'clock, so 270 starts the sweep at twelve o'clock.
        canvas.drawArc(progressRect, 270f, currentAngle, false, progressPaint)
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        roundButton.layout(paddingStart, paddingTop)
        // The ring rectangle follows the button's bounds, so it must be recomputed on every layout
        // pass.
        progressRect.set(
            roundButton.left.toFloat(),
            roundButton.top.toFloat(),
            roundButton.right.toFloat(),
            roundButton.bottom.toFloat()
        )
        // The stroke is centred on the path, so insetting by the full thickness keeps it inside
        // the button: with thickness 4 and a button at 0..40 the rect is 4..36 and the stroke
        // covers 2..38.
        progressRect.inset(styleHolder.progressThickness, styleHolder.progressThickness)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(roundButton, widthMeasureSpec, heightMeasureSpec)
        val desiredWidth = roundButton.measuredWidth + paddingStart + paddingEnd
        val desiredHeight = roundButton.measuredHeight + paddingTop + paddingBottom
        // resolveSize keeps the padded size unless the parent's spec limits it to something
        // smaller or fixes an exact size.
        val widthSize = resolveSize(desiredWidth, widthMeasureSpec)
        val heightSize = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Запускает анимацию кольца прогресса.
     *
     * @param duration  продолжительность анимации.
     * @param startAngle угол, относительно которого происходит начало анимации.
     */
    fun startAnimation(duration: Duration, startAngle: Float) {
        // A paused animator with the same duration is resumed from where it stopped, and
        // startAngle is then ignored; any other call restarts the animation.
        if (
            timerAnimator?.isPaused == true &&
            duration.inWholeMilliseconds == timerAnimator?.duration
        ) {
            timerAnimator?.resume()
            return
        }
        stopAnimation()
        // A zero or negative duration leaves no animator, and the ring keeps its last sweep.
        if (duration.isPositive()) {
            // Runs linearly from startAngle to a full circle over the whole duration: from 180
            // over 10 seconds the ring grows 18 degrees per second.
            timerAnimator = ValueAnimator.ofFloat(startAngle, 360f).apply {
                setDuration(duration.inWholeMilliseconds)
                interpolator = LinearInterpolator()
                addUpdateListener {
                    currentAngle = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    /**
     * Останавливает анимацию кольца прогресса.
     */
    fun stopAnimation() {
        timerAnimator?.cancel()
        // Cancelling does not reset currentAngle, so the ring stays at its last sweep until the
        // next animation updates it.
        timerAnimator = null
    }

    /**
     * Ставит анимацию кольца прогресса на паузу.
     */
    fun pauseAnimation() {
        // The animator is kept, so a later startAnimation with the same duration can resume it.
        timerAnimator?.pause()
    }

    @FloatRange(from = 0.0, to = 360.0)
    fun getCurrentAngle() = currentAngle

    override fun setZenTheme(themeModel: ZenThemeModel?) {
        // A null theme restores the style and type set at construction.
        if (themeModel == null) {
            roundButton.apply {
                style = secondaryButtonStyle
                type = SbisRoundButtonType.Transparent
            }
            return
        }
        // Light theme elements get the dark background set and other themes get the light one, so
        // the button contrasts with its surroundings.
        val lightTheme = themeModel.elementsColors == ZenThemeElementsColors.LIGHT
        roundButton.apply {
            style = SbisButtonCustomStyle(
                iconStyle = SbisButtonIconStyle(
                    ColorStateList.valueOf(this@HelloScreenCloseButton.styleHolder.iconColor)
                ),
                backgroundColors = if (lightTheme) {
                    this@HelloScreenCloseButton.styleHolder.backgroundDarkColors
                } else {
                    this@HelloScreenCloseButton.styleHolder.backgroundLightColors
                }
            )
            type = SbisRoundButtonType.Filled
        }
    }
}
