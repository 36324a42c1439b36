package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Источник данных для слайдера просмотрщика файлов.
 *
 * @see PaginatedViewerComponentsFactory
 */
sealed class ViewerArgsSource : Parcelable {

    /**
     * Фиксированный набор данных со всеми данными по отображаемым файлам.
     *
     * @param argsList              список моделей для отображения объектами [ViewerArgs].
     * @param selectedViewerPosition    позиция отображаемого файла в списке [argsList].
     */
    @Parcelize
    class Fixed(
        val argsList: List<ViewerArgs>,
        val selectedViewerPosition: Int
    ) : ViewerArgsSource()

    /**
     * Набор данных, который загружает и обновляет коллекция.
     *
     * @param argsList                  известные заранее данные для отображения.
     * @param selectedViewerPosition    позиция отображаемого файла в списке [argsList].
     * @param collectionFactory         фабрика коллекции, которая загружает и обновляет набор данных.
     */
    @Parcelize
    class Collection(
        val argsList: List<ViewerArgs>,
        val selectedViewerPosition: Int,
        val collectionFactory: ViewerSliderCollectionFactory
    ) : ViewerArgsSource()

    /**
     * Пагинируемый набор данных.
     *
     * @param firstPage                 список данных однй страницы.
     * @param selectedViewerPosition    исходная позиция выбираемого файла из [firstPage].
     * @param componentsFactory         фабрика для создания компонентов слайдера отображаемого набора данных.
     *
     * @see PaginatedViewerComponentsFactory
     */
    @Parcelize
    class Paginated<FILTER, DATA>(
        val firstPage: List<DATA>,
        val selectedViewerPosition: Int,
        val componentsFactory: PaginatedViewerComponentsFactory<FILTER, DATA>
    ) : ViewerArgsSource() where DATA : ViewerArgs
}
