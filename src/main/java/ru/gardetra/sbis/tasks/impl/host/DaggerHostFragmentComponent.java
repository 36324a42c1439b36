/*
 * Assembles the objects behind the host fragment. Factory.create checks the TasksComponent and the
 * HostFragment and passes them, with a new HostFragmentModule, to HostFragmentComponentImpl. Its
 * initialize method connects providers for the fragment, a view-model factory built from the
 * module alone, and a key derived from the host key and user that TasksComponent supplies. The
 * first getViewModel call builds these in dependency order. DoubleCheck keeps the factory, key and
 * view model for the life of that component instance.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(TasksComponent tasksComponent, HostFragment hostFragment) {
      // A null argument throws NullPointerException here, before any wiring happens.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(hostFragment);
      // A new module per component means no module instance is shared between host fragments.
      return new HostFragmentComponentImpl(new HostFragmentModule(), tasksComponent, hostFragment);
    }

    private Factory() {
    }
  }

  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    private Provider<HostFragment> hostFragmentProvider;

    private Provider<HostViewModelFactory> provideViewModelFactoryProvider;

    private Provider<String> getUniqueHostKeyProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<HostViewModel> provideViewModelProvider;

    private HostFragmentComponentImpl(HostFragmentModule hostFragmentModule,
        TasksComponent tasksComponent, HostFragment hostFragmentParam) {
      initialize(hostFragmentModule, tasksComponent, hostFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HostFragmentModule hostFragmentModule,
        final TasksComponent tasksComponent, final HostFragment hostFragmentParam) {
      // Providers are assigned before the factories that capture them. Moving a line below its
      // first use would leave a null provider inside a factory.
      this.hostFragmentProvider = InstanceFactory.create(hostFragmentParam);
      // This factory depends only on the module; it never reaches TasksComponent or the fragment.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactoryFactory.create(hostFragmentModule));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponent);
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponent);
      // The cached key means TasksComponent is asked for host key and user at most once per
      // component, provided the key computation succeeds.
      this.provideUniqueKeyProvider = DoubleCheck.provider(HostFragmentModule_ProvideUniqueKeyFactory.create(hostFragmentModule, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // The parameter called uniqueHostKey is fed the derived key from provideUniqueKeyProvider,
      // not getUniqueHostKeyProvider.
      this.provideViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideViewModelFactory.create(hostFragmentModule, hostFragmentProvider, provideViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public HostViewModel getViewModel() {
      // The first call resolves the fragment, the factory and the key, then creates the view
      // model. Every later call returns the same cached instance.
      return provideViewModelProvider.get();
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        // Asks TasksComponent on every get and throws NullPointerException if it answers null.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
      }
    }

    public static final class GetUserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
      private final TasksComponent tasksComponent;

      public GetUserOfEnvironmentProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public UserOfEnvironment get() {
        // Fetched on each get and rejected if null; here it is read only when the key is first
        // computed.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }
  }
}
