/*
 * Builds the object graph for the filters screen. The factory checks its inputs and creates a
 * component whose constructor wires providers. Those providers turn the fragment, the tab, the
 * current filters and the folder UUID, together with services read from the parent TasksComponent,
 * into a FiltersViewModel. The view model factory, the unique key and the view model itself are
 * each wrapped in DoubleCheck, so each is built at most once per component instance and reused
 * afterwards. Wiring builds nothing; the first getFiltersViewModel call pulls the whole chain,
 * while the date picker feature is read straight from the parent.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.feature.RegistryType;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersComponent {
  // Not instantiable; components are obtained only through factory().
  private DaggerFiltersComponent() {
  }

  // Each call returns a new, stateless Factory; all state lives in the components it creates.
  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FiltersComponent.Factory {
    @Override
    public FiltersComponent create(TasksComponent tasksComponent,
        FiltersFragment fragment, RegistryType tab, List<FilterGroup> currentFilters,
        UUID currentFolderUuid) {
      // tasksComponent, fragment and currentFilters must be non-null and fail here with
      // NullPointerException; tab and currentFolderUuid are not checked and may be null, matching
      // the nullable providers set up in initialize.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(currentFilters);
      // A fresh FiltersModule per component means the module's provider methods only ever see this
      // component's inputs.
      return new FiltersComponentImpl(new FiltersModule(), tasksComponent, fragment, tab, currentFilters, currentFolderUuid);
    }

    private Factory() {
    }
  }

  public static final class FiltersComponentImpl implements FiltersComponent {
    private final TasksComponent tasksComponent;

    private final FiltersComponentImpl filtersComponentImpl = this;

    private Provider<FiltersViewModelFactory> provideFiltersViewModelFactoryProvider;

    private Provider<FiltersFragment> filtersFragmentProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<RegistryType> tabProvider;

    private Provider<List<FilterGroup>> currentFiltersProvider;

    private Provider<UUID> currentFolderUuidProvider;

    private Provider<FiltersRepository> getFiltersRepositoryProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<String> getUniqueHostKeyProvider;

    /**
     * All provider fields are assigned once in initialize, before construction finishes, so get()
     * never sees them unset.
     */
    private Provider<FiltersViewModel> provideFiltersViewModelProvider;

    private FiltersComponentImpl(FiltersModule filtersModule, TasksComponent tasksComponent,
        FiltersFragment fragment, RegistryType tabParam, List<FilterGroup> currentFiltersParam,
        UUID currentFolderUuidParam) {
      // Kept for getDatePickerFeature, which asks the parent directly rather than through a
      // provider.
      this.tasksComponent = tasksComponent;

      initialize(filtersModule, tasksComponent, fragment, tabParam, currentFiltersParam, currentFolderUuidParam);

    }

    private void initialize(final FiltersModule filtersModule,
        final TasksComponent tasksComponent, final FiltersFragment fragment,
        final RegistryType tabParam, final List<FilterGroup> currentFiltersParam,
        final UUID currentFolderUuidParam) {
      // InstanceFactory.create rejects a null value, while createNullable, used below for the tab
      // and folder UUID, lets null reach the module.
      this.filtersFragmentProvider = InstanceFactory.create(fragment);
      // Not cached: each get() queries tasksComponent again, but it feeds only the two
      // DoubleCheck-wrapped bindings below, so it is asked at most twice per component.
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponent);
      this.tabProvider = InstanceFactory.createNullable(tabParam);
      this.currentFiltersProvider = InstanceFactory.create(currentFiltersParam);
      this.currentFolderUuidProvider = InstanceFactory.createNullable(currentFolderUuidParam);
      this.getFiltersRepositoryProvider = new GetFiltersRepositoryProvider(tasksComponent);
      // Order matters here: create stores the provider references as they are at this moment, so
      // every provider passed in must already be assigned or a null would be captured.
      this.provideFiltersViewModelFactoryProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersViewModelFactoryFactory.create(filtersModule, filtersFragmentProvider, getUserOfEnvironmentProvider, tabProvider, currentFiltersProvider, currentFolderUuidProvider, getFiltersRepositoryProvider));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponent);
      // Combines the parent's host key with the user of environment; caching guarantees the view
      // model below always receives the same key.
      this.provideUniqueKeyProvider = DoubleCheck.provider(FiltersModule_ProvideUniqueKeyFactory.create(filtersModule, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // Assigned last because it depends on both the cached view model factory and the cached key;
      // DoubleCheck makes repeated getFiltersViewModel calls return one instance.
      this.provideFiltersViewModelProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersViewModelFactory.create(filtersModule, filtersFragmentProvider, provideFiltersViewModelFactoryProvider, provideUniqueKeyProvider));
    }

    @Override
    public FiltersViewModel getFiltersViewModel() {
      // The first call triggers construction of the view model factory and the key; later calls
      // return the cached view model.
      return provideFiltersViewModelProvider.get();
    }

    @Override
    public DatePickerFeature getDatePickerFeature() {
      // Throws NullPointerException if the parent returns null for this binding.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getDatePickerFeature());
    }

    /**
     * Adapts a parent accessor to a Provider and fails on a null result; the two classes below do
     * the same for the host key and the user of environment.
     */
    public static final class GetFiltersRepositoryProvider implements Provider<FiltersRepository> {
      private final TasksComponent tasksComponent;

      public GetFiltersRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FiltersRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getFiltersRepository());
      }
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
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
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }
  }
}
