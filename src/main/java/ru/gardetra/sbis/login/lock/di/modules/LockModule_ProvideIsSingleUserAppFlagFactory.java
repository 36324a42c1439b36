/*
 * Dagger factory for the @IsSingleUserMode Boolean, read from
 * LockModule.provideIsSingleUserAppFlag on each get().
 */
package ru.gardetra.sbis.login.lock.di.modules;



import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so the module method runs on every injection instead of once per component.
 */
@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockModule_ProvideIsSingleUserAppFlagFactory implements Factory<Boolean> {
  private final LockModule module;

  public LockModule_ProvideIsSingleUserAppFlagFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsSingleUserAppFlag(module);
  }

  public static LockModule_ProvideIsSingleUserAppFlagFactory create(LockModule module) {
    return new LockModule_ProvideIsSingleUserAppFlagFactory(module);
  }

  public static Boolean provideIsSingleUserAppFlag(LockModule instance) {
    // The module method returns a boxed Boolean here, so the result is checked, and a null raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsSingleUserAppFlag());
  }
}
