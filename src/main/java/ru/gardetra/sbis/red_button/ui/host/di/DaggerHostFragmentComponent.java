/*
 * Builds the object graph for HostFragment from a parent RedButtonComponent. The factory checks
 * its two arguments and makes a component that holds a HostModule, the parent and the fragment.
 * The constructor sets up a cached repository provider. Later, inject supplies a view model and
 * the parent's dependency. The view model comes from HostModule, using a factory that holds
 * resources, the cached repository and network utilities. The repository is the one object kept
 * for the component's life. The view model and its factory are requested again on every inject
 * call.
 */
package ru.gardetra.sbis.red_button.ui.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.red_button.RedButtonDependency;
import ru.gardetra.sbis.red_button.di.RedButtonComponent;
import ru.gardetra.sbis.red_button.repository.RedButtonRepository;
import ru.gardetra.sbis.red_button.repository.RedButtonRepository_Factory;
import ru.gardetra.sbis.red_button.repository.data_source.RedButtonDataSource_Factory;
import ru.gardetra.sbis.red_button.ui.host.HostFragment;
import ru.gardetra.sbis.red_button.ui.host.HostFragment_MembersInjector;
import ru.gardetra.sbis.red_button.ui.host.HostViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(RedButtonComponent redButtonComponent, HostFragment fragment) {
      Preconditions.checkNotNull(redButtonComponent);
      Preconditions.checkNotNull(fragment);
      // Each call yields a separate component with its own HostModule and its own repository
      // provider, so components made for two fragments do not share a repository.
      return new HostFragmentComponentImpl(new HostModule(), redButtonComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    private final HostModule hostModule;

    private final HostFragment fragment;

    private final RedButtonComponent redButtonComponent;

    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    private Provider<RxBus> getRxBusProvider;

    private Provider<RedButtonRepository> redButtonRepositoryProvider;

    private HostFragmentComponentImpl(HostModule hostModule, RedButtonComponent redButtonComponent,
        HostFragment fragmentParam) {
      this.hostModule = hostModule;
      this.fragment = fragmentParam;
      this.redButtonComponent = redButtonComponent;
      // initialize has to run before any injection, because hostViewModelFactory and
      // getRedButtonRepository both read the repository provider it sets.
      initialize(hostModule, redButtonComponent, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HostModule hostModule, final RedButtonComponent redButtonComponent,
        final HostFragment fragmentParam) {
      this.getRxBusProvider = new GetRxBusProvider(redButtonComponent);
      // DoubleCheck keeps the first repository built and returns it on later get calls; the data
      // source is created once, for that single build.
      this.redButtonRepositoryProvider = DoubleCheck.provider(RedButtonRepository_Factory.create(getRxBusProvider, RedButtonDataSource_Factory.create()));
    }

    private HostFragment injectHostFragment(HostFragment instance) {
      // The view model is set before the dependency, and the dependency is read from the parent
      // with a null check on each injection.
      HostFragment_MembersInjector.injectViewModel(instance, hostViewModel());
      HostFragment_MembersInjector.injectDependency(instance, Preconditions.checkNotNullFromComponent(redButtonComponent.getDependency()));
      return instance;
    }

    private HostViewModel hostViewModel() {
      // Uses the fragment given at creation, even if inject is later called with a different
      // HostFragment.
      return HostModule_ProvideViewModelFactory.provideViewModel(hostModule, fragment, hostViewModelFactory());
    }

    private HostViewModelFactory hostViewModelFactory() {
      // Arguments go in the order resource provider, repository, network utilities. The parent's
      // values are null-checked, and the repository comes from the cached provider.
      return HostModule_ProvideVMFactoryFactory.provideVMFactory(hostModule, Preconditions.checkNotNullFromComponent(redButtonComponent.getResourceProvider()), redButtonRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(redButtonComponent.getNetworkUtils()));
    }

    @Override
    public RedButtonDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(redButtonComponent.getDependency());
    }

    @Override
    public RedButtonRepository getRedButtonRepository() {
      // Returns the same repository on every call, since the provider is wrapped in DoubleCheck.
      return redButtonRepositoryProvider.get();
    }

    @Override
    public void inject(HostFragment fragment) {
      injectHostFragment(fragment);
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final RedButtonComponent redButtonComponent;

      public GetRxBusProvider(RedButtonComponent redButtonComponent) {
        this.redButtonComponent = redButtonComponent;
      }

      @Override
      public RxBus get() {
        // Reads the parent's RxBus on each request instead of once, and throws if the parent
        // returns null.
        return Preconditions.checkNotNullFromComponent(redButtonComponent.getRxBus());
      }
    }
  }
}
