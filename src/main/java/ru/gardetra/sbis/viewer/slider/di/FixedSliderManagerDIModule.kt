/*
 * A Dagger module that binds SliderManager to FixedSliderManager. Because of @ViewerSliderScope,
 * one manager is shared per slider scope. The manager is built from the viewer facades, the stub
 * thumbnail params factory, the display args, the thumbnail list config factory and a fixed args
 * source, all of which Dagger resolves elsewhere.
 */
package ru.gardetra.sbis.viewer.slider.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.FixedSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

@Module
internal class FixedSliderManagerDIModule {

    @Provides
    @ViewerSliderScope
    fun sliderManager(
        list: List<ViewerFacade>,
        thumbnailParamsFactory: StubThumbnailParamsFactory,
        configFactory: ThumbnailListConfigFactory,
        args: ThumbnailListDisplayArgs,
        fixed: ViewerArgsSource.Fixed
    ): SliderManager = FixedSliderManager(list, thumbnailParamsFactory, args, configFactory, fixed)
}
