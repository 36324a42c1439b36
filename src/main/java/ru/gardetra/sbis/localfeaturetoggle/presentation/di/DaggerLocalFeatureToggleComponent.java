/*
 * Builds the object graph for the local feature-toggle screen with Dagger. The factory checks its
 * two arguments and creates a component that wires the context, the view factory and a fresh
 * module into providers. A StoreFactory and a LocalFeatureToggleService, each cached once per
 * component, feed the store-factory provider. That provider and the view factory then feed the
 * controller factory. Callers see only injector(), which turns a fragment into a controller.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService;
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory_Factory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleController_Factory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocalFeatureToggleComponent {
  private DaggerLocalFeatureToggleComponent() {
  }

  public static LocalFeatureToggleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalFeatureToggleComponent.Factory {
    private Factory() {
    }

    @Override
    public LocalFeatureToggleComponent create(Context context,
        Function1<? super View, ? extends LocalFeatureToggleView> viewFactory) {
      // Both arguments are checked before any provider is built, so a null context or view factory
      // fails with a NullPointerException at creation instead of later, when a controller is first
      // built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(viewFactory);
      return new LocalFeatureToggleComponentImpl(new LocalFeatureToggleModule(), context, viewFactory);
    }
  }

  public static final class LocalFeatureToggleComponentImpl implements LocalFeatureToggleComponent {
    private final LocalFeatureToggleComponentImpl localFeatureToggleComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Context> contextProvider;

    private Provider<LocalFeatureToggleService> provideLocalFeatureToggleServiceProvider;

    private Provider<LocalFeatureToggleStoreFactory> localFeatureToggleStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends LocalFeatureToggleView>> viewFactoryProvider;

    private LocalFeatureToggleController_Factory localFeatureToggleControllerProvider;

    private Provider<LocalFeatureToggleComponent.Injector> injectorProvider;

    private LocalFeatureToggleComponentImpl(LocalFeatureToggleModule localFeatureToggleModule,
        Context contextParam,
        Function1<? super View, ? extends LocalFeatureToggleView> viewFactoryParam) {

      initialize(localFeatureToggleModule, contextParam, viewFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalFeatureToggleModule localFeatureToggleModule,
        final Context contextParam,
        final Function1<? super View, ? extends LocalFeatureToggleView> viewFactoryParam) {
      // Order matters here because the fields start as null and each one must be assigned before
      // it is passed on. The service provider needs contextProvider, and the store-factory
      // provider needs both cached providers.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck keeps the first value it creates, so every store built through this component
      // shares one StoreFactory, and the same holds for the service below.
      this.provideStoreFactoryProvider = DoubleCheck.provider(LocalFeatureToggleModule_ProvideStoreFactoryFactory.create(localFeatureToggleModule));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideLocalFeatureToggleServiceProvider = DoubleCheck.provider(LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory.create(localFeatureToggleModule, contextProvider));
      this.localFeatureToggleStoreFactoryProvider = LocalFeatureToggleStoreFactory_Factory.create(provideStoreFactoryProvider, provideLocalFeatureToggleServiceProvider);
      // The cast only succeeds while the store-factory provider above is stored as returned by
      // LocalFeatureToggleStoreFactory_Factory.create. Wrapping it in DoubleCheck would make this
      // line throw a ClassCastException.
      this.localFeatureToggleControllerProvider = LocalFeatureToggleController_Factory.create(viewFactoryProvider, (LocalFeatureToggleStoreFactory_Factory) localFeatureToggleStoreFactoryProvider);
      this.injectorProvider = LocalFeatureToggleComponent_Injector_Impl.create(localFeatureToggleControllerProvider);
    }

    @Override
    public LocalFeatureToggleComponent.Injector injector() {
      // injectorProvider holds a single Injector, so repeated calls return the same object.
      return injectorProvider.get();
    }
  }
}
