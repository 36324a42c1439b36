/*
 * Supplies ImportContactsHelper.Factory by combining five inputs through the module's provide
 * method. The constructor, or the static create that calls it, stores the module and five
 * suppliers; get resolves all five and hands them to the static
 * provideImportContactsHelperFactory, which calls the module and rejects a null result. Nothing is
 * cached here, so each get rebuilds the helper factory and re-resolves every input; in
 * DaggerImportContactsSingletonComponent the whole factory sits behind DoubleCheck.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper;
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory;
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsInteractor;
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsPrefs;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportContactsSingletonModule_ProvideImportContactsHelperFactoryFactory implements Factory<ImportContactsHelper.Factory> {
  private final ImportContactsSingletonModule module;

  // As wired by DaggerImportContactsSingletonComponent, the prefs, interactor and confirmation
  // suppliers are DoubleCheck-wrapped and give the same instances across calls, while the context
  // and login suppliers re-read their sources each time.
  private final Provider<Context> appContextProvider;

  private final Provider<ImportContactsPrefs> importContactsPrefsProvider;

  private final Provider<ImportContactsInteractor> interactorProvider;

  private final Provider<ImportContactsConfirmationFragmentFactory> confirmationFragmentFactoryProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public ImportContactsSingletonModule_ProvideImportContactsHelperFactoryFactory(
      ImportContactsSingletonModule module, Provider<Context> appContextProvider,
      Provider<ImportContactsPrefs> importContactsPrefsProvider,
      Provider<ImportContactsInteractor> interactorProvider,
      Provider<ImportContactsConfirmationFragmentFactory> confirmationFragmentFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.importContactsPrefsProvider = importContactsPrefsProvider;
    this.interactorProvider = interactorProvider;
    this.confirmationFragmentFactoryProvider = confirmationFragmentFactoryProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public ImportContactsHelper.Factory get() {
    // Java evaluates arguments left to right, so the order is context, prefs, interactor,
    // confirmation factory, login; on the first call in the component, building prefs and the
    // interactor reads context again, so the context source is asked three times and the login
    // source twice.
    return provideImportContactsHelperFactory(module, appContextProvider.get(), importContactsPrefsProvider.get(), interactorProvider.get(), confirmationFragmentFactoryProvider.get(), loginInterfaceProvider.get());
  }

  public static ImportContactsSingletonModule_ProvideImportContactsHelperFactoryFactory create(
      ImportContactsSingletonModule module, Provider<Context> appContextProvider,
      Provider<ImportContactsPrefs> importContactsPrefsProvider,
      Provider<ImportContactsInteractor> interactorProvider,
      Provider<ImportContactsConfirmationFragmentFactory> confirmationFragmentFactoryProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new ImportContactsSingletonModule_ProvideImportContactsHelperFactoryFactory(module, appContextProvider, importContactsPrefsProvider, interactorProvider, confirmationFragmentFactoryProvider, loginInterfaceProvider);
  }

  // Static, so the helper factory can be built from values already in hand without wrapping them
  // in Providers.
  public static ImportContactsHelper.Factory provideImportContactsHelperFactory(
      ImportContactsSingletonModule instance, Context appContext,
      ImportContactsPrefs importContactsPrefs, ImportContactsInteractor interactor,
      ImportContactsConfirmationFragmentFactory confirmationFragmentFactory,
      LoginInterface loginInterface) {
    // A null from the module method is turned into a NullPointerException at this point rather
    // than handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideImportContactsHelperFactory(appContext, importContactsPrefs, interactor, confirmationFragmentFactory, loginInterface));
  }
}
