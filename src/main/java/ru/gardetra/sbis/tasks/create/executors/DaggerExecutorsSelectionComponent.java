/*
 * Builds the object graph for the executors selection screen with Dagger. `factory()` returns a
 * `Factory` whose `create` null-checks its arguments and passes them, with a new
 * `ExecutorsSelectionModule`, into an `ExecutorsSelectionComponentImpl`. The component chains
 * providers so that the view model provider pulls three things: the fragment, a view model factory
 * and a unique key. The view model factory is built from the preset executor UUIDs, the faces
 * repository fetched from `TasksCreateComponent` and the contractor-only flag. The unique key is
 * derived from the master key. Scoped providers are wrapped in `DoubleCheck`, so each component
 * instance builds its view model factory, key and view model at most once, while the other getters
 * ask `TasksCreateComponent` on every call.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;

@DaggerGenerated
public final class DaggerExecutorsSelectionComponent {
  private DaggerExecutorsSelectionComponent() {
  }

  public static ExecutorsSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExecutorsSelectionComponent.Factory {
    @Override
    public ExecutorsSelectionComponent create(String uniqueMasterKey, List<UUID> presetExecutors,
        boolean isContractorOnly, TasksCreateComponent tasksCreateComponent,
        ExecutorsSelectionFragment fragment) {
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(presetExecutors);
      Preconditions.checkNotNull(isContractorOnly);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // A new module instance is created per component, so module state is never shared between
      // two screens built by this factory.
      return new ExecutorsSelectionComponentImpl(new ExecutorsSelectionModule(), tasksCreateComponent, uniqueMasterKey, presetExecutors, isContractorOnly, fragment);
    }

    private Factory() {
    }
  }

  public static final class ExecutorsSelectionComponentImpl implements ExecutorsSelectionComponent {
    /**
     * Stored directly so `isContractorOnly()` can answer without going through the provider chain;
     * it is unboxed on return.
     */
    private final Boolean isContractorOnly;

    private final ExecutorsSelectionComponentImpl executorsSelectionComponentImpl = this;

    private final TasksCreateComponent tasksCreateComponent;

    /**
     * Not wrapped in `DoubleCheck`, so each `get` asks `TasksCreateComponent` again. It is only
     * consumed by the scoped view model factory provider, though, so in practice it is read once
     * per component.
     */
    private Provider<FacesRepository> getFacesRepositoryProvider;

    private Provider<ExecutorsSelectionFragment> executorsSelectionFragmentProvider;

    private Provider<List<UUID>> presetExecutorsUuidsProvider;

    private Provider<Boolean> isContractorOnlyProvider;

    private Provider<ExecutorsSelectionViewModelFactory> provideSelectionViewModelFactoryProvider;

    private Provider<String> uniqueMasterKeyProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<ExecutorsSelectionViewModel> provideSelectionViewModelProvider;

    private ExecutorsSelectionComponentImpl(ExecutorsSelectionModule executorsSelectionModuleParam,
        TasksCreateComponent tasksCreateComponentParam, String uniqueMasterKeyParam,
        List<UUID> presetExecutorsParam, Boolean isContractorOnlyParam,
        ExecutorsSelectionFragment fragmentParam) {
      this.isContractorOnly = isContractorOnlyParam;
      this.tasksCreateComponent = tasksCreateComponentParam;
      // `initialize` must run in the constructor because every getter reads provider fields that
      // stay null until it finishes.
      initialize(executorsSelectionModuleParam, tasksCreateComponentParam, uniqueMasterKeyParam, presetExecutorsParam, isContractorOnlyParam, fragmentParam);

    }

    private void initialize(final ExecutorsSelectionModule executorsSelectionModuleParam,
        final TasksCreateComponent tasksCreateComponentParam, final String uniqueMasterKeyParam,
        final List<UUID> presetExecutorsParam, final Boolean isContractorOnlyParam,
        final ExecutorsSelectionFragment fragmentParam) {
      // Assignment order matters: each `create` call captures the provider fields passed to it at
      // that moment. If a dependency were assigned after its consumer, the consumer would hold
      // null and fail on its first `get`.
      this.executorsSelectionFragmentProvider = InstanceFactory.create(fragmentParam);
      this.presetExecutorsUuidsProvider = InstanceFactory.create(presetExecutorsParam);
      this.getFacesRepositoryProvider = new GetFacesRepositoryProvider(tasksCreateComponentParam);
      this.isContractorOnlyProvider = InstanceFactory.create(isContractorOnlyParam);
      // `DoubleCheck` caches the first result, so every view model built by this component shares
      // one factory instance.
      this.provideSelectionViewModelFactoryProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory.create(executorsSelectionModuleParam, presetExecutorsUuidsProvider, getFacesRepositoryProvider, isContractorOnlyProvider));
      this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
      this.provideUniqueKeyProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideUniqueKeyFactory.create(executorsSelectionModuleParam, uniqueMasterKeyProvider));
      // Depends on both scoped providers above, which is why it is assigned last; the view model
      // itself is also cached per component.
      this.provideSelectionViewModelProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideSelectionViewModelFactory.create(executorsSelectionModuleParam, executorsSelectionFragmentProvider, provideSelectionViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public ExecutorsSelectionViewModel getExecutorsSelectionViewModel() {
      // The first call builds the fragment/factory/key chain; later calls return the same cached
      // view model.
      return provideSelectionViewModelProvider.get();
    }

    @Override
    public boolean isContractorOnly() {
      return isContractorOnly;
    }

    @Override
    public ClientsFeature getClientsFeature() {
      // Not cached: each call asks the parent component, and a null from it raises
      // `NullPointerException` instead of being returned.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getClientsFeature());
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getRecipientSelectionProvider());
    }

    /**
     * Adapts the parent component's getter to the `Provider` interface so the repository can feed
     * the module's factory method lazily, only when the view model factory is first built.
     */
    public static final class GetFacesRepositoryProvider implements Provider<FacesRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetFacesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public FacesRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getFacesRepository());
      }
    }
  }
}
