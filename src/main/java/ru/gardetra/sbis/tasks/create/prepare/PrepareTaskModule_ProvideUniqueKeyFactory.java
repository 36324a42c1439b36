/*
 * Derives the screen's unique key string from the master key by passing it to the module's
 * provideUniqueKey. A null result is rejected.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepareTaskModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final PrepareTaskModule module;

  private final Provider<String> uniqueMasterKeyProvider;

  public PrepareTaskModule_ProvideUniqueKeyFactory(PrepareTaskModule module,
      Provider<String> uniqueMasterKeyProvider) {
    this.module = module;
    this.uniqueMasterKeyProvider = uniqueMasterKeyProvider;
  }

  @Override
  public String get() {
    // Each call reads the master key and recomputes the key. The component caches the result
    // through DoubleCheck, so the module runs once per component.
    return provideUniqueKey(module, uniqueMasterKeyProvider.get());
  }

  public static PrepareTaskModule_ProvideUniqueKeyFactory create(PrepareTaskModule module,
      Provider<String> uniqueMasterKeyProvider) {
    return new PrepareTaskModule_ProvideUniqueKeyFactory(module, uniqueMasterKeyProvider);
  }

  public static String provideUniqueKey(PrepareTaskModule instance, String uniqueMasterKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueMasterKey));
  }
}
