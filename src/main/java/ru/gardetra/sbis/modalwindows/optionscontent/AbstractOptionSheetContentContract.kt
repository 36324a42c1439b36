package ru.gardetra.sbis.modalwindows.optionscontent

import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт содержимого контейнера со списком опций.
 */
interface AbstractOptionSheetContentContract {

    /**
     * Вью содержимого с опциями.
     */
    interface View : Content {

        /** Закрыть контейнер с опциями. */
        fun closeDialog()
    }

    /**
     * Презентер содержимого с опциями.
     */
    interface Presenter<V : View, T : BottomSheetOption> : BasePresenter<V> {

        /** Создать опции; [isDark] — содержимое в тёмной теме. */
        fun createOptions(isDark: Boolean): List<T>

        /** Выбрана опция [option]. */
        fun onOptionClick(option: T)
    }
}
