package ru.gardetra.sbis.launch.coordinator.decl

import android.transition.TransitionSet
import androidx.annotation.IdRes

/**
 * Вариант анимации логотипа.
 <! NO COVERAGE >
 */
sealed interface LogoTransitionVariant {

    /**
     * Отложенная трансформация логотипа.
     */
    data class Delayed(
        /**
         * ID элемента логотипа.
         */
        @IdRes val logoId: Int,
        /**
         * Дополнительные настройки сценария анимации логотипа.
         */
        val extraSettings: TransitionSet.() -> Unit = {},
    ) : LogoTransitionVariant

    /**
     * Мгновенная трансформация логотипа.
     */
    data class Immediate(
        /**
         * ID элемента логотипа.
         */
        @IdRes val logoId: Int,
        /**
         * Дополнительные настройки сценария анимации логотипа.
         */
        val extraSettings: TransitionSet.() -> Unit = {},
    ) : LogoTransitionVariant
}
