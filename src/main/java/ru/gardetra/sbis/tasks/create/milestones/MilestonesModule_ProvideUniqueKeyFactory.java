/*
 * Derives the milestones screen's key from the master key via `MilestonesModule.provideUniqueKey`.
 * The view model provider consumes the result. `DaggerMilestonesComponent` caches it with
 * `DoubleCheck`, so the module method runs at most once per component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class MilestonesModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final MilestonesModule module;

  private final Provider<String> uniqueMasterKeyProvider;

  public MilestonesModule_ProvideUniqueKeyFactory(MilestonesModule module,
      Provider<String> uniqueMasterKeyProvider) {
    this.module = module;
    this.uniqueMasterKeyProvider = uniqueMasterKeyProvider;
  }

  @Override
  public String get() {
    // Each call reads the master key, which the component supplies as one fixed string.
    return provideUniqueKey(module, uniqueMasterKeyProvider.get());
  }

  public static MilestonesModule_ProvideUniqueKeyFactory create(MilestonesModule module,
      Provider<String> uniqueMasterKeyProvider) {
    return new MilestonesModule_ProvideUniqueKeyFactory(module, uniqueMasterKeyProvider);
  }

  /**
   * Static form taking the master key directly; a null key from the module throws
   * `NullPointerException` instead of being returned.
   */
  public static String provideUniqueKey(MilestonesModule instance, String uniqueMasterKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueMasterKey));
  }
}
