package ru.gardetra.sbis.modalwindows.bottomsheet

/**
 * Контракт нижней шторки со списком опций.
 */
interface AbstractBottomOptionsSheetContract {

    /**
     * Вью шторки с опциями.
     */
    interface View : AbstractBottomSheetContract.View

    /**
     * Презентер шторки с опциями.
     */
    interface Presenter<V : View, T : BottomSheetOption> : AbstractBottomSheetContract.Presenter<V> {

        /** Создать опции шторки; [isDark] — шторка в тёмной теме. */
        fun createOptions(isDark: Boolean): List<T>

        /** Выбрана опция [option]. */
        fun onOptionClick(option: T)
    }
}
