/*
 * Supplies the javax.inject.Named String key for the to-approve screen. get reads the host key and
 * the UserOfEnvironment from their providers and passes both to ToApproveModule.provideUniqueKey,
 * which computes the result. Nothing is stored, so every get asks both providers again and
 * recomputes the key.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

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
public final class ToApproveModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final ToApproveModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public ToApproveModule_ProvideUniqueKeyFactory(ToApproveModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // The host key provider is queried before the user provider, and both values are fetched fresh
    // on every call.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static ToApproveModule_ProvideUniqueKeyFactory create(ToApproveModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new ToApproveModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  public static String provideUniqueKey(ToApproveModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // A null key from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
