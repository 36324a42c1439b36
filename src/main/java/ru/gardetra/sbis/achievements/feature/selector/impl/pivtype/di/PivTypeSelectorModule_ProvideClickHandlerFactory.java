/*
 * Supplies the Lazy click handler for selector items by passing the current fragment to the
 * module's provideClickHandler. It rejects a null result, and it is marked with the PIV type
 * selector scope so the component can cache its output.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di.PivTypeSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivTypeSelectorModule_ProvideClickHandlerFactory implements Factory<Lazy<PivSelectorItemClickHandler>> {
  private final PivTypeSelectorModule module;

  private final Provider<Fragment> fragmentProvider;

  public PivTypeSelectorModule_ProvideClickHandlerFactory(PivTypeSelectorModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lazy<PivSelectorItemClickHandler> get() {
    // The fragment is resolved at each call. In the component this factory is wrapped in
    // DoubleCheck, so it actually runs once.
    return provideClickHandler(module, fragmentProvider.get());
  }

  public static PivTypeSelectorModule_ProvideClickHandlerFactory create(PivTypeSelectorModule module,
      Provider<Fragment> fragmentProvider) {
    return new PivTypeSelectorModule_ProvideClickHandlerFactory(module, fragmentProvider);
  }

  public static Lazy<PivSelectorItemClickHandler> provideClickHandler(PivTypeSelectorModule instance,
      Fragment fragment) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null Lazy.
    return Preconditions.checkNotNullFromProvides(instance.provideClickHandler(fragment));
  }
}
