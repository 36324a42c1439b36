package ru.gardetra.sbis.viewer.decl.slider

/** Интерфейс обратной связи для слушателей видимости для пейджера. */
interface PagerVisibilityAware {
    /**
     * Уведомляет о изменении доли видимой страницы.
     * @param fraction доля видимой страницы, изменяемая от 0 (нет страницы) до 1 (страница полностью)
     */
    fun onPageVisibilityFractionChanged(fraction: Float)
}
