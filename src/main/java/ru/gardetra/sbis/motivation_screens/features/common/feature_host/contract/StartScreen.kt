package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Интерфейс описывающий режим работы фича хоста
 *
 */
interface StartScreen {
    /**
     * Класс для режима экрана
     * @param createFragment создатель фрагмента
     */
    class FragmentScreen(val animate: Boolean, val createFragment: () -> Fragment) : StartScreen {
        /**
         * This shorthand constructor always sets animate to true, the same default that
         * openFragment uses.
         */
        constructor(createFragment: () -> Fragment) : this(true, createFragment)
    }

    /** Класс для режима экрана с диалоговым окном */
    class DialogScreen(val openContent: (FragmentManager) -> Unit) : StartScreen
}
