package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.utils.animator.helper.SerialAnimatorController

/**
 * Вспомогательный объект предназначенный для обработки анимации видимости элемента в легенде.
 * В данный момент обрабатывается изменение прозрачность, а также высоты элемента.
 */
internal class ItemVisibilityController(
    maxItemHeight: Int
) {

    /**
     * START_VALUE and END_VALUE serve as both the animator's fraction range and the hidden/visible
     * alpha, so changing them changes both.
     */
    companion object {
        /**
         *  Обрабатываемые данные при анимации скрытия элемента
         *  1) после начала анимации имеем величину прозрачности 1.0, после окончания 0.0
         *  2) после начала анимации имеем высоту элемента равную его исходному значению, после окончания 0
         */
        private const val START_VALUE = 0.0F
        private const val END_VALUE = 1.0F

        /**
         * Длительность анимации скрытия/отображения
         */
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Данные, с которыми ассоциировано состояние видимости
     *
     * @property alpha прозрачность
     * @property height высота
     */
    data class VisibilityParams(
        @FloatRange(from = 0.0 , to = 1.0) val alpha: Float,
        val height: Int
    )

    /**
     * Слушатель, на который оповещается изменение значений alpha и height
     */
    private var updateListener: (() -> Unit)? = null

    /**
     * Данные с которыми ассоциировано состояние видимости элемента
     */
    private val visibleParams = VisibilityParams(END_VALUE, maxItemHeight)

    /**
     * Данные с которыми ассоциировано состояние скрытости элемента
     */
    private val hideParams = VisibilityParams(START_VALUE, 0)

    /**
     * Текущие данные (состояние видимости элемента)
     */
    private var currentParams: VisibilityParams = visibleParams
        set(value) {
            // Every assignment notifies, including each animation frame, so the listener runs once
            // per frame.
            field = value
            updateListener?.invoke()
        }

    /**
     * Достать значение alpha, с которым ассоциировано текущее состояние
     */
    @FloatRange(from = 0.0 , to = 1.0)
    fun getCurrentAlpha(): Float = currentParams.alpha

    /**
     * Достать значение height, с которым ассоциировано текущее состояние
     */
    fun getCurrentHeight(): Int = currentParams.height

    /**
     * Контроллер, с помощью которого анимируем
     */
    private val animationController = SerialAnimatorController()

    /**
     * Указать признак того, нужно ли анимировать изменение видимости
     */
    var isAnimated: Boolean = false

    /**
     * Указать подпочтика, который будет оповещен при изменении значений [getCurrentHeight] или [getCurrentAlpha]
     *
     * @param listener слушатель
     */
    fun setUpdateListener(listener: (() -> Unit)?) {
        updateListener = listener

        // Если слушателю задали null, то отменяем текущую анимацию
        if (listener == null) {
            // Without a listener nobody redraws, so a running animation is stopped. currentParams
            // keeps its last frame value.
            animationController.cancelCurrent()
        }
    }

    /**
     * Обновить видимость элемента. Визуальное отображение изменения видимости может происходить
     * как с анимацией так и без.
     *
     * @param isVisible флаг, элемент нужно отобразить или скрыть
     */
    fun updateVisibility(isVisible: Boolean) {
        // Если анимация уже запущена, значит мы находимся в промежуточном состоянии.
        // Отменяем анимацию и берем текущие значения с которых будем продолжать анимировать
        if (animationController.isRunning()) {
            // Cancelling leaves currentParams at the last frame, and createAnimator continues from
            // that point instead of jumping to an end state.
            animationController.cancelCurrent()
        }

        // Without animation the value switches at once and the listener fires a single time.
        if (isAnimated) {
            // Задача - стартовать анимацию, которая обновит все значение из примененных к ней
            val animator = createAnimator(isVisible)
            animationController.start(animator)
        } else {
            // Если анимация не используется, то просто задаем требуемые значения
            currentParams = if (isVisible) visibleParams else hideParams
        }
    }

    /**
     * Создать анимацию изменения значений, необходимых для скрытия/отображения элемента
     */
    private fun createAnimator(isShow: Boolean): Animator {
        // Start values are taken when the animator is created. A reversal from mid-way still lasts
        // the full ANIMATION_DURATION, e.g. 300 ms to go from alpha 0.4 back to 1.0.
        val startParams = currentParams
        val endParams = getDefaultParamsByVisibility(isShow)
        return ValueAnimator.ofFloat(START_VALUE, END_VALUE).apply {
            duration = ANIMATION_DURATION
            // Linear, so animatedValue equals the elapsed fraction and alpha and height change at
            // a constant rate.
            interpolator = LinearInterpolator()

            addUpdateListener {
                // The cast holds because the animator is built with ofFloat.
                val value = animatedValue as Float
                currentParams = VisibilityParams(
                    alpha = interpolate(startParams.alpha, endParams.alpha, value),
                    height = interpolate(startParams.height, endParams.height, value)
                )
            }
        }
    }

    /**
     * Получить параметры: величина прозрачность, высота соответсвующие текущему состоянию (видимые/скрытые)
     *
     * @param isVisible флаг, определяющий соответсвующий набор параметров
     */
    private fun getDefaultParamsByVisibility(isVisible: Boolean): VisibilityParams {
        return if (isVisible) visibleParams else hideParams
    }

    /**
     * Сделать линейную интерполяцию значения
     *
     * @param start исходное значение
     * @param end конечное значение
     * @param value величина задающая пропорши между исходным и конечным значением
     *
     * @return интерполированное значение
     */
    private fun interpolate(
        start: Int,
        end: Int,
        @FloatRange(from = 0.0 , to = 1.0) value: Float
    ): Int {
        // toInt truncates toward zero, e.g. start 100, end 0, value 0.333 gives 66.7, which
        // becomes 66. At value 1.0 the result is exactly end.
        return (start + (end - start) * value).toInt()
    }

    /**
     * Сделать линейную интерполяцию значения
     *
     * @param start исходное значение
     * @param end конечное значение
     * @param value величина задающая пропорши между исходным и конечным значением
     *
     * @return интерполированное значение
     */
    private fun interpolate(
        start: Float,
        end: Float,
        @FloatRange(from = 0.0 , to = 1.0) value: Float
    ): Float {
        return start + (end - start) * value
    }
}
