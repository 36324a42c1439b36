package ru.gardetra.sbis.design.buttons.round.animation.rotation

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.round.animation.rotation.RawParams.Companion.toRaw
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonRotationAnimationApi
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Реализация анимации поворота на кнопке.
 * Изменяет такие параметры, как: цвет фона на нажатие, угол поворота и высота тени.
 *
 * @see SbisRoundButtonRotationAnimationApi
 * @see SbisRoundButton
 *
 */
internal class RotationAnimator : SbisRoundButtonRotationAnimationApi {

    /**
     * Кнопка, к которой привязан аниматор.
     */
    private lateinit var button: SbisRoundButton

    /**
     * Параметры кнопки, выставляемые в обычном состоянии.
     */
    private lateinit var defaultParams: Params

    /**
     * Кастомный стиль кнопки, выставленный в обычном состоянии.
     */
    private lateinit var defaultStyle: SbisButtonCustomStyle

    /**
     * Целевые параметры кнопки, которые использовались при предыдущем повороте.
     * При возврате кнопки в обычное состояние используются именно эти параметры.
     */
    private lateinit var targetParams: Params

    /**
     * Текущая анимация поворота, какая бы она ни была (по часовой или против часовой).
     * Значение будет `null` в том случае, если анимация не активна.
     */
    private var currentAnimation: ValueAnimator? = null

    /**
     * Продолжительность анимации в мс.
     * По умолчанию — 400 мс.
     */
    private var duration: Long = 400L

    /**
     * Поворачивает кнопку согласно целевым параметрам [targetParams].
     */
    override fun rotateForward(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        // Defaults are re-read from the button's current style and elevation only while it rests
        // unrotated with no animation running, so rotated or in-between looks are never captured.
        if (currentAnimation == null && button.rotation == defaultParams.angle) {
            updateDefaultButtonParams()
        }
        rotate(defaultParams, targetParams, duration, onAnimationStart, onAnimationEnd)
    }

    /**
     * Поворачивает кнопку к обычным параметрам [defaultParams] из целевых [targetParams].
     */
    override fun rotateBack(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        // Defaults are not refreshed here, so the button returns to the values captured by the
        // last refresh.
        rotate(targetParams, defaultParams, duration, onAnimationStart, onAnimationEnd)
    }

    /**
     * Сбрасывает все изменения параметров кнопки. Она отображается так, будто не было никакого поворота.
     * Если в этот момент шла какая-то анимация, то она отменяется.
     */
    override fun resetRotation() {
        stopAnimation()

        // Restores the whole captured style, not only the background.
        button.style = defaultStyle
        button.elevation = defaultParams.elevation
        button.rotation = defaultParams.angle
    }

    /**
     * Выставляет кнопке целевые параметры [targetParams].
     * Остальные параметры (кастомный стиль, рисунок и текст) остаются как есть.
     * Если в этот момент шла какая-то анимация, то она отменяется.
     * В случае, если целевые параметры не были установлены,
     * метод ведет себя аналогично [resetRotation]. А именно, возвращает кнопке обычные параметры,
     * будто никакой анимации никогда не было
     */
    override fun resetToTargetParams() {
        stopAnimation()

        // Only the background colors change; the rest of the current style is kept.
        button.style = button.styleHolder.copy(backgroundColors = SbisColorStateList.valueOf(
            targetParams.color
        ))
        button.elevation = targetParams.elevation
        button.rotation = targetParams.angle
    }

    /**
     * Задаёт продолжительность анимации поворота в мс.
     */
    override fun setRotationAnimationDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * @inheritDoc
     */
    override fun setRotationParams(color: SbisColor?, elevation: Float?, angle: Float?) {
        // Refreshed first so a null color falls back to the current background.
        updateDefaultButtonParams()

        val paramsColor = color ?: defaultParams.color
        val paramsElevation = elevation ?: button.elevation
        // A null angle means -45 degrees, which is counterclockwise in View rotation terms.
        val paramsAngle = angle ?: -45f
        targetParams = Params(paramsColor, paramsAngle, paramsElevation)
    }

    @Deprecated("Используй color: SbisColor")
    override fun setRotationParams(color: Int?, elevation: Float?, angle: Float?) {
        setRotationParams(color?.let { SbisColor.Int(it) }, elevation, angle)
    }

    /**
     * Привязывает аниматор [button].
     */
    internal fun attach(
        button: SbisRoundButton
    ) {
        // attach must run before any other call, because every lateinit field is set only from
        // here.
        this.button = button
        updateDefaultButtonParams()
        // Until setRotationParams is called, the target equals the defaults, so a rotation changes
        // nothing visible.
        targetParams = defaultParams
    }

    /**
     * Выполняет поворот кнопки.
     *
     * @param fromParams параметры, с которых начинается "перелёт".
     * @param toParams параметры, на которых заканчивается "перелет".
     * @param rotationDuration продолжительность анимации в мс.
     * @param onAnimationStart слушатель начала анимации.
     * @param onAnimationEnd слушатель окончания анимации.
     */
    private fun rotate(
        fromParams: Params,
        toParams: Params,
        rotationDuration: Long,
        onAnimationStart: (() -> Unit)?,
        onAnimationEnd: (() -> Unit)?
    ) {
        // Cancelling also fires the previous animation's end callback, which clears
        // currentAnimation before the new one is stored.
        currentAnimation?.cancel()

        val animation = ValueAnimator.ofObject(
            /* typeEvaluator = */ RotationAnimationEvaluator(),
            /* ...values = */ fromParams.toRaw(button.context),
            toParams.toRaw(button.context)
        ).apply {
            addUpdateListener { updatedParams ->
                val rawParams = updatedParams.animatedValue as RawParams

                button.style = button.styleHolder.copy(backgroundColors = SbisColorStateList.valueOf(SbisColor.Int(rawParams.color)))
                button.rotation = rawParams.angle
                button.elevation = rawParams.elevation
            }
            // Also runs on cancel, so the callback fires for interrupted animations too.
            doOnEnd {
                onAnimationEnd?.invoke()
                currentAnimation = null
            }

            duration = rotationDuration
        }

        // Runs before the animation starts, ahead of the first frame.
        onAnimationStart?.invoke()
        animation.start()
        currentAnimation = animation
    }

    private fun stopAnimation() {
        currentAnimation?.cancel()
        // Cleared here as well, so the field is empty even if no end callback ran.
        currentAnimation = null
    }

    /**
     * Обновляет обычные параметры кнопки [defaultParams], а также кастомный стиль [defaultStyle].
     */
    private fun updateDefaultButtonParams() {
        // Captured style that resetRotation restores.
        defaultStyle = button.styleHolder.copy()

        // The default background color comes from the style's color state list.
        defaultParams = Params(
            color = button.styleHolder.backgroundColors.defaultColor,
            angle = 0f, // Здесь 0f — это значит, что выставлять поворот не надо.
            elevation = button.elevation
        )
    }
}
