/*
 * Supplies the Named String key for the to-process list screen. get reads the parent's host key
 * and the UserOfEnvironment, then lets ToProcessListModule.provideUniqueKey compute the key from
 * them. The result is not stored here; DaggerToProcessListComponent wraps this factory in
 * DoubleCheck, so the key is computed once per component and that same value reaches the view
 * model.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToProcessListModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final ToProcessListModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public ToProcessListModule_ProvideUniqueKeyFactory(ToProcessListModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // The host key is fetched before the user, and both are read again on every call to this
    // factory.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static ToProcessListModule_ProvideUniqueKeyFactory create(ToProcessListModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new ToProcessListModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  public static String provideUniqueKey(ToProcessListModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // Throws a NullPointerException if the module returns a null key.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
