/*
 * Computes the folders screen's String key. It takes the host key and the current
 * UserOfEnvironment from providers on each get and delegates to FoldersModule.provideUniqueKey. In
 * DaggerFoldersComponent the result fills the view model's key argument and is cached per
 * component.
 */
package ru.gardetra.sbis.tasks.impl.folders;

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
public final class FoldersModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final FoldersModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public FoldersModule_ProvideUniqueKeyFactory(FoldersModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
  }

  @Override
  public String get() {
    // The host key is read before the user. The way they are combined is decided entirely by
    // FoldersModule.provideUniqueKey.
    return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
  }

  public static FoldersModule_ProvideUniqueKeyFactory create(FoldersModule module,
      Provider<String> uniqueHostKeyProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider) {
    return new FoldersModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
  }

  public static String provideUniqueKey(FoldersModule instance, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment) {
    // A null key from the module throws NullPointerException, so a null key never reaches the view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
  }
}
