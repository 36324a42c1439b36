package ru.gardetra.sbis.attachments.ui.view.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.until
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentProgressViewBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * @description Вью, отображающее прогресс отправки или загрузки приложения. Включает в себя иконку и индикатор.
 */
internal class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is attached to this view, so the icon and background come from the inflated
     * layout.
     */
    private val binding = AttachmentProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val indicator = IndicatorDrawable(context)
    private var currentIcon: SabyFontIcon? = null
    private val hideInterpolator: TimeInterpolator = AccelerateInterpolator()
    private var isAnimationRunning = false
    /**
     * The restart icon uses the larger size set below. All other icons use this one.
     */
    private val iconSize = ThemeUtil.getDimenPx(context, R.attr.iconSize_2xl).toFloat()
    private val restartIconSize = ThemeUtil.getDimenPx(context, R.attr.iconSize_3xl).toFloat()

    /**
     * Иконка отмены. Если значение не задано - будет использована стандартная значемость.
     */
    var cancelIcon: SabyFontIcon? = defCancelIcon
        set(value) {
            val oldValue = field
            val isNeedApplyNewValue = oldValue != value
            field = value
            // The new icon replaces the shown one only when the old value of this property is on
            // screen. This keeps a different icon, such as done, from being overwritten.
            if (isNeedApplyNewValue && currentIcon == oldValue) {
                setIcon(field)
            }
        }

    /**
     * Иконка повторной попытки. Если значение не задано - будет использована стандартная значемость.
     */
    var restartIcon: SabyFontIcon? = defRestartIcon
        set(value) {
            val oldValue = field
            val isNeedApplyNewValue = oldValue != value
            field = value
            if (isNeedApplyNewValue && currentIcon == oldValue) {
                setIcon(field)
            }
        }

    /**
     * Иконка успешного завершения загрузки. Если значение не задано - будет использована стандартная значемость.
     */
    var doneIcon: SabyFontIcon? = defDoneIcon
        set(value) {
            val oldValue = field
            val isNeedApplyNewValue = oldValue != value
            field = value
            if (isNeedApplyNewValue && currentIcon == oldValue) {
                setIcon(field)
            }
        }

    init {
        setIcon(cancelIcon)
        // The indicator is the image drawable, so setImageLevel reaches
        // IndicatorDrawable.onLevelChange as the percent value.
        binding.attachmentProgressViewBg.setImageDrawable(indicator)
    }

    private fun setIcon(icon: SabyFontIcon?) {
        // Skips restyling when the icon is unchanged.
        if (currentIcon == icon) return
        binding.attachmentProgressViewIcon.apply {
            when {
                icon != null -> {
                    setSabyIcon(icon)
                    when (icon) {
                        // Any icon equal to restartIcon is drawn bold at the larger size.
                        restartIcon -> {
                            paint.isFakeBoldText = true
                            textSize = restartIconSize
                        }
                        else -> {
                            paint.isFakeBoldText = false
                            textSize = iconSize
                        }
                    }
                }
                else -> {
                    // A null icon clears the text and leaves an empty icon area.
                    text = ""
                }
            }
        }
        currentIcon = icon
    }

    /**
     * Скрыть индикатор прогресса методом анимации.
     *
     * @param onAnimationEnd коллбек окончания последовательности анимации.
     */
    fun animatedHide(onAnimationEnd: (() -> Unit)? = null) {
        // Nothing is hidden and the callback never runs when the view is not visible.
        if (visibility != VISIBLE) return
        // The callback is cleared after its first call. It runs at most once even when both cancel
        // and end are reported.
        var action: (() -> Unit)? = onAnimationEnd
        isAnimationRunning = true
        animate()
            // Задержка перед стартом анимации
            .setStartDelay(HIDE_DELAY_ANIMATION_TIME_MS)
            .alpha(0f)
            .setInterpolator(hideInterpolator)
            .setDuration(HIDE_ANIMATION_TIME_MS)
            .setListener(object : AnimatorListenerAdapter() {
                // A cancelled hide still leaves the view invisible and runs the callback, unless
                // cancelAnimate detached this listener first.
                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationRunning = false
                    visibility = INVISIBLE
                    action?.invoke()
                    action = null
                }
            })
    }

    /**
     * Отменить анимацию скрытия индикатора прогресса.
     */
    fun cancelAnimate() {
        // The listener is detached before cancelling. The cancel then neither makes the view
        // invisible nor runs the hide callback.
        animate().setListener(null)
        if (!isAnimationRunning) return

        animate().cancel()
    }

    /**
     * Уведомить об успешном завершении процесса загрузки/отправки. В индикаторе прогресса будет отображена
     * соответствующая иконка и заполнен 100% прогресса.
     */
    fun onDone() {
        // Called when the work finishes, so a pending delayed hide is dropped and the view stays
        // as it is.
        setIcon(doneIcon)
        cancelAnimate()
        // The indicator is hidden first and then set to level 100. When progress was nonzero, the
        // arc keeps filling toward 100 while it fades out.
        indicator.changeIndicationVisibility(false)
        binding.attachmentProgressViewBg.setImageLevel(100)
    }

    /**
     * Уведомить об ошибочном завершении процесса загрузки/отправки. В индикаторе прогресса будет
     * отображена иконка повторной попытки.
     */
    fun onError() {
        setIcon(restartIcon)
        cancelAnimate()
        indicator.changeIndicationVisibility(false)
    }

    /**
     * Отобразить текущий процент загрузки/отправки.
     */
    fun onProgress(progress: Int) {
        setIcon(cancelIcon)
        cancelAnimate()
        // Showing the indicator again resets its level to 0 before the new progress is applied.
        // The arc grows from the minimum.
        indicator.changeIndicationVisibility(true)
        binding.attachmentProgressViewBg.setImageLevel(progress)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // animatedHide fades alpha to 0. Without this reset the view would become visible yet stay
        // transparent.
        if (visibility == VISIBLE) {
            alpha = 1f
        }
    }

    /**
     * Drawable индикатора прогресса.
     */
    class IndicatorDrawable(context: Context) : Drawable() {
        /**
         * Фоновая заливка.
         */
        private val backgroundPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, ru.gardetra.sbis.attachments.ui.R.color.attachments_progressbar_bg)
            strokeCap = Paint.Cap.BUTT
            strokeJoin = Paint.Join.BEVEL
            isDither = true
            isAntiAlias = true
        }

        /**
         * Непосредственно индикатор.
         */
        private val progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColorFromAttr(R.attr.contrastProgressColor)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.BEVEL
            strokeWidth = context.resources.getDimension(
                ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_loading_progressbar_width
            )
            isDither = true
            isAntiAlias = true
        }

        /**
         * Отображаемый процент прогресса в целочисленном значении.
         */
        private var progress: Int = 0

        /**
         * Значение с плавающей точкой, вычисленное на основе [progress] и по которому
         * производится отрисовка индикатора.
         */
        private var animatedProgress: Float = MIN_DRAWING_PROGRESS_PERCENT

        /**
         * Значение анимированной скорости изменения прогресса.
         */
        private var animatedProgressSpeed: Float = 0f

        /**
         * Угол вращения индикатора.
         */
        private var rotationDegrees: Float = Random.nextInt(0 until 360).toFloat()

        /**
         * Время, прошедшее с момента старта анимации скрытия в мс.
         */
        private var hidingProgressTimeMs = 0L

        /**
         * True, если анимация скрытия индикатора в данный момент запущена, иначе - false.
         */
        private var isHideAnimationRunning = false

        /**
         * Интерполятор для анимации скрытия индикатора.
         */
        private val hidingInterpolator = AccelerateInterpolator(1.5f)

        /**
         * Флаг, показывает требуется ли отображать индикатор на [IndicatorDrawable.draw].
         */
        private var showIndication = true

        /**
         * Требуется ли анимация затухания при скрытии. Значение true задается по умолчанию.
         */
        private var animateHiding = true

        /**
         * Вычислить скорость изменения прогресса индикации.
         *
         * @param level новое значение прогресса.
         *
         * @return 0, если [level] совпадает с текущим анимируемым значением, иначе скорость увеличения.
         */
        private fun calculateProgressSpeed(level: Int) =
            if (animatedProgress == level.toFloat()) 0f else (level - animatedProgress).coerceAtLeast(0f)
                .times(PROGRESS_SPEED_FACTOR)
                .coerceAtLeast(MIN_PROGRESS_SPEED)

        /**
         * Изменить видимость индикатора. Скрытие индикатора воспроизводит анимацию, если
         * [animateHiding] = true. В свойство проставляется соответствующее [isVisible] значение.
         *
         * @param isVisible true - отображать индикатор, иначе - нет.
         * @param animateHiding true - анимировать скрытие индикатора.
         */
        fun changeIndicationVisibility(isVisible: Boolean, animateHiding: Boolean = true) {
            this.animateHiding = animateHiding
            setShowIndication(isVisible)
        }

        /**
         * Обработать событие начала отрисовки.
         *
         * @param radius радиус действия.
         */
        private fun drawBackground(canvas: Canvas, radius: Float) {
            canvas.drawCircle(
                canvas.width / 2f,
                canvas.height / 2f,
                radius,
                backgroundPaint
            )
        }

        /**
         * Обработать шаг анимации скрытия индикатора. В конце анимации сбрасывает
         * флаг [isHideAnimationRunning].
         */
        private fun drawHidingAnimation() {
            // Each draw counts as 16 ms. Time is capped at 500, so the fade takes about 32 frames
            // whatever the real frame rate.
            hidingProgressTimeMs = (hidingProgressTimeMs + FRAME_TIME_MS).coerceAtMost(HIDING_ANIMATION_TIME_MS)
            val interpolatedValue = hidingInterpolator.getInterpolation(
                hidingProgressTimeMs.toFloat() / HIDING_ANIMATION_TIME_MS
            )
            // AccelerateInterpolator(1.5f) returns t^3. At t = 0.5 the alpha is 255 * 0.875 = 223,
            // and at t = 1 it is 0.
            val alpha = (PAINT_MAX_ALPHA * (1 - interpolatedValue)).toInt()
            if (alpha == 0) {
                // Reaching 0 stops the hide and restores full alpha. The next shown indicator then
                // starts opaque.
                setHideAnimationRunning(false)
            }
            progressPaint.alpha = alpha
            invalidateSelf()
        }

        /**
         * Обработать событие отрисовки индикатора.
         *
         * @param radius радиус действия.
         * @param drawingProgress процент отрисовки.
         */
        private fun drawIndicator(canvas: Canvas, radius: Float, drawingProgress: Float) {
            // The arc is inset by half the stroke so the stroke stays inside the background
            // circle.
            val radiusWithStrokeWidth = radius - progressPaint.strokeWidth / 2
            canvas.drawArc(
                RectF(
                    canvas.width / 2 - (radiusWithStrokeWidth),
                    canvas.height / 2 - (radiusWithStrokeWidth),
                    canvas.width / 2 + (radiusWithStrokeWidth),
                    canvas.height / 2 + (radiusWithStrokeWidth)
                ),
                rotationDegrees,
                360 * drawingProgress / 100,
                false,
                progressPaint
            )
        }

        /**
         * Установить флаг, указывающий, что анимация скрытия запущена или нет.
         *
         * @param value true - запустить анимацию скрытия, false - если не требуется анимация скрытия
         * или анимация завершена/отменена.
         */
        private fun setHideAnimationRunning(value: Boolean) {
            isHideAnimationRunning = value
            if (!value) {
                hidingProgressTimeMs = 0
                progressPaint.alpha = PAINT_MAX_ALPHA
            }
        }

        /**
         * Установить значение видимости индикатора. Скрытие индикатора воспроизводит анимацию, если
         * [animateHiding] = true.
         *
         * @param value true - отображать индикатор, иначе - нет.
         */
        private fun setShowIndication(value: Boolean) {
            val changeShowIndicationFlag = value != showIndication
            showIndication = value
            if (changeShowIndicationFlag) {
                // A hide animates only when requested, when hiding, and when there is some
                // progress to fade. Otherwise the arc disappears at once.
                setHideAnimationRunning(animateHiding && !value && progress != 0)
                if (value) {
                    // onLevelChange(0) restarts the animated value at its minimum instead of
                    // continuing from the last one.
                    onLevelChange(0)
                }
                invalidateSelf()
            }
        }

        /**
         * Обновить значение анимированного прогресса рисования.
         */
        private fun updateAnimatedProgressValue() {
            if (animatedProgress == progress.toFloat()) return
            // Steps toward the target without passing it, and never goes below 1 percent.
            animatedProgress =
                (animatedProgress + animatedProgressSpeed)
                    .coerceAtMost(progress.toFloat())
                    .coerceAtLeast(MIN_DRAWING_PROGRESS_PERCENT)
            invalidateSelf()
        }

        /**
         * Обновить значение анимированного угла вращения индикатора.
         */
        private fun updateAnimatedRotationValue() {
            // Each frame adds 360 * 16 / 3000 = 1.92°, one turn per about 156 draws.
            val rotationSpeed = 360f * FRAME_TIME_MS / PROGRESS_ROTATION_ANIMATION_TIME_MS
            rotationDegrees = (rotationDegrees + rotationSpeed) % 360
            invalidateSelf()
        }

        /**
         * Внутренне изменить значение [level].
         */
        private fun updateProgress(level: Int) {
            progress = level
            if (level == 0) {
                animatedProgress = MIN_DRAWING_PROGRESS_PERCENT
            }
            animatedProgressSpeed = calculateProgressSpeed(level)
        }

        @SuppressLint("CanvasSize")
        override fun draw(canvas: Canvas) {
            // The circle fits the smaller side of the canvas.
            val size = minOf(canvas.width, canvas.height).toFloat()
            val radius = size / 2
            drawBackground(canvas, radius)
            // The update steps call invalidateSelf, so every draw schedules the next one. The arc
            // spins and grows for as long as it is shown or fading.
            if (showIndication || isHideAnimationRunning) {
                drawIndicator(canvas, radius, animatedProgress)
                updateAnimatedProgressValue()
                updateAnimatedRotationValue()
            }

            if (isHideAnimationRunning) {
                drawHidingAnimation()
            }
        }

        @SuppressWarnings("detekt:EmptyFunctionBlock")
        override fun setAlpha(alpha: Int) {
        }

        @SuppressWarnings("detekt:EmptyFunctionBlock")
        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity() = PixelFormat.UNKNOWN

        /**
         * @param level устанавливаемый процент прогресса.
         */
        override fun onLevelChange(level: Int): Boolean {
            if (level != progress) {
                updateProgress(level)
                invalidateSelf()
            }
            // Always reports a change, so a level set from outside triggers a redraw.
            return true
        }
    }
}

internal val defCancelIcon: SabyFontIcon = SabyIcon.Icon.close
internal val defRestartIcon: SabyFontIcon = SabyIcon.Icon.turnL
internal val defDoneIcon: SabyFontIcon = SabyIcon.Icon.successful

@Deprecated(
    "Use ResourcesCompat.ID_NULL",
    ReplaceWith("ResourcesCompat.ID_NULL", "androidx.core.content.res.ResourcesCompat")
)
const val ID_NULL = 0
private const val MIN_PROGRESS_SPEED = 0.1f
private const val PAINT_MAX_ALPHA = 255
/**
 * At least 1 percent of the arc is drawn, so the indicator is never empty while shown.
 */
private const val MIN_DRAWING_PROGRESS_PERCENT = 1f
private const val PROGRESS_SPEED_FACTOR = 0.08f
private const val PROGRESS_ROTATION_SPEED_FACTOR = 0.0053333333f
private const val PROGRESS_ROTATION_ANIMATION_TIME_MS = 3000L
private const val HIDING_ANIMATION_TIME_MS = 500L
/**
 * All drawable animation timing counts draws, each assumed to take this long.
 */
private const val FRAME_TIME_MS = 16L
private const val HIDE_DELAY_ANIMATION_TIME_MS = 1000L
private const val PROGRESS_ANIMATION_TIME_MS = 200
private const val HIDE_ANIMATION_TIME_MS = 800L
