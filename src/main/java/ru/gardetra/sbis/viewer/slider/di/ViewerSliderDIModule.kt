/*
 * Provides the slider screen's objects from the values bound in the component factory.
 * sliderManager hands the context, facades, stub thumbnail factory, list display args and list
 * config factory to the manager factory. immersiveModeHandler returns a new handler on each
 * request, and presenter exposes the implementation under its interface.
 */
package ru.gardetra.sbis.viewer.slider.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeHandler
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Зависимости экрана просмотрщика.
 */
@Module
internal class ViewerSliderDIModule {

    /**
     * One manager per slider scope, made by the factory from the screen config.
     */
    @Provides
    @ViewerSliderScope
    fun sliderManager(
        context: Context,
        factory: ViewerSliderManagerFactory,
        list: @JvmSuppressWildcards List<ViewerFacade>,
        thumbnailParamsFactory: StubThumbnailParamsFactory,
        configFactory: ThumbnailListConfigFactory,
        args: ThumbnailListDisplayArgs
    ): SliderManager = factory.createSliderManager(context, list, thumbnailParamsFactory, args, configFactory)

    /**
     * The slider turns immersive mode on by itself after a pause.
     */
    @Provides
    fun immersiveModeHandler(): ImmersiveModeHandler = ImmersiveModeHandler(autoActivation = true)

    /**
     * Binds ViewerSliderPresenterImpl, which the component constructs itself, to the
     * ViewerSliderPresenter interface. It has no scope, so each request gets the implementation
     * that was just built.
     */
    @Provides
    fun presenter(impl: ViewerSliderPresenterImpl): ViewerSliderPresenter = impl
}
