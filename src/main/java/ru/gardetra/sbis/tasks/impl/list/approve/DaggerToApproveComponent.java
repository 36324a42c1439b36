/*
 * Builds the object graph for the to-approve screen. A caller gets a Factory, passes a parent
 * TasksComponent and the fragment, and receives a component whose getters hand out the view
 * models, folder state, passage components and recipient selection. The constructor wires a chain
 * of Provider fields once. The leaves either wrap the fragment or forward to the parent component.
 * The inner nodes call ToApproveModule methods through one factory class per binding. Those inner
 * nodes are memoized with DoubleCheck, so each object the module builds is created on its first
 * request and then shared for the life of that component instance.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.design.folders.support.FoldersViewModel;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerToApproveComponent {
  // Private, so the outer class serves only as a holder for factory() and the nested types.
  private DaggerToApproveComponent() {
  }

  // Returns a new, stateless Factory on every call; no graph is built until create is invoked on
  // it.
  public static ToApproveComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ToApproveComponent.Factory {
    private Factory() {
    }

    @Override
    public ToApproveComponent create(TasksComponent tasksComponent,
        ToApproveFragment toApproveFragment) {
      // Rejects a null parent component or fragment before any wiring, so a missing argument fails
      // here with a NullPointerException rather than later inside some provider's get().
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(toApproveFragment);
      // Each create call makes its own ToApproveModule, so two components never share a module
      // instance.
      return new ToApproveComponentImpl(new ToApproveModule(), tasksComponent, toApproveFragment);
    }
  }

  // Holds one wired graph per create call; components built for two different fragments keep
  // separate memoized instances.
  public static final class ToApproveComponentImpl implements ToApproveComponent {
    /**
     * Used by the getters that forward straight to the parent (getPassageDI,
     * getTasksListToolbarTabs, getBottomNavigationScrollHelper), which bypass the provider fields
     * entirely.
     */
    private final TasksComponent tasksComponent;

    private final ToApproveComponentImpl toApproveComponentImpl = this;

    /**
     * The provider fields start null and are filled only by initialize; every getter assumes
     * construction has completed.
     */
    private Provider<ToApproveFragment> toApproveFragmentProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<TasksListActionsRepository> getTasksListActionsRepositoryProvider;

    private Provider<TasksDependency> getDependencyProvider;

    private Provider<FoldersRepository> getFoldersRepositoryProvider;

    private Provider<FoldersProvider> provideFoldersProvider;

    private Provider<ToApproveViewModelFactory> provideToApproveViewModelFactoryProvider;

    private Provider<String> getUniqueHostKeyProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<ToApproveViewModel> provideTasksListViewModelProvider;

    private Provider<String> provideFoldersViewModelKeyProvider;

    private Provider<FoldersViewModelFactory> provideFoldersViewModelFactoryProvider;

    private Provider<FoldersViewModel> provideFoldersViewModelProvider;

    private Provider<RecipientSelectionProvider> providerRecipientSelectionProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<MassPassagesComponent> provideMassPassageComponentProvider;

    private ToApproveComponentImpl(ToApproveModule toApproveModuleParam,
        TasksComponent tasksComponentParam, ToApproveFragment toApproveFragmentParam) {
      this.tasksComponent = tasksComponentParam;
      // initialize must run inside the constructor because each public getter either dereferences
      // a provider field that it sets or forwards to the parent.
      initialize(toApproveModuleParam, tasksComponentParam, toApproveFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ToApproveModule toApproveModuleParam,
        final TasksComponent tasksComponentParam, final ToApproveFragment toApproveFragmentParam) {
      // Each create call below reads provider fields assigned on earlier lines, so the assignments
      // are in dependency order; moving a consumer above its dependency would hand it a null
      // provider. The fragment wrapper returns this same fragment on every get().
      this.toApproveFragmentProvider = InstanceFactory.create(toApproveFragmentParam);
      // These parent-forwarding leaves are not memoized. All their consumers in this method are
      // DoubleCheck-wrapped, so each leaf is read once per consumer, on that consumer's first
      // get().
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponentParam);
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksComponentParam);
      this.getTasksListActionsRepositoryProvider = new GetTasksListActionsRepositoryProvider(tasksComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(tasksComponentParam);
      this.getFoldersRepositoryProvider = new GetFoldersRepositoryProvider(tasksComponentParam);
      // DoubleCheck memoizes: the first get() calls the module and stores the result, and later
      // calls return the stored instance. This single FoldersProvider feeds both the view-model
      // factory on the next line and the folders view-model factory below, so both receive the
      // same instance.
      this.provideFoldersProvider = DoubleCheck.provider(ToApproveModule_ProvideFoldersProviderFactory.create(toApproveModuleParam, toApproveFragmentProvider, getUserOfEnvironmentProvider, getFoldersRepositoryProvider));
      this.provideToApproveViewModelFactoryProvider = DoubleCheck.provider(ToApproveModule_ProvideToApproveViewModelFactoryFactory.create(toApproveModuleParam, getUserOfEnvironmentProvider, getTasksRepositoryProvider, getTasksListActionsRepositoryProvider, getDependencyProvider, toApproveFragmentProvider, provideFoldersProvider));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponentParam);
      // The unique key is built once from the parent's host key and the user of environment and
      // then reused. It is both the key given to the tasks view model and the input of the folders
      // view-model key, so the two stay consistent for as long as this component lives.
      this.provideUniqueKeyProvider = DoubleCheck.provider(ToApproveModule_ProvideUniqueKeyFactory.create(toApproveModuleParam, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // On the first getToApproveViewModel call, arguments resolve left to right. First comes the
      // fragment, then the memoized ToApproveViewModelFactory, which itself pulls the
      // repositories, the dependency and the shared FoldersProvider, then the memoized unique key.
      // The module then builds the view model. A second call returns that same view model without
      // reaching the module.
      this.provideTasksListViewModelProvider = DoubleCheck.provider(ToApproveModule_ProvideTasksListViewModelFactory.create(toApproveModuleParam, toApproveFragmentProvider, provideToApproveViewModelFactoryProvider, provideUniqueKeyProvider));
      // The provider passed here is the derived unique key, not the raw host key, so the folders
      // key is built from the same value that keys the tasks view model.
      this.provideFoldersViewModelKeyProvider = DoubleCheck.provider(ToApproveModule_ProvideFoldersViewModelKeyFactory.create(toApproveModuleParam, provideUniqueKeyProvider));
      this.provideFoldersViewModelFactoryProvider = DoubleCheck.provider(ToApproveModule_ProvideFoldersViewModelFactoryFactory.create(toApproveModuleParam, provideFoldersProvider));
      this.provideFoldersViewModelProvider = DoubleCheck.provider(ToApproveModule_ProvideFoldersViewModelFactory.create(toApproveModuleParam, toApproveFragmentProvider, provideFoldersViewModelFactoryProvider, provideFoldersViewModelKeyProvider));
      // The last three bindings need only the parent's dependency, plus the fragment for the two
      // passage components, so they are built independently of the folders and view-model chain.
      this.providerRecipientSelectionProvider = DoubleCheck.provider(ToApproveModule_ProviderRecipientSelectionProviderFactory.create(toApproveModuleParam, getDependencyProvider));
      this.providePassageComponentProvider = DoubleCheck.provider(ToApproveModule_ProvidePassageComponentFactory.create(toApproveModuleParam, toApproveFragmentProvider, getDependencyProvider));
      this.provideMassPassageComponentProvider = DoubleCheck.provider(ToApproveModule_ProvideMassPassageComponentFactory.create(toApproveModuleParam, toApproveFragmentProvider, getDependencyProvider));
    }

    /**
     * Each getter that reads a memoized field returns the same object on every call for this
     * component instance.
     */
    @Override
    public ToApproveViewModel getToApproveViewModel() {
      return provideTasksListViewModelProvider.get();
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return providerRecipientSelectionProvider.get();
    }

    @Override
    public PassageComponent getPassageComponent() {
      return providePassageComponentProvider.get();
    }

    @Override
    public MassPassagesComponent getMassPassagesComponent() {
      return provideMassPassageComponentProvider.get();
    }

    @Override
    public PassageDI getPassageDI() {
      // Forwarded to the parent on every call with no caching; a null from the parent throws a
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPassageDI());
    }

    @Override
    public String getFoldersViewModelKey() {
      return provideFoldersViewModelKeyProvider.get();
    }

    @Override
    public FoldersViewModel getFoldersViewModel() {
      return provideFoldersViewModelProvider.get();
    }

    @Override
    public TasksListToolbarTabs getTasksListToolbarTabs() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListToolbarTabs());
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getBottomNavigationScrollHelper());
    }

    /**
     * Adapts one parent getter into a Provider; the classes below repeat the pattern for the other
     * parent getters. Nothing is cached, and a null from the parent throws on get().
     */
    public static final class GetUserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
      private final TasksComponent tasksComponent;

      public GetUserOfEnvironmentProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public UserOfEnvironment get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }

    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
      }
    }

    public static final class GetTasksListActionsRepositoryProvider implements Provider<TasksListActionsRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksListActionsRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksListActionsRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListActionsRepository());
      }
    }

    public static final class GetDependencyProvider implements Provider<TasksDependency> {
      private final TasksComponent tasksComponent;

      public GetDependencyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksDependency get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getDependency());
      }
    }

    public static final class GetFoldersRepositoryProvider implements Provider<FoldersRepository> {
      private final TasksComponent tasksComponent;

      public GetFoldersRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FoldersRepository get() {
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
        // The raw host key from the parent is consumed only by the unique-key binding and is never
        // returned by this component directly.
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
      }
    }
  }
}
