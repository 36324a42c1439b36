package ru.gardetra.sbis.modalwindows.bottomsheet

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт нижней шторки.
 */
interface AbstractBottomSheetContract {

    /**
     * Вью шторки.
     */
    interface View {

        /** Закрыть шторку. */
        fun closeDialog()
    }

    /**
     * Презентер шторки.
     */
    interface Presenter<V : View> : BasePresenter<V> {

        /** Нажата отмена. */
        fun onCancelClick()
    }
}
