/*
 * Assembles the objects behind the folders screen. Factory.create checks both arguments and passes
 * them, with a new FoldersModule, to FoldersComponentImpl. Its initialize method connects
 * providers for the fragment and for the repository, host key and user taken from TasksComponent.
 * It also connects the view-model factory, the unique key and the view model. Nothing is built
 * while wiring: the first getFoldersViewModel call pulls values through the chain. DoubleCheck
 * then caches the factory, key and view model per component instance, so two components for one
 * fragment yield two separate view models.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFoldersComponent {
  private DaggerFoldersComponent() {
  }

  public static FoldersComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FoldersComponent.Factory {
    @Override
    public FoldersComponent create(TasksComponent tasksComponent, FoldersFragment fragment) {
      // Both checks throw NullPointerException at once, so a missing argument fails at creation
      // rather than on the first view model request.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      // Every component gets its own FoldersModule instance; nothing from the module is shared
      // across components.
      return new FoldersComponentImpl(new FoldersModule(), tasksComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class FoldersComponentImpl implements FoldersComponent {
    private final FoldersComponentImpl foldersComponentImpl = this;

    private Provider<FoldersRepository> getFoldersRepositoryProvider;

    private Provider<FoldersFragment> foldersFragmentProvider;

    private Provider<FoldersViewModelFactory> provideFoldersViewModelFactoryProvider;

    private Provider<String> getUniqueHostKeyProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<FoldersViewModel> provideFoldersViewModelProvider;

    private FoldersComponentImpl(FoldersModule foldersModule, TasksComponent tasksComponent,
        FoldersFragment fragmentParam) {
      initialize(foldersModule, tasksComponent, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FoldersModule foldersModule, final TasksComponent tasksComponent,
        final FoldersFragment fragmentParam) {
      // Order matters: each factory keeps the Provider reference handed to it. A provider field
      // used on a later line must already be assigned here, or the factory would hold null and
      // fail on its first get.
      this.foldersFragmentProvider = InstanceFactory.create(fragmentParam);
      this.getFoldersRepositoryProvider = new GetFoldersRepositoryProvider(tasksComponent);
      // DoubleCheck caches the view-model factory, so the repository is fetched from
      // TasksComponent only when the factory is first built.
      this.provideFoldersViewModelFactoryProvider = DoubleCheck.provider(FoldersModule_ProvideFoldersViewModelFactoryFactory.create(foldersModule, foldersFragmentProvider, getFoldersRepositoryProvider));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponent);
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponent);
      // The key is built from the host key and user supplied by TasksComponent. Because
      // DoubleCheck caches the result, both are read once per component, on first use.
      this.provideUniqueKeyProvider = DoubleCheck.provider(FoldersModule_ProvideUniqueKeyFactory.create(foldersModule, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // The view model gets the derived key from provideUniqueKeyProvider, not the raw host key,
      // although the receiving factory calls that parameter uniqueHostKey.
      this.provideFoldersViewModelProvider = DoubleCheck.provider(FoldersModule_ProvideFoldersViewModelFactory.create(foldersModule, foldersFragmentProvider, provideFoldersViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public FoldersViewModel getFoldersViewModel() {
      // The first call builds the view-model factory, then the key, then the view model. Later
      // calls return the cached view model.
      return provideFoldersViewModelProvider.get();
    }

    public static final class GetFoldersRepositoryProvider implements Provider<FoldersRepository> {
      private final TasksComponent tasksComponent;

      public GetFoldersRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FoldersRepository get() {
        // No caching at this level: each get asks TasksComponent again, and a null answer throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
      }
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        // Read anew on each get and null-checked. Here its only consumer is the cached key
        // provider.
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
        // Same pattern as the host key: fetched on each get, with a null answer rejected.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }
  }
}
