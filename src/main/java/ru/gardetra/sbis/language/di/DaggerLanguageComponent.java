/*
 * Builds the language feature's object graph from three required outside objects and an optional
 * module, then hands out its interactors. Builder collects the inputs, build() supplies a default
 * module, rejects missing inputs and constructs LanguageComponentImpl, whose initialize wires
 * providers in dependency order: context to Prefs to repository to LanguageInteractor, and login
 * interface, repository and RestartInteractor to ListeningLanguageInteractor. Providers wrapped in
 * DoubleCheck create their object once per component on first request and reuse it afterwards,
 * while the context and login interface are fetched from their sources on every call.
 */
package ru.gardetra.sbis.language.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.data.Prefs_Factory;
import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.LanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor_Factory;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLanguageComponent {
  private DaggerLanguageComponent() {
  }

  // Each call returns a fresh builder with every field null, so inputs set on one builder never
  // leak into another.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LanguageModule languageModule;

    private CommonSingletonComponent commonSingletonComponent;

    private LanguageDependency languageDependency;

    private LanguageService languageService;

    private Builder() {
    }

    /**
     * Only languageModule is optional and falls back to a new instance here; any of the other
     * three still unset makes checkBuilderRequirement throw IllegalStateException naming the
     * missing type. Calling build twice yields two separate components, each with its own cached
     * Prefs, repository and interactors, though both share the same module object.
     */
    public LanguageComponent build() {
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(languageDependency, LanguageDependency.class);
      Preconditions.checkBuilderRequirement(languageService, LanguageService.class);
      return new LanguageComponentImpl(languageModule, commonSingletonComponent, languageDependency, languageService);
    }

    /**
     * Each setter rejects null at once with NullPointerException instead of deferring the failure
     * to build, returns the same builder for chaining, and a repeated call replaces the earlier
     * value.
     */
    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder languageDependency(LanguageDependency languageDependency) {
      this.languageDependency = Preconditions.checkNotNull(languageDependency);
      return this;
    }

    public Builder languageService(LanguageService languageService) {
      this.languageService = Preconditions.checkNotNull(languageService);
      return this;
    }
  }

  public static final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageService languageService;

    private final CommonSingletonComponent commonSingletonComponent;

    private final LanguageDependency languageDependency;

    private final LanguageComponentImpl languageComponentImpl = this;

    private Provider<Prefs> prefsProvider;

    private Provider<Context> getContextProvider;

    private Provider<LanguageService> languageServiceProvider;

    private Provider<LanguageRepository> provideMainLanguageRepoProvider;

    private Provider<LanguageInteractor> languageInteractorProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<RestartInteractor> restartInteractorProvider;

    private Provider<ListeningLanguageInteractor> listeningLanguageInteractorProvider;

    /**
     * The service, common component and dependency are kept for the direct accessors below; the
     * module is used only while wiring and is not stored.
     */
    private LanguageComponentImpl(LanguageModule languageModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LanguageDependency languageDependencyParam, LanguageService languageServiceParam) {
      this.languageService = languageServiceParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.languageDependency = languageDependencyParam;
      initialize(languageModuleParam, commonSingletonComponentParam, languageDependencyParam, languageServiceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageModule languageModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final LanguageDependency languageDependencyParam, final LanguageService languageServiceParam) {
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // DoubleCheck gives one Prefs per component, and it is built lazily on the first repository
      // request, not during initialize.
      this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(getContextProvider));
      // InstanceFactory wraps the already-built service so it can be passed where a Provider is
      // expected; the repository factory receives this provider itself, not the service.
      this.languageServiceProvider = InstanceFactory.create(languageServiceParam);
      this.provideMainLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideMainLanguageRepoFactory.create(languageModuleParam, prefsProvider, languageServiceProvider));
      this.languageInteractorProvider = DoubleCheck.provider(LanguageInteractor_Factory.create(provideMainLanguageRepoProvider));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(languageDependencyParam);
      // RestartInteractor needs nothing, and caching it makes getRestartInteractor and the
      // listening interactor share one instance.
      this.restartInteractorProvider = DoubleCheck.provider(RestartInteractor_Factory.create());
      // The repository provider is the same cached one given to LanguageInteractor, so both
      // interactors work on a single repository.
      this.listeningLanguageInteractorProvider = DoubleCheck.provider(ListeningLanguageInteractor_Factory.create(getLoginInterfaceProvider, provideMainLanguageRepoProvider, restartInteractorProvider));
    }

    @Override
    public Context context() {
      // Not cached: each call asks the common component again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public LanguageInteractor getInteractor() {
      // The first call builds Prefs, then the repository, then the interactor; later calls return
      // that same object.
      return languageInteractorProvider.get();
    }

    @Override
    public LanguageService getLanguageService() {
      // Returns the builder-supplied instance as it was given.
      return languageService;
    }

    @Override
    public ListeningLanguageInteractor getListenInteractor() {
      return listeningLanguageInteractorProvider.get();
    }

    @Override
    public RestartInteractor getRestartInteractor() {
      return restartInteractorProvider.get();
    }

    @Override
    public LoginInterface loginInterface() {
      // Reads the dependency on every call; a null login interface throws NullPointerException
      // here.
      return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
    }

    /**
     * Adapts getContext into a Provider so the Prefs factory can ask for it lazily; this adapter
     * does not cache, but since Prefs is cached it is normally consulted once per component.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same adapter pattern for the login interface; its only consumer here is the cached listening
     * interactor, so it is normally read once.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final LanguageDependency languageDependency;

      public GetLoginInterfaceProvider(LanguageDependency languageDependency) {
        this.languageDependency = languageDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
      }
    }
  }
}
