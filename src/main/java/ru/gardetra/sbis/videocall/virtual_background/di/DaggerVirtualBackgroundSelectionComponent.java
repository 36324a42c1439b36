/*
 * Assembles the virtual background selection screen from three values supplied by the caller: a
 * function that turns a View into a VirtualBackgroundSelectionView, the
 * VirtualBackgroundDependency and a VirtualBackgroundPreviewSource. initialize feeds the
 * repository, network utils and preview into the selection interactor. It then feeds the
 * interactor and a default MVIKotlin StoreFactory into the screen's store factory, and that store
 * factory together with the view function, router and files picker factory into the controller
 * factory. injector() hands out an injector built on that controller factory.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor;
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStoreFactory;
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundScreenRouter;
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionController_Factory;
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVirtualBackgroundSelectionComponent {
  private DaggerVirtualBackgroundSelectionComponent() {
  }

  public static VirtualBackgroundSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VirtualBackgroundSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public VirtualBackgroundSelectionComponent create(
        Function1<? super View, ? extends VirtualBackgroundSelectionView> viewFactory,
        VirtualBackgroundDependency dependency,
        VirtualBackgroundPreviewSource preview) {
      // All three inputs are checked before the component exists, so a missing one fails here
      // rather than on first use.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(preview);
      // Each component gets its own module, so scoped objects such as the repository and
      // interactor are cached per component and not shared between separately created components.
      return new VirtualBackgroundSelectionComponentImpl(new VirtualBackgroundSelectionModule(), 
          viewFactory, dependency, preview);
    }
  }

  public static final class VirtualBackgroundSelectionComponentImpl implements VirtualBackgroundSelectionComponent {
    private final VirtualBackgroundSelectionComponentImpl virtualBackgroundSelectionComponentImpl = this;

    private Provider<Function1<? super View, ? extends VirtualBackgroundSelectionView>> viewFactoryProvider;

    private Provider<StoreFactory> provideDefaultStoreFactoryProvider;

    private Provider<VirtualBackgroundDependency> dependencyProvider;

    private Provider<BackgroundsRepository> provideBackgroundsRepositoryProvider;

    private Provider<VirtualBackgroundPreviewSource> previewSourceProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<VirtualBackgroundSelectionInteractor> provideSelectionInteractorProvider;

    private Provider<VirtualBackgroundSelectionStoreFactory> provideStoreFactoryProvider;

    private Provider<VirtualBackgroundScreenRouter> provideRouterProvider;

    private Provider<SbisFilesPickerFactory> provideFilesPickerFactoryProvider;

    private VirtualBackgroundSelectionController_Factory virtualBackgroundSelectionControllerProvider;

    private Provider<VirtualBackgroundSelectionComponent.Injector> injectorProvider;

    private VirtualBackgroundSelectionComponentImpl(
        VirtualBackgroundSelectionModule virtualBackgroundSelectionModuleParam,
        Function1<? super View, ? extends VirtualBackgroundSelectionView> viewFactoryParam,
        VirtualBackgroundDependency dependencyParam,
        VirtualBackgroundPreviewSource previewParam) {

      initialize(virtualBackgroundSelectionModuleParam, viewFactoryParam, dependencyParam, previewParam);

    }

    /**
     * The assignments must keep this order because each create call reads provider fields that are
     * already set; the three InstanceFactory lines turn the caller's values into constant
     * providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VirtualBackgroundSelectionModule virtualBackgroundSelectionModuleParam,
        final Function1<? super View, ? extends VirtualBackgroundSelectionView> viewFactoryParam,
        final VirtualBackgroundDependency dependencyParam,
        final VirtualBackgroundPreviewSource previewParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideDefaultStoreFactoryProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideDefaultStoreFactoryFactory.create(virtualBackgroundSelectionModuleParam));
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // The repository is obtained through the dependency and cached by DoubleCheck for the
      // lifetime of this component.
      this.provideBackgroundsRepositoryProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideBackgroundsRepositoryFactory.create(virtualBackgroundSelectionModuleParam, dependencyProvider));
      this.previewSourceProvider = InstanceFactory.create(previewParam);
      // Network utils are unscoped, so each get() asks the module again; the scoped interactor
      // reads them when it is first built.
      this.provideNetworkUtilsProvider = VirtualBackgroundSelectionModule_ProvideNetworkUtilsFactory.create(virtualBackgroundSelectionModuleParam, dependencyProvider);
      // The interactor combines the repository, preview source and network utils; it is wrapped in
      // DoubleCheck, so the store factory and any later reader share one instance.
      this.provideSelectionInteractorProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideSelectionInteractorFactory.create(virtualBackgroundSelectionModuleParam, provideBackgroundsRepositoryProvider, previewSourceProvider, provideNetworkUtilsProvider));
      // There are two store factory providers: the module's default one feeds this screen-specific
      // one, which also takes the interactor.
      this.provideStoreFactoryProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideStoreFactoryFactory.create(virtualBackgroundSelectionModuleParam, provideDefaultStoreFactoryProvider, provideSelectionInteractorProvider));
      this.provideRouterProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideRouterFactory.create(virtualBackgroundSelectionModuleParam));
      // The files picker factory is obtained through the dependency and cached.
      this.provideFilesPickerFactoryProvider = DoubleCheck.provider(VirtualBackgroundSelectionModule_ProvideFilesPickerFactoryFactory.create(virtualBackgroundSelectionModuleParam, dependencyProvider));
      // The controller factory is kept without a DoubleCheck wrapper, so every get() on it
      // constructs a new controller from the same scoped collaborators and the view function.
      this.virtualBackgroundSelectionControllerProvider = VirtualBackgroundSelectionController_Factory.create(viewFactoryProvider, provideStoreFactoryProvider, provideRouterProvider, provideFilesPickerFactoryProvider);
      // injectorProvider is not wrapped in DoubleCheck, so whether injector() returns a new
      // injector on each call depends on createFactoryProvider.
      this.injectorProvider = VirtualBackgroundSelectionComponent_Injector_Impl.createFactoryProvider(virtualBackgroundSelectionControllerProvider);
    }

    @Override
    public VirtualBackgroundSelectionComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
