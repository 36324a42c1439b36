package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Коллекция данных слайдера, которая сама загружает страницы и сообщает об изменениях наблюдателю.
 */
interface ViewerSliderCollection {

    /** Установить наблюдателя изменений. */
    fun setObserver(observer: ViewerSliderCollectionObserver)

    /** Загрузить следующую страницу после элемента [anchorIndex]. */
    fun loadNext(anchorIndex: Long)

    /** Загрузить предыдущую страницу перед элементом [anchorIndex]. */
    fun loadPrevious(anchorIndex: Long)

    /** Обновить данные. */
    fun refresh()

    /** Освободить ресурсы. */
    fun dispose()
}
