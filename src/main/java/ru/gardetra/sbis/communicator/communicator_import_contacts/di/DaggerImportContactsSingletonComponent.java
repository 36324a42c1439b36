/*
 * Builds the object graph that yields an ImportContactsHelper.Factory from two outside sources: an
 * ImportContactsDependency and a CommonSingletonComponent. A caller gets the Factory through
 * factory() and passes both sources to create, which returns a component whose initialize step
 * wires small adapter providers into the module factories. The adapters read one object from a
 * source on each call; the module factories turn those objects into prefs, the interactor, the
 * confirmation fragment factory and finally the helper factory. Each of those four module-backed
 * providers is wrapped in DoubleCheck, so within one component instance each object is built at
 * most once, lazily, on first request.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper;
import ru.gardetra.sbis.communicator.communicator_import_contacts.contract.ImportContactsDependency;
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory;
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsInteractor;
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsPrefs;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Has no state of its own, and the private constructor below means it is reached only through the
 * static factory() entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerImportContactsSingletonComponent {
  private DaggerImportContactsSingletonComponent() {
  }

  // Each call returns a new Factory, but the Factory holds no state; what matters is that each
  // create call on it builds a separate component with its own caches.
  public static ImportContactsSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ImportContactsSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ImportContactsSingletonComponent create(ImportContactsDependency appDependencies,
        CommonSingletonComponent commonSingletonComponent) {
      // Both arguments are checked before any wiring, so a null fails here with a
      // NullPointerException rather than later, when a provider first calls into it.
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(commonSingletonComponent);
      // One new module instance is made per component and shared by all four module factories
      // wired in initialize.
      return new ImportContactsSingletonComponentImpl(new ImportContactsSingletonModule(), appDependencies, commonSingletonComponent);
    }
  }

  public static final class ImportContactsSingletonComponentImpl implements ImportContactsSingletonComponent {
    private final ImportContactsSingletonComponentImpl importContactsSingletonComponentImpl = this;

    /**
     * The context, login, contacts wrapper, profile wrapper and resource adapters are not cached
     * and re-query their source on every get; the provide* fields hold DoubleCheck wrappers that
     * keep their first result.
     */
    private Provider<Context> getContextProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ImportContactsPrefs> provideImportContactsPrefsProvider;

    private Provider<ContactsControllerWrapper> getContactsControllerWrapperProvider;

    private Provider<DependencyProvider<ProfileSettingsControllerWrapper>> getProfileSettingsControllerWrapperProvider;

    private Provider<ImportContactsInteractor> provideImportContactsInteractorProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ImportContactsConfirmationFragmentFactory> provideImportContactsConfirmationFactoryProvider;

    private Provider<ImportContactsHelper.Factory> provideImportContactsHelperFactoryProvider;

    private ImportContactsSingletonComponentImpl(ImportContactsSingletonModule importContactsSingletonModuleParam,
        ImportContactsDependency appDependenciesParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      initialize(importContactsSingletonModuleParam, appDependenciesParam, commonSingletonComponentParam);

    }

    /**
     * The first call walks the whole chain: the helper factory is built after context, prefs,
     * interactor, confirmation factory and login are fetched in that order, and later calls return
     * the same cached object without touching the sources again.
     */
    @Override
    public ImportContactsHelper.Factory getImportContactsHelperFactory() {
      return provideImportContactsHelperFactoryProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ImportContactsSingletonModule importContactsSingletonModuleParam,
        final ImportContactsDependency appDependenciesParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Assignment order matters: each module factory keeps the provider references it is given at
      // construction, so a provider must be assigned before any line that passes it on; moving the
      // helper line above the prefs line would hand it a null provider, and its first get would
      // throw a NullPointerException.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(appDependenciesParam);
      // Prefs and the helper factory both use getContextProvider and getLoginInterfaceProvider,
      // but because prefs is cached, the single prefs instance built here is the one the helper
      // factory receives.
      this.provideImportContactsPrefsProvider = DoubleCheck.provider(ImportContactsSingletonModule_ProvideImportContactsPrefsFactory.create(importContactsSingletonModuleParam, getContextProvider, getLoginInterfaceProvider));
      this.getContactsControllerWrapperProvider = new GetContactsControllerWrapperProvider(appDependenciesParam);
      this.getProfileSettingsControllerWrapperProvider = new GetProfileSettingsControllerWrapperProvider(appDependenciesParam);
      this.provideImportContactsInteractorProvider = DoubleCheck.provider(ImportContactsSingletonModule_ProvideImportContactsInteractorFactory.create(importContactsSingletonModuleParam, getContextProvider, getContactsControllerWrapperProvider, getProfileSettingsControllerWrapperProvider));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.provideImportContactsConfirmationFactoryProvider = DoubleCheck.provider(ImportContactsSingletonModule_ProvideImportContactsConfirmationFactoryFactory.create(importContactsSingletonModuleParam, getResourceProvider));
      // Depends on three cached providers and two uncached adapters; wrapping it in DoubleCheck
      // means those adapters are asked for the helper only once, on the first
      // getImportContactsHelperFactory call.
      this.provideImportContactsHelperFactoryProvider = DoubleCheck.provider(ImportContactsSingletonModule_ProvideImportContactsHelperFactoryFactory.create(importContactsSingletonModuleParam, getContextProvider, provideImportContactsPrefsProvider, provideImportContactsInteractorProvider, provideImportContactsConfirmationFactoryProvider, getLoginInterfaceProvider));
    }

    /**
     * Adapters like this one forward to the dependency object on every get, so whatever it returns
     * at call time is used; only the DoubleCheck around a consumer fixes the value.
     */
    public static final class GetProfileSettingsControllerWrapperProvider implements Provider<DependencyProvider<ProfileSettingsControllerWrapper>> {
      private final ImportContactsDependency appDependencies;

      public GetProfileSettingsControllerWrapperProvider(ImportContactsDependency appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public DependencyProvider<ProfileSettingsControllerWrapper> get() {
        // A null from the dependency object raises a NullPointerException that points at a
        // component method returning null, instead of passing null on to the interactor.
        return Preconditions.checkNotNullFromComponent(appDependencies.getProfileSettingsControllerWrapper());
      }
    }

    public static final class GetContactsControllerWrapperProvider implements Provider<ContactsControllerWrapper> {
      private final ImportContactsDependency appDependencies;

      public GetContactsControllerWrapperProvider(ImportContactsDependency appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ContactsControllerWrapper get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getContactsControllerWrapper());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ImportContactsDependency appDependencies;

      public GetLoginInterfaceProvider(ImportContactsDependency appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getLoginInterface());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // Context comes from the common component, not from the app dependency, and feeds prefs,
        // the interactor and the helper factory.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
