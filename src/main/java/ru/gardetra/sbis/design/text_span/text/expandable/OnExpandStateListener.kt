package ru.gardetra.sbis.design.text_span.text.expandable

/**
 * Слушатель изменения состояния раскрытия текста.
 */
interface OnExpandStateListener {

    /**
     * Состояние раскрытия изменилось.
     *
     * @param manually изменено ли состояние пользователем (нажатием), а не программно.
     * @param expanded раскрыт ли текст.
     */
    fun onExpandStateChanged(manually: Boolean, expanded: Boolean)
}
