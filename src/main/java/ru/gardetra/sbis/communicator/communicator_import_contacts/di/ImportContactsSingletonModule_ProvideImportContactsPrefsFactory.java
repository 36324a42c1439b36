/*
 * Builds ImportContactsPrefs from an application context and a LoginInterface through the module's
 * provide method. get resolves both suppliers and hands them, with the stored module, to the
 * static provide method, which rejects a null result. Each get makes a new prefs object; in the
 * component this factory is behind DoubleCheck, so prefs is made once per component and shared
 * with the helper factory.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class ImportContactsSingletonModule_ProvideImportContactsPrefsFactory implements Factory<ImportContactsPrefs> {
  private final ImportContactsSingletonModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public ImportContactsSingletonModule_ProvideImportContactsPrefsFactory(
      ImportContactsSingletonModule module, Provider<Context> appContextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public ImportContactsPrefs get() {
    // Context is resolved before the login object, so a null context stops the call before the
    // login source is asked.
    return provideImportContactsPrefs(module, appContextProvider.get(), loginInterfaceProvider.get());
  }

  public static ImportContactsSingletonModule_ProvideImportContactsPrefsFactory create(
      ImportContactsSingletonModule module, Provider<Context> appContextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new ImportContactsSingletonModule_ProvideImportContactsPrefsFactory(module, appContextProvider, loginInterfaceProvider);
  }

  public static ImportContactsPrefs provideImportContactsPrefs(
      ImportContactsSingletonModule instance, Context appContext, LoginInterface loginInterface) {
    // A null from the module method raises a NullPointerException instead of reaching the
    // component's cache.
    return Preconditions.checkNotNullFromProvides(instance.provideImportContactsPrefs(appContext, loginInterface));
  }
}
