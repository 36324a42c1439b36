package ru.gardetra.sbis.viewer

import android.content.Context
import android.os.Parcelable
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Фабрика менеджера просмотрщика. Передаётся в конфигурации экрана, поэтому Parcelable.
 */
abstract class ViewerSliderManagerFactory : Parcelable {

    /**
     * Создать менеджер просмотрщика.
     */
    internal abstract fun createSliderManager(
        context: Context,
        viewersFacades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        thumbnailListArgs: ThumbnailListDisplayArgs,
        configFactory: ThumbnailListConfigFactory
    ): SliderManager
}
