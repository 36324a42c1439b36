/*
 * Supplies the ResourceProvider for the overtime graph by passing the fragment to
 * OvertimeModule.provideContext.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideContextFactory implements Factory<ResourceProvider> {
  private final OvertimeModule module;

  private final Provider<Fragment> fragmentProvider;

  public OvertimeModule_ProvideContextFactory(OvertimeModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResourceProvider get() {
    // The fragment is read from its provider on every call. Any caching comes only from the
    // DoubleCheck wrapper that the component puts around this factory.
    return provideContext(module, fragmentProvider.get());
  }

  public static OvertimeModule_ProvideContextFactory create(OvertimeModule module,
      Provider<Fragment> fragmentProvider) {
    return new OvertimeModule_ProvideContextFactory(module, fragmentProvider);
  }

  // Static route that needs no factory instance. checkNotNullFromProvides throws
  // NullPointerException if the module returns null, so a null ResourceProvider never reaches the
  // store.
  public static ResourceProvider provideContext(OvertimeModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
