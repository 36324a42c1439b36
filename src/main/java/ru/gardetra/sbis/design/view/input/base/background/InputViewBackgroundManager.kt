package ru.gardetra.sbis.design.view.input.base.background

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Класс-менеджер для отрисовки фона поля ввода.
 *
 */
class InputViewBackgroundManager {

    /** Текущий фон */
    private var currentBackground: InputViewBackground? = null

    /** Границы отрисовки фона */
    private val backgroundBounds: Rect = Rect()

    /** Объект [Paint] для отрисовки фона */
    private val backgroundPaint: Paint by nonSyncLazy {
        // Created on first access only, so a manager that never draws allocates no paint.
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /** Правило отрисовки фона */
    private var drawRule: BackgroundDrawRule = BackgroundDrawRule.DRAW_ALWAYS

    /** Текущие статусы поля ввода */
    private var drawableState = IntArray(0)

    /**
     * Отрисовка фона для поля ввода
     *
     * @param canvas холст для отрисовки
     */
    fun draw(canvas: Canvas) {
        // The state starts as an empty array. Under DRAW_ON_FOCUS nothing is drawn until a state
        // with state_focused arrives.
        if (drawRule.predicate(drawableState)) {
            currentBackground?.draw(canvas, backgroundBounds, backgroundPaint)
        }
    }

    /**
     * Отступы содержимого поля ввода текущего фона
     */
    val paddings: SbisOffsets.Paddings
        get() = currentBackground?.paddings ?: EMPTY_PADDINGS

    /**
     * Необходимо перерисовать отрисовщик при изменении состояния поля ввода
     *
     * @param drawableState текущие статусы поля ввода
     * @return true, если нужно перересовка
     */
    fun onStateChanged(drawableState: IntArray): Boolean {
        // The result is true only when the rule's verdict flips. Example for DRAW_ON_FOCUS:
        // gaining focus gives true; a press while already focused gives false.
        val wasVisible = drawRule.predicate(this.drawableState)
        // The caller's array is kept as given, not copied.
        this.drawableState = drawableState
        return wasVisible != drawRule.predicate(drawableState)
    }

    /**
     * Установить фон.
     *
     * @param background фон
     */
    fun setBackground(background: InputViewBackground?) {
        // The bounds and rule are kept when the background is replaced.
        currentBackground = background
    }

    /**
     * @see Rect.set
     */
    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // draw always uses the last bounds set here; they are not recomputed when the view
        // resizes.
        backgroundBounds.set(left, top, right, bottom)
    }

    /**
     * Установить правило отрисовки фона.
     *
     * @param drawRule правило отрисовки
     */
    fun setDrawRule(drawRule: BackgroundDrawRule) {
        this.drawRule = drawRule
    }

    /** Правило условия отрисовки фона по отношению к текущему состоянию поля ввода */
    enum class BackgroundDrawRule {
        /** Отображать всегда */
        DRAW_ALWAYS {
            override fun predicate(drawableState: IntArray): Boolean = true
        },

        /** Отображать только, когда состояния поля ввода содержит состояние - в фокусе */
        DRAW_ON_FOCUS {
            override fun predicate(drawableState: IntArray): Boolean =
                drawableState.contains(android.R.attr.state_focused)
        };

        /** Нужно ли отрисовывать фон при переданных статусах поля ввода */
        abstract fun predicate(drawableState: IntArray): Boolean
    }

    private companion object {
        /** Пустые отсупы */
        val EMPTY_PADDINGS = SbisOffsets.Paddings()
    }

}
