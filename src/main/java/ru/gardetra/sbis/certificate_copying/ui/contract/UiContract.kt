package ru.gardetra.sbis.certificate_copying.ui.contract

import ru.gardetra.sbis.design.container.SbisContainerImpl

/** Контракт взаимодействия View-UI.*/
sealed interface UiContract {

    /**
     * Интерфейс фрагмента сценария копирования.
     */
    interface Fragment : UiContract {

        /**
         * Проверяет, доступен ли функционал операции копирования.
         * @return true, если операция разрешена.
         */
        fun isExecutionAllowed(): Boolean
    }

    /** Контроллер View-UI.*/
    interface Controller : UiContract {

        /** Обработка нажатия клавиши "Назад".*/
        fun onBackPressed()

        /**
         * Обработка нажатия на кнопку в диалоге.
         * @param tag Тэг.
         * @param buttonId Идентификатор кнопки.
         * @param sbisContainer Контейнер диалога.
         */
        fun onOptionClicked(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl)
    }

}
