/*
 * Declares the slider screen's dependency component. The six factory arguments become bindings
 * that the module's providers consume, and the presenter is the only object it exposes.
 */
package ru.gardetra.sbis.viewer.slider.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter

/**
 * Компонент экрана просмотрщика.
 */
@ViewerSliderScope
@Component(modules = [ViewerSliderDIModule::class])
internal interface ViewerSliderDIComponent {

    /**
     * In the shown implementation every read builds a new presenter, so reading it twice yields
     * two presenters sharing one slider manager.
     */
    val presenter: ViewerSliderPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: Fragment,
            @BindsInstance facades: @JvmSuppressWildcards List<ViewerFacade>,
            @BindsInstance presenterArgs: PresenterArgs,
            @BindsInstance thumbnailListArgs: ThumbnailListDisplayArgs,
            @BindsInstance sliderManagerFactory: ViewerSliderManagerFactory
        ): ViewerSliderDIComponent
    }
}
