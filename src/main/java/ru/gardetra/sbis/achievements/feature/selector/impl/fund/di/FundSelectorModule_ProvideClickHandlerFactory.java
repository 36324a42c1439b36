/*
 * Dagger factory for the fund selector's click handler binding, which hands out a kotlin Lazy
 * holding a PivSelectorItemClickHandler. get() resolves the fragment from its provider and passes
 * it to FundSelectorModule.provideClickHandler through the static helper. In
 * DaggerFundSelectorComponent this factory sits behind DoubleCheck, so it runs at most once per
 * component.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.fund.di.FundSelectorScope")
@QualifierMetadata
@DaggerGenerated
public final class FundSelectorModule_ProvideClickHandlerFactory implements Factory<Lazy<PivSelectorItemClickHandler>> {
  private final FundSelectorModule module;

  /**
   * Supplies the fragment that the module receives under the name viewModelStoreOwner.
   */
  private final Provider<Fragment> viewModelStoreOwnerProvider;

  public FundSelectorModule_ProvideClickHandlerFactory(FundSelectorModule module,
      Provider<Fragment> viewModelStoreOwnerProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  @Override
  public Lazy<PivSelectorItemClickHandler> get() {
    return provideClickHandler(module, viewModelStoreOwnerProvider.get());
  }

  public static FundSelectorModule_ProvideClickHandlerFactory create(FundSelectorModule module,
      Provider<Fragment> viewModelStoreOwnerProvider) {
    return new FundSelectorModule_ProvideClickHandlerFactory(module, viewModelStoreOwnerProvider);
  }

  public static Lazy<PivSelectorItemClickHandler> provideClickHandler(FundSelectorModule instance,
      Fragment viewModelStoreOwner) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null Lazy never reaches the item mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideClickHandler(viewModelStoreOwner));
  }
}
