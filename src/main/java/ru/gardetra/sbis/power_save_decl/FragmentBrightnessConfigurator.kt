package ru.gardetra.sbis.power_save_decl

import androidx.fragment.app.Fragment

/**
 * Интерфейс для регулировки цвета и яркости контента в фрагментах
 */
interface FragmentBrightnessConfigurator {

    /**
     * Хост айтема, в который попал фрагмент
     */
    interface Host

    companion object {

        /**
         * One process-wide finder; each setFinder call replaces the previous one, and until it is
         * set, from returns null.
         */
        private var finder: ((Fragment) -> FragmentBrightnessConfigurator?)? = null

        /**
         * Declared on Host, so only Host implementations can install the finder.
         */
        fun Host.setFinder(finder: (Fragment) -> FragmentBrightnessConfigurator?) {
            this@Companion.finder = finder
        }

        /**
         * Получить интерфейс, которым производить корректировку цвета
         */
        fun from(fragment: Fragment): FragmentBrightnessConfigurator? = finder?.invoke(fragment)
    }

    /**
     * Установить значение яркости для элементов внутри фрагмента. Значение варьируется от 0f до 1f
     */
    fun configure(fragment: Fragment, value: Float)
}
