/*
 * Supplies the String key binding: get() reads the host key and the user of environment from its
 * providers and passes both to FiltersModule.provideUniqueKey. It fails with NullPointerException
 * if the module returns null.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final FiltersModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public FiltersModule_ProvideUniqueKeyFactory(FiltersModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // Both providers are read on every call; in the component this factory sits behind
    // DoubleCheck, so the key is computed once per component and shared with the view model
    // binding.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static FiltersModule_ProvideUniqueKeyFactory create(FiltersModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new FiltersModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  // The host key reaching here in the component is the parent's raw key, already checked non-null
  // by its provider.
  public static String provideUniqueKey(FiltersModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
