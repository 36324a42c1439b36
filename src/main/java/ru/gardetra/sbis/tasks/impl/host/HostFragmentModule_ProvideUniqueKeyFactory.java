/*
 * Builds the host screen's String key. It pulls the host key and UserOfEnvironment from its two
 * providers on each get and delegates to HostFragmentModule.provideUniqueKey. It holds no cache
 * itself: DaggerHostFragmentComponent wraps it in DoubleCheck, and the result becomes the key
 * argument of the host view model.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final HostFragmentModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public HostFragmentModule_ProvideUniqueKeyFactory(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // Host key first, then user, following argument order. A provider that throws prevents the
    // module call.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static HostFragmentModule_ProvideUniqueKeyFactory create(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new HostFragmentModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  public static String provideUniqueKey(HostFragmentModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // A null key from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
