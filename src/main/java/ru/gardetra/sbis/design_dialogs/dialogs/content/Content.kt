package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Содержимое контейнера (шторки, диалога, панели).
 */
interface Content {

    /**
     * Обработать нажатие "назад".
     *
     * @return true, если нажатие обработано содержимым и контейнер закрывать не нужно.
     */
    fun onBackPressed(): Boolean = false

    /** Контейнер закрывается. */
    fun onCloseContent() = Unit

    /** Слушатель анимации показа содержимого. */
    interface ShowAnimationListener {

        /** Анимация показа началась. */
        fun onStartShowAnimation()

        /** Анимация показа закончилась. */
        fun onFinishShowAnimation()
    }
}
