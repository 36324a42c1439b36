package ru.gardetra.sbis.design.view.input.base.delegate

/**
 * Интерфейс для оповещений на изменение родителя.
 * Обычно все изменения перехватывает [InputView].
 *
 * Желательно использовать только если не изменяет размеры.
 */
interface InputViewLayoutChangedNotifier {
    /**
     * Требовать изменение.
     */
    fun requestLayout()

    /**
     * Требование обновления, когда что-то вытаскивается из контекста. Таких как ContextThemeWrapper.
     */
    fun refreshDrawableState()

    /**
     * Обозначить изменения, которые не вызывают пересоздание лейаута.
     */
    fun invalidate()
}
