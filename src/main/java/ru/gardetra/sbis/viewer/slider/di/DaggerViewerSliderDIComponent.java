/*
 * Turns the factory's six inputs into a component object. create rejects any null input. The
 * component then stores the module and presenter args and, in initialize, wraps construction of
 * the slider manager and the lifecycle holder in DoubleCheck providers. getPresenter pulls from
 * those providers, so the first presenter request is what actually builds the manager through the
 * module and the manager factory.
 */
package ru.gardetra.sbis.viewer.slider.di;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory;
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;

/**
 * Builds ViewerSliderDIComponent. The slider manager and the lifecycle holder are scoped to the
 * component; each presenter read builds a new presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewerSliderDIComponent {
  // No instances of this class; the component is obtained only through factory().
  private DaggerViewerSliderDIComponent() {
  }

  public static ViewerSliderDIComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ViewerSliderDIComponent.Factory {
    @Override
    public ViewerSliderDIComponent create(Context context, Fragment fragment,
        List<ViewerFacade> facades, PresenterArgs presenterArgs,
        ThumbnailListDisplayArgs thumbnailListArgs,
        ViewerSliderManagerFactory sliderManagerFactory) {
      // Each input is checked here, so a null fails at creation with NullPointerException rather
      // than later inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(facades);
      Preconditions.checkNotNull(presenterArgs);
      Preconditions.checkNotNull(thumbnailListArgs);
      Preconditions.checkNotNull(sliderManagerFactory);
      return new ViewerSliderDIComponentImpl(new ViewerSliderDIModule(), context, fragment, facades, presenterArgs, thumbnailListArgs, sliderManagerFactory);
    }
  }

  private static final class ViewerSliderDIComponentImpl implements ViewerSliderDIComponent {
    private final ViewerSliderDIModule viewerSliderDIModule;

    private final PresenterArgs presenterArgs;

    private final ViewerSliderDIComponentImpl viewerSliderDIComponentImpl = this;

    /**
     * Assigned in initialize. DoubleCheck makes the first get build the manager, and every later
     * get returns that same object.
     */
    private Provider<SliderManager> sliderManagerProvider;

    private Provider<LifecycleHolder> lifecycleHolderProvider;

    private ViewerSliderDIComponentImpl(ViewerSliderDIModule viewerSliderDIModuleParam,
        final Context contextParam, Fragment fragmentParam, final List<ViewerFacade> facadesParam,
        PresenterArgs presenterArgsParam, final ThumbnailListDisplayArgs thumbnailListArgsParam,
        final ViewerSliderManagerFactory sliderManagerFactoryParam) {
      this.viewerSliderDIModule = viewerSliderDIModuleParam;
      this.presenterArgs = presenterArgsParam;
      initialize(contextParam, facadesParam, thumbnailListArgsParam, sliderManagerFactoryParam);
    }

    private void initialize(final Context contextParam, final List<ViewerFacade> facadesParam,
        final ThumbnailListDisplayArgs thumbnailListArgsParam,
        final ViewerSliderManagerFactory sliderManagerFactoryParam) {
      this.sliderManagerProvider = DoubleCheck.provider(new Provider<SliderManager>() {
        @Override
        public SliderManager get() {
          // The stub thumbnail and list config factories are created here, so each is made once,
          // together with the manager that receives them. If the module returns null, the call
          // throws NullPointerException.
          return Preconditions.checkNotNullFromProvides(viewerSliderDIModule.sliderManager(
              contextParam,
              sliderManagerFactoryParam,
              facadesParam,
              new StubThumbnailParamsFactory(contextParam),
              new ThumbnailListConfigFactory(contextParam),
              thumbnailListArgsParam));
        }
      });
      // Same caching for the lifecycle holder: every presenter from this component gets the one
      // LifecycleHolder, so its state is shared between them.
      this.lifecycleHolderProvider = DoubleCheck.provider(new Provider<LifecycleHolder>() {
        @Override
        public LifecycleHolder get() {
          return new LifecycleHolder();
        }
      });
    }

    @Override
    public ViewerSliderPresenter getPresenter() {
      // Each call creates a new ViewerSliderPresenterImpl and a new immersive mode handler, but
      // passes the shared manager and lifecycle holder, so two presenters from one component work
      // on the same manager.
      return Preconditions.checkNotNullFromProvides(viewerSliderDIModule.presenter(
          new ViewerSliderPresenterImpl(
              presenterArgs,
              sliderManagerProvider.get(),
              Preconditions.checkNotNullFromProvides(viewerSliderDIModule.immersiveModeHandler()),
              lifecycleHolderProvider.get())));
    }
  }
}
