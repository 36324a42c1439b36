package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика коллекции данных слайдера. Передаётся в аргументах слайдера, поэтому Parcelable.
 */
interface ViewerSliderCollectionFactory : Parcelable {

    /**
     * Создать коллекцию.
     *
     * @param anchor элемент, от которого загружаются данные, null - с начала.
     * @param itemsOnPage размер страницы.
     * @param direction направление загрузки от [anchor].
     */
    fun createCollection(anchor: ViewerArgs?, itemsOnPage: Long, direction: ViewerSliderDirection): ViewerSliderCollection
}
