/*
 * Builds the object graph for the early advance dialog. The fragment and view factory passed to
 * the Factory become fixed roots, and an EarlyAdvanceModule supplies the StoreFactory and the
 * repository. initialize wires the providers so that the store factory, repository and controller
 * are each created lazily on first use and then reused for the life of one component instance,
 * while EarlyAdvanceStoreFactory itself is not cached. getViewController hands out that single
 * controller.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceController;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceController_Factory;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceFragment;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.EarlyAdvanceStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store.EarlyAdvanceStoreFactory_Factory;

@DaggerGenerated
public final class DaggerEarlyAdvanceComponent {
  private DaggerEarlyAdvanceComponent() {
  }

  public static EarlyAdvanceComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EarlyAdvanceComponent.Factory {
    private Factory() {
    }

    @Override
    public EarlyAdvanceComponent create(EarlyAdvanceFragment fragment,
        EarlyAdvanceView.Factory viewFactory) {
      // Both arguments are checked before any wiring, so a null fails here with an exception
      // rather than later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      // A fresh module per component, so components built from separate create() calls share no
      // store factory or repository.
      return new EarlyAdvanceComponentImpl(new EarlyAdvanceModule(), fragment, viewFactory);
    }
  }

  public static final class EarlyAdvanceComponentImpl implements EarlyAdvanceComponent {
    private final EarlyAdvanceComponentImpl earlyAdvanceComponentImpl = this;

    private Provider<EarlyAdvanceFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EarlyAdvanceRepository> provideRepositoryProvider;

    private Provider<EarlyAdvanceStoreFactory> earlyAdvanceStoreFactoryProvider;

    private Provider<EarlyAdvanceView.Factory> viewFactoryProvider;

    private Provider<EarlyAdvanceController> earlyAdvanceControllerProvider;

    private EarlyAdvanceComponentImpl(EarlyAdvanceModule earlyAdvanceModuleParam,
        EarlyAdvanceFragment fragmentParam, EarlyAdvanceView.Factory viewFactoryParam) {

      initialize(earlyAdvanceModuleParam, fragmentParam, viewFactoryParam);

    }

    /**
     * Order matters here: each create() call captures the provider fields assigned above it, so
     * moving a line above its dependencies would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EarlyAdvanceModule earlyAdvanceModuleParam,
        final EarlyAdvanceFragment fragmentParam, final EarlyAdvanceView.Factory viewFactoryParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the first get() call the module and return that same StoreFactory on
      // every later call; the repository on the next line works the same way.
      this.provideStoreFactoryProvider = DoubleCheck.provider(EarlyAdvanceModule_ProvideStoreFactoryFactory.create(earlyAdvanceModuleParam));
      this.provideRepositoryProvider = DoubleCheck.provider(EarlyAdvanceModule_ProvideRepositoryFactory.create(earlyAdvanceModuleParam));
      // This provider is not wrapped, so each get() builds a new store factory, though each one
      // receives the cached StoreFactory and repository.
      this.earlyAdvanceStoreFactoryProvider = EarlyAdvanceStoreFactory_Factory.create(provideStoreFactoryProvider, provideRepositoryProvider);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.earlyAdvanceControllerProvider = DoubleCheck.provider(EarlyAdvanceController_Factory.create(fragmentProvider, earlyAdvanceStoreFactoryProvider, viewFactoryProvider));
    }

    @Override
    public EarlyAdvanceController getViewController() {
      return earlyAdvanceControllerProvider.get();
    }
  }
}
