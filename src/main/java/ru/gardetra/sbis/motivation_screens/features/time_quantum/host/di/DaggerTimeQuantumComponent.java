/*
 * Builds the dependency graph for the time quantum host screen. factory() returns a builder whose
 * create() null-checks the fragment, view factory, content factory, open arguments and period
 * picker feature, then wraps them in a component with a fresh Module. The component wires its
 * providers once in initialize(). It caches the StoreFactory, the TimeQuantumHostStoreFactory and
 * the TimeQuantumRouter, so each is built at most once per component. getViewController() then
 * assembles a new TimeQuantumViewController on every call from those cached objects plus the
 * arguments held directly.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.TimeQuantumHostFragment;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumHostStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumRouter;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumViewController;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.TimeQuantumView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimeQuantumComponent {
  private DaggerTimeQuantumComponent() {
  }

  public static TimeQuantumComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TimeQuantumComponent.Factory {
    @Override
    public TimeQuantumComponent create(TimeQuantumHostFragment fragment,
        TimeQuantumView.Factory viewFactory, TimeQuantumContentFactory contentFactory,
        FragmentOpenArgs openArgs, SbisPeriodPickerFeature datePickerFeature) {
      // Each argument is checked up front, so a missing one fails at component creation with a
      // NullPointerException instead of later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(contentFactory);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(datePickerFeature);
      // Each call makes a new Module, so the module is not shared between components built here.
      return new TimeQuantumComponentImpl(new Module(), fragment, viewFactory, contentFactory, openArgs, datePickerFeature);
    }
  }

  private static final class TimeQuantumComponentImpl implements TimeQuantumComponent {
    private final TimeQuantumComponentImpl timeQuantumComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<TimeQuantumContentFactory> contentFactoryProvider;

    private Provider<TimeQuantumHostStoreFactory> provideTimeQuantumStoreFactoryProvider;

    private Provider<SbisPeriodPickerFeature> datePickerFeatureProvider;

    private Provider<TimeQuantumRouter> provideRouterProvider;

    /**
     * These four arguments are kept as plain fields because getViewController passes them straight
     * through without a provider.
     */
    private final TimeQuantumView.Factory viewFactory;

    private final TimeQuantumContentFactory contentFactory;

    private final TimeQuantumHostFragment fragment;

    private final FragmentOpenArgs openArgs;

    private TimeQuantumComponentImpl(Module module, TimeQuantumHostFragment fragmentParam,
        TimeQuantumView.Factory viewFactoryParam,
        TimeQuantumContentFactory contentFactoryParam, FragmentOpenArgs openArgsParam,
        SbisPeriodPickerFeature datePickerFeatureParam) {
      this.viewFactory = viewFactoryParam;
      this.contentFactory = contentFactoryParam;
      this.fragment = fragmentParam;
      this.openArgs = openArgsParam;
      initialize(module, fragmentParam, viewFactoryParam, contentFactoryParam, openArgsParam, datePickerFeatureParam);

    }

    private void initialize(final Module module, final TimeQuantumHostFragment fragmentParam,
        final TimeQuantumView.Factory viewFactoryParam,
        final TimeQuantumContentFactory contentFactoryParam, final FragmentOpenArgs openArgsParam,
        final SbisPeriodPickerFeature datePickerFeatureParam) {
      // Order matters here: each provider must be assigned before a later create() captures it.
      // Otherwise the dependent factory would hold a null provider and fail on its first get().
      // DoubleCheck keeps the first result in a thread-safe way, giving one StoreFactory per
      // component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(Module_ProvideStoreFactoryFactory.create(module));
      this.contentFactoryProvider = InstanceFactory.create(contentFactoryParam);
      // The store factory takes the cached StoreFactory and the content factory that was passed to
      // create().
      this.provideTimeQuantumStoreFactoryProvider = DoubleCheck.provider(Module_ProvideTimeQuantumStoreFactoryFactory.create(module, provideStoreFactoryProvider, contentFactoryProvider));
      this.datePickerFeatureProvider = InstanceFactory.create(datePickerFeatureParam);
      // The router is built once, from the period picker feature and the same content factory
      // instance.
      this.provideRouterProvider = DoubleCheck.provider(Module_ProvideRouterFactory.create(module, datePickerFeatureProvider, contentFactoryProvider));
    }

    @Override
    public TimeQuantumViewController getViewController() {
      // The view controller is not cached: each call constructs a new one. The store factory and
      // router it receives are the same memoized instances each time.
      return new TimeQuantumViewController(viewFactory, provideTimeQuantumStoreFactoryProvider.get(), contentFactory, fragment, provideRouterProvider.get(), openArgs);
    }
  }
}
