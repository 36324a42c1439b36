/*
 * Creates the slider manager for a fixed list of viewers: the list and start position given to the
 * constructor are wrapped into a ViewerArgsSource.Fixed and handed, with the shared dependencies,
 * to FixedSliderManager. Because of @Parcelize, both constructor properties are written into the
 * parcel, so the factory can travel in a Bundle or Intent and be rebuilt with the same data.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Фабрика менеджера просмотрщика с фиксированным набором элементов.
 *
 * @property initialArgsList данные для заполнения адаптера просмотрщика.
 * @property initialPosition изначальная позиция активного элемента.
 */
@Parcelize
internal class ViewerFixedSliderManagerFactory(
    private val initialArgsList: List<ViewerArgs>,
    private val initialPosition: Int
) : ViewerSliderManagerFactory() {

    /**
     * Each call builds a new FixedSliderManager and a new Fixed source from the same stored
     * fields, so every manager gets the same initialArgsList and initialPosition.
     */
    override fun createSliderManager(
        context: Context,
        viewersFacades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        thumbnailListArgs: ThumbnailListDisplayArgs,
        configFactory: ThumbnailListConfigFactory
    ): SliderManager = FixedSliderManager(
        viewersFacades,
        stubThumbnailParamsFactory,
        thumbnailListArgs,
        configFactory,
        ViewerArgsSource.Fixed(initialArgsList, initialPosition)
    )
}
