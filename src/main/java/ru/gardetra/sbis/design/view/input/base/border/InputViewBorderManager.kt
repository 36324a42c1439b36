package ru.gardetra.sbis.design.view.input.base.border

import android.graphics.Canvas
import java.util.HashMap

/**
 * Класс-менеджер для отрисовки границ поля ввода.
 */
class InputViewBorderManager(
        private val mainBorderDrawChecker: BorderDrawChecker
) {

    /**
     * Отрисовщики границ.
     */
    private val borderDrawers = HashMap<InputViewBorderDrawer, BorderDrawChecker?>(DRAWERS_COUNT)

    /** Интерфейс для условной отрисовки рамки */
    fun interface BorderDrawChecker {

        /** Если true, то отрисует границу */
        fun check(): Boolean

    }

    /**
     * Добавить отрисовщик границ.
     *
     * @param borderDrawer - новый отрисовщик.
     * @param checker      - функция, условная отрисовка границы.
     */
    fun addBorderDrawer(
        borderDrawer: InputViewBorderDrawer,
        checker: BorderDrawChecker? = null
    ) {
        // Adding the same drawer again only replaces its checker. HashMap order is unspecified, so
        // drawers are drawn in no fixed order.
        borderDrawers[borderDrawer] = checker
    }

    /**
     * Отрисовка границ.
     *
     * @param canvas - холст, на котором будут отрисовываться границы.
     */
    fun draw(canvas: Canvas) {
        // The main checker gates every drawer, including those without their own checker.
        if (mainBorderDrawChecker.check()) {
            borderDrawers.keys.forEach { borderDrawer ->
                val predicate = borderDrawers[borderDrawer]
                // если предикат существует и он true или предикат null
                if ((predicate != null && predicate.check()) || predicate == null) {
                    borderDrawer.draw(canvas)
                }
            }
        }
    }

    /**
     * Задает состояния границ отрисовывания.
     *
     * @param drawableState - состояния границ.
     * @return true если состоние границ было изменено.
     */
    fun onStateChanged(drawableState: IntArray): Boolean {
        var isChanged = false

        borderDrawers.keys.forEach { borderDrawer ->
            isChanged = isChanged or borderDrawer.setDrawableState(drawableState)
        }

        return isChanged
    }

    companion object {

        /**
         * Начальная ёмкость хранилища отрисовщиков.
         */
        private const val DRAWERS_COUNT = 2
    }
}
