package ru.gardetra.sbis.viewer.decl.slider.source.paginated

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фабрика компонентов слайдера для пагинируемого набора данных.
 * Передаётся в аргументах слайдера, поэтому сериализуема.
 */
interface PaginatedViewerComponentsFactory<FILTER, DATA : ViewerArgs> : Serializable {

    /**
     * Создать интерактор загрузки страниц.
     */
    fun createInteractor(context: Context): PaginatedSliderInteractor<FILTER, DATA>

    /**
     * Создать фабрику фильтров запроса страниц.
     */
    fun createFilterFactory(context: Context): PaginatedSliderFilterFactory<FILTER, DATA>
}
