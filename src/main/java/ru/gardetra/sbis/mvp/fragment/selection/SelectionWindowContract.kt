package ru.gardetra.sbis.mvp.fragment.selection

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт окна выбора [SelectionWindowContent].
 */
interface SelectionWindowContract {

    /**
     * Представление окна выбора.
     */
    interface View {

        /** Закрыть окно. */
        fun closeWindow()
    }

    /**
     * Презентер окна выбора.
     */
    interface Presenter<VIEW : View> : BasePresenter<VIEW> {

        /** Началась анимация появления окна. */
        fun onAppearAnimationStarted() = Unit

        /** Закончилась анимация появления окна. */
        fun onAppearAnimationCompleted() = Unit

        /** Пользователь закрывает окно. */
        fun onCloseClick() = Unit
    }

    /**
     * Обработчик нажатия "применить" в окне выбора.
     */
    interface OnApplyClickListener {

        /** Нажата кнопка "применить". */
        fun onApplyClick()
    }
}
