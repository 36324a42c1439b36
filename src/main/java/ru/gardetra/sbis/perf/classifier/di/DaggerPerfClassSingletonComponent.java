/*
 * Builds and connects the performance-classifier object graph. factory().create(Application) makes
 * one PerfClassSingletonComponentImpl. It holds lazily built, cached providers for the settings
 * provider, heuristics configurator, dispatchers, heuristics provider and performance manager,
 * chained so the manager gets the same instances the component hands out elsewhere.
 * settingsFragmentFactory() makes a child SettingsFragmentComponentImpl that reads the parent's
 * manager and dispatchers providers directly. It layers an executor, store factory and controller
 * chain on top and uses them to inject a controller factory into a settings fragment.
 */
package ru.gardetra.sbis.perf.classifier.di;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider;
import ru.gardetra.sbis.perf.classifier.domain.HeuristicsConfigurator;
import ru.gardetra.sbis.perf.classifier.domain.HeuristicsProvider;
import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager;
import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment;
import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment_MembersInjector;
import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassAssistedFactory;
import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassAssistedFactory_Impl;
import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassModule;
import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.perf.classifier.ui.settings.di.SettingsFragmentComponent;
import ru.gardetra.sbis.perf.classifier.ui.settings.store.Executor;
import ru.gardetra.sbis.perf.classifier.ui.settings.store.Executor_Factory;
import ru.gardetra.sbis.perf.classifier.ui.settings.store.PerfClassStoreFactory;
import ru.gardetra.sbis.perf.classifier.ui.settings.store.PerfClassStoreFactory_Factory;
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassController_Factory;
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider;

@DaggerGenerated
public final class DaggerPerfClassSingletonComponent {
  private DaggerPerfClassSingletonComponent() {
  }

  public static PerfClassSingletonComponent.Factory factory() {
    // The builder keeps no fields, so a new one per call changes nothing.
    return new Factory();
  }

  public static final class Factory implements PerfClassSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public PerfClassSingletonComponent create(Application app) {
      // A null application throws NullPointerException here, before any provider is built; the
      // heuristics provider and manager both receive this application later.
      Preconditions.checkNotNull(app);
      // Each create call makes a fresh module and component, so cached objects are per component:
      // two create calls yield two separate performance managers.
      return new PerfClassSingletonComponentImpl(new PerfClassSingletonModule(), app);
    }
  }

  public static final class PerfClassSingletonComponentImpl implements PerfClassSingletonComponent {
    /**
     * Self reference passed to each child component so it can read this component's private
     * provider fields.
     */
    private final PerfClassSingletonComponentImpl perfClassSingletonComponentImpl = this;

    private Provider<PerformanceClassSettingsProvider> providePerformanceClassSettingsProvider;

    private Provider<Application> appProvider;

    private Provider<HeuristicsConfigurator> provideConfiguratorProvider;

    private Provider<DispatcherProvider> provideDispatchersProvider;

    private Provider<HeuristicsProvider> provideHeuristicsProvider;

    private Provider<PerformanceManager> providerManagerProvider;

    private PerfClassSingletonComponentImpl(PerfClassSingletonModule perfClassSingletonModuleParam,
        Application appParam) {
      initialize(perfClassSingletonModuleParam, appParam);

    }

    private void initialize(final PerfClassSingletonModule perfClassSingletonModuleParam,
        final Application appParam) {
      // DoubleCheck makes the first get() call the module method and every later get() return that
      // same object for the life of this component.
      this.providePerformanceClassSettingsProvider = DoubleCheck.provider(PerfClassSingletonModule_ProvidePerformanceClassSettingsProviderFactory.create(perfClassSingletonModuleParam));
      this.appProvider = InstanceFactory.create(appParam);
      this.provideConfiguratorProvider = DoubleCheck.provider(PerfClassSingletonModule_ProvideConfiguratorFactory.create(perfClassSingletonModuleParam));
      this.provideDispatchersProvider = DoubleCheck.provider(PerfClassSingletonModule_ProvideDispatchersFactory.create(perfClassSingletonModuleParam));
      // Must come after the app and dispatchers assignments, because the factory stores the
      // provider references themselves; placed earlier it would hold null and fail on its first
      // get().
      this.provideHeuristicsProvider = DoubleCheck.provider(PerfClassSingletonModule_ProvideHeuristicsProviderFactory.create(perfClassSingletonModuleParam, appProvider, provideDispatchersProvider));
      // Assigned last since it needs four providers above; the first get() here also builds the
      // configurator, heuristics provider and dispatchers if they were not built yet.
      this.providerManagerProvider = DoubleCheck.provider(PerfClassSingletonModule_ProviderManagerFactory.create(perfClassSingletonModuleParam, appProvider, provideConfiguratorProvider, provideHeuristicsProvider, provideDispatchersProvider));
    }

    @Override
    public PerformanceManager getPerformanceManager() {
      // The manager and its dependencies are built on the first call; later calls return the same
      // instance.
      return providerManagerProvider.get();
    }

    @Override
    public PerformanceClassSettingsProvider getSettings() {
      return providePerformanceClassSettingsProvider.get();
    }

    @Override
    public SettingsFragmentComponent settingsFragmentFactory() {
      // A new child component on every call, each with its own fragment-level providers but
      // sharing this component's cached manager and dispatchers.
      return new SettingsFragmentComponentImpl(perfClassSingletonComponentImpl);
    }
  }

  public static final class SettingsFragmentComponentImpl implements SettingsFragmentComponent {
    private final PerfClassModule perfClassModule;

    private final PerfClassSingletonComponentImpl perfClassSingletonComponentImpl;

    private final SettingsFragmentComponentImpl settingsFragmentComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PerfClassStoreFactory> perfClassStoreFactoryProvider;

    private Provider<PerfClassAssistedFactory> perfClassAssistedFactoryProvider;

    private Provider<Executor> executorProvider;

    private PerfClassController_Factory perfClassControllerProvider;

    private SettingsFragmentComponentImpl(
        PerfClassSingletonComponentImpl perfClassSingletonComponentImpl) {
      this.perfClassSingletonComponentImpl = perfClassSingletonComponentImpl;
      this.perfClassModule = new PerfClassModule();
      initialize();

    }

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() builds new objects; only
     * the parent's manager and dispatchers are shared. Order matters because each create call
     * stores the provider assigned just before it.
     */
    private void initialize() {
      this.provideStoreFactoryProvider = PerfClassModule_ProvideStoreFactoryFactory.create(perfClassModule);
      // The parent's initialize ran in its constructor, so these parent fields are already set
      // when a child is made.
      this.executorProvider = Executor_Factory.create(perfClassSingletonComponentImpl.providerManagerProvider, perfClassSingletonComponentImpl.provideDispatchersProvider);
      this.perfClassStoreFactoryProvider = PerfClassStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.perfClassControllerProvider = PerfClassController_Factory.create(perfClassStoreFactoryProvider);
      this.perfClassAssistedFactoryProvider = PerfClassAssistedFactory_Impl.createFactoryProvider(perfClassControllerProvider);
    }

    private PerfClassSettingsFragment injectPerfClassSettingsFragment(
        PerfClassSettingsFragment instance) {
      // The controller factory is fetched at injection time and written into the fragment through
      // its members injector.
      PerfClassSettingsFragment_MembersInjector.injectControllerFactory(instance, perfClassAssistedFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PerfClassSettingsFragment fragment) {
      // Fills the fragment in place; the instance returned by the helper is discarded.
      injectPerfClassSettingsFragment(fragment);
    }
  }
}
