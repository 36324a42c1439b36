/*
 * Wires the object graph for the card draft screen from a TasksCreateComponent, a master key, the
 * fragment arguments and the fragment. factory().create checks the four inputs for null and builds
 * a CardDraftComponentImpl, whose initialize builds one provider per binding. These are adapters
 * that read from the parent component, instance providers for the inputs, and module factories
 * wrapped in DoubleCheck, so each screen-scoped object is created once per component. Accessors
 * either forward to the parent component with a null check or return the cached scoped objects,
 * while the raw key and args are returned as stored.
 */
package ru.gardetra.sbis.tasks.create.draft;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCardDraftComponent {
  private DaggerCardDraftComponent() {
  }

  // Entry point for building the component; each call returns a new, stateless Factory.
  public static CardDraftComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CardDraftComponent.Factory {
    @Override
    public CardDraftComponent create(String uniqueMasterKey, CardDraftFragmentArgs args,
        TasksCreateComponent tasksCreateComponent, CardDraftFragment fragment) {
      // All four inputs are checked up front, so a null fails here with a NullPointerException and
      // not later inside a provider.
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // A new CardDraftModule is made for each component, so no module instance is shared between
      // components built here.
      return new CardDraftComponentImpl(new CardDraftModule(), tasksCreateComponent, uniqueMasterKey, args, fragment);
    }

    private Factory() {
    }
  }

  // Holds the provider graph for one card draft screen; scoped objects live as long as this
  // instance's DoubleCheck providers.
  public static final class CardDraftComponentImpl implements CardDraftComponent {
    private final CardDraftComponentImpl cardDraftComponentImpl = this;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<FacesRepository> getFacesRepositoryProvider;

    private Provider<SharedPreferences> getPreferencesProvider;

    private Provider<CardDraftCache> provideCardDraftCacheProvider;

    private Provider<TasksCreateDependency> getTasksCreateDependencyProvider;

    private Provider<CardDraftFragment> cardDraftFragmentProvider;

    private Provider<CardDraftFragmentArgs> argsProvider;

    private Provider<CardDraftViewModelFactory> provideCardDraftViewModelFactoryProvider;

    private Provider<String> uniqueMasterKeyProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<CardDraftViewModel> provideCardDraftViewModelProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    /**
     * Kept as plain fields for the getters; the same values are also held by instance providers
     * for injection.
     */
    private final String uniqueMasterKey;

    private final CardDraftFragmentArgs args;

    private final TasksCreateComponent tasksCreateComponent;

    private CardDraftComponentImpl(CardDraftModule cardDraftModule,
        TasksCreateComponent tasksCreateComponent, String uniqueMasterKeyParam,
        CardDraftFragmentArgs argsParam, CardDraftFragment fragment) {
      this.uniqueMasterKey = uniqueMasterKeyParam;
      this.args = argsParam;
      this.tasksCreateComponent = tasksCreateComponent;
      // Runs after the fields are set; the providers it builds capture the parameters directly,
      // not these fields.
      initialize(cardDraftModule, tasksCreateComponent, uniqueMasterKeyParam, argsParam, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardDraftModule cardDraftModule,
        final TasksCreateComponent tasksCreateComponent, final String uniqueMasterKeyParam,
        final CardDraftFragmentArgs argsParam, final CardDraftFragment fragment) {
      // The adapters backed by the parent component do not cache: each get() asks
      // TasksCreateComponent again.
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksCreateComponent);
      this.getFacesRepositoryProvider = new GetFacesRepositoryProvider(tasksCreateComponent);
      this.getPreferencesProvider = new GetPreferencesProvider(tasksCreateComponent);
      // Providers are assigned in dependency order because each create() captures the current
      // field value. Moving a line above the one that sets its input would capture null and fail
      // on the first get().
      this.provideCardDraftCacheProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftCacheFactory.create(cardDraftModule, getPreferencesProvider));
      this.getTasksCreateDependencyProvider = new GetTasksCreateDependencyProvider(tasksCreateComponent);
      // InstanceFactory returns the same fragment object on every get().
      this.cardDraftFragmentProvider = InstanceFactory.create(fragment);
      this.argsProvider = InstanceFactory.create(argsParam);
      // Scoped: the first get() builds the view-model factory, and later calls return that same
      // instance, including calls from the view-model provider below.
      this.provideCardDraftViewModelFactoryProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftViewModelFactoryFactory.create(cardDraftModule, getTasksRepositoryProvider, getFacesRepositoryProvider, provideCardDraftCacheProvider, getTasksCreateDependencyProvider, cardDraftFragmentProvider, argsProvider));
      this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
      this.provideUniqueKeyProvider = DoubleCheck.provider(CardDraftModule_ProvideUniqueKeyFactory.create(cardDraftModule, uniqueMasterKeyProvider));
      // Depends on both the cached view-model factory and the derived key, so it must be assigned
      // after them. The first get() pulls the fragment, builds or reuses the factory and computes
      // the key once.
      this.provideCardDraftViewModelProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftViewModelFactory.create(cardDraftModule, cardDraftFragmentProvider, provideCardDraftViewModelFactoryProvider, provideUniqueKeyProvider));
      this.providePassageComponentProvider = DoubleCheck.provider(CardDraftModule_ProvidePassageComponentFactory.create(cardDraftModule, cardDraftFragmentProvider, getTasksCreateDependencyProvider));
    }

    @Override
    public DatePickerFeature getDatePickerFeature() {
      // Features supplied by the parent are fetched on each call and not cached here; a null from
      // the parent raises a NullPointerException.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getDatePickerFeature());
    }

    @Override
    public ClientsFeature getClientsFeature() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getClientsFeature());
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getRecipientSelectionProvider());
    }

    @Override
    public PassageDI getPassageDI() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getPassageDI());
    }

    @Override
    public PassageComponent getPassageComponent() {
      // Returns the same PassageComponent on every call for this component; it is built on first
      // use.
      return providePassageComponentProvider.get();
    }

    @Override
    public CardDraftViewModelFactory getCardDraftViewModelFactory() {
      return provideCardDraftViewModelFactoryProvider.get();
    }

    @Override
    public CardDraftViewModel getCardDraftViewModel() {
      return provideCardDraftViewModelProvider.get();
    }

    /**
     * Returns the raw master key given to create, not the derived Named key used for the view
     * model.
     */
    @Override
    public String getUniqueMasterKey() {
      return uniqueMasterKey;
    }

    @Override
    public CardDraftFragmentArgs getArgs() {
      return args;
    }

    /**
     * Adapts one getter of TasksCreateComponent into a Provider; the other three nested classes
     * follow the same pattern for their own getters.
     */
    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetTasksRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public TasksRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getTasksRepository());
      }
    }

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

    public static final class GetPreferencesProvider implements Provider<SharedPreferences> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetPreferencesProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public SharedPreferences get() {
        // Feeds the draft cache factory. Since that binding is cached, preferences are read from
        // the parent only when the cache is first built.
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getPreferences());
      }
    }

    public static final class GetTasksCreateDependencyProvider implements Provider<TasksCreateDependency> {
      private final TasksCreateComponent tasksCreateComponent;

      public GetTasksCreateDependencyProvider(TasksCreateComponent tasksCreateComponent) {
        this.tasksCreateComponent = tasksCreateComponent;
      }

      @Override
      public TasksCreateDependency get() {
        return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getTasksCreateDependency());
      }
    }
  }
}
