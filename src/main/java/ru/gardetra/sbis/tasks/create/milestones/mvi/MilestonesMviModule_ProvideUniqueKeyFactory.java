/*
 * Derives the screen's unique key from the master key given to the component: get reads the master
 * key and passes it to the module's provideUniqueKey. It does not cache;
 * DaggerMilestonesMviComponent memoizes it, and the store provider consumes the result.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesMviModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final MilestonesMviModule module;

  private final Provider<String> uniqueMasterKeyProvider;

  public MilestonesMviModule_ProvideUniqueKeyFactory(MilestonesMviModule module,
      Provider<String> uniqueMasterKeyProvider) {
    this.module = module;
    this.uniqueMasterKeyProvider = uniqueMasterKeyProvider;
  }

  @Override
  public String get() {
    // The master-key provider is read on each call, so any caching depends on the caller's
    // wrapping.
    return provideUniqueKey(module, uniqueMasterKeyProvider.get());
  }

  public static MilestonesMviModule_ProvideUniqueKeyFactory create(MilestonesMviModule module,
      Provider<String> uniqueMasterKeyProvider) {
    return new MilestonesMviModule_ProvideUniqueKeyFactory(module, uniqueMasterKeyProvider);
  }

  // A null key from the module is rejected with a NullPointerException, so the store is never
  // built with a null key.
  public static String provideUniqueKey(MilestonesMviModule instance, String uniqueMasterKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueMasterKey));
  }
}
