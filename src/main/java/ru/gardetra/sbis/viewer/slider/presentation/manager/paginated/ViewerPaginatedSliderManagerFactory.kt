/*
 * Creates a slider manager for a paginated source. The source's components factory supplies, for
 * the given context, an interactor and a filter factory; both go into a
 * ViewerPaginationDelegateImpl, which PaginatedSliderManager receives together with the shared
 * dependencies and the source itself. @Parcelize writes the source into the parcel, so the factory
 * can travel in a Bundle or Intent.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegateImpl
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Фабрика менеджера просмотрщика с пагинируемым набором элементов: интерактор и фабрику фильтров
 * даёт фабрика компонентов источника [source].
 */
@Parcelize
internal class ViewerPaginatedSliderManagerFactory(
    private val source: ViewerArgsSource.Paginated<Any, ViewerArgs>
) : ViewerSliderManagerFactory() {

    /**
     * Every call builds a fresh interactor, filter factory and delegate, so managers created from
     * one factory do not share pagination state through them.
     */
    override fun createSliderManager(
        context: Context,
        viewersFacades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        thumbnailListArgs: ThumbnailListDisplayArgs,
        configFactory: ThumbnailListConfigFactory
    ): SliderManager = PaginatedSliderManager(
        viewersFacades,
        stubThumbnailParamsFactory,
        thumbnailListArgs,
        configFactory,
        ViewerPaginationDelegateImpl(
            source.componentsFactory.createInteractor(context),
            source.componentsFactory.createFilterFactory(context)
        ),
        source
    )
}
