/*
 * Creates a slider manager whose viewer list follows the collection of the given source.
 * @Parcelize writes the source into the parcel with the factory, so it can travel in a Bundle or
 * Intent.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.collection

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Фабрика менеджера просмотрщика, набор данных которого ведёт коллекция источника [source].
 */
@Parcelize
internal class ViewerCollectionSliderManagerFactory(
    private val source: ViewerArgsSource.Collection
) : ViewerSliderManagerFactory() {

    /**
     * The source is passed unchanged; each new CollectionSliderManager creates its own collection
     * from source.collectionFactory in init and disposes it in release.
     */
    override fun createSliderManager(
        context: Context,
        viewersFacades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        thumbnailListArgs: ThumbnailListDisplayArgs,
        configFactory: ThumbnailListConfigFactory
    ): SliderManager = CollectionSliderManager(
        viewersFacades,
        stubThumbnailParamsFactory,
        thumbnailListArgs,
        configFactory,
        source
    )
}
