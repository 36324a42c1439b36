package ru.gardetra.sbis.viewer.decl.slider.source

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Наблюдатель изменений коллекции слайдера.
 */
interface ViewerSliderCollectionObserver {

    /** Список заменён целиком на [items]. */
    fun onReset(items: List<ViewerArgs>)

    /** Добавлены элементы [items] на их позиции. */
    fun onAdd(items: List<IndexedValue<ViewerArgs>>)

    /** Заменены элементы [items] на их позициях. */
    fun onReplace(items: List<IndexedValue<ViewerArgs>>)

    /** Элементы перемещены: пары (откуда, куда). */
    fun onMove(pairs: List<Pair<Long, Long>>)

    /** Удалены элементы на позициях [indexes]. */
    fun onRemove(indexes: List<Long>)

    /** Показать индикатор загрузки в [position]. */
    fun onAddThrobber(position: ViewerSliderViewPosition)

    /** Скрыть индикатор загрузки. */
    fun onRemoveThrobber()

    /** Показать заглушку [stubType] в [position]. */
    fun onAddStub(stubType: ViewerSliderStubType, position: ViewerSliderViewPosition)

    /** Скрыть заглушку. */
    fun onRemoveStub()
}
