/*
 * Assembles a ViewModelFactory from seven inputs: the interactor, entity factory, store owner,
 * PlainListVM provider, filter setting, event bus and mode. Six are resolved once per get() and
 * handed over as instances. The PlainListVM provider is passed unresolved so the ViewModelFactory
 * can obtain list view models when it needs them. The Named qualifier metadata shows that at least
 * one input is bound under a name, so a replacement binding must keep that name.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivInteractor;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<PivInteractor> interactorProvider;

  private final Provider<PivFundsEntityFactory> entityFactoryProvider;

  /**
   * Resolved on each get(), so the ViewModelFactory is tied to whichever owner the binding returns
   * at construction time.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  /**
   * Kept as a provider and forwarded as is, because this factory never calls get() on it.
   */
  private final Provider<PlainListVM<PivFundsEntity>> plainListVMProvider;

  private final Provider<FundsFilterSetting> filterSettingProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AchievementsPivFundsMode> modeProvider;

  public ViewModelFactory_Factory(Provider<PivInteractor> interactorProvider,
      Provider<PivFundsEntityFactory> entityFactoryProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<PlainListVM<PivFundsEntity>> plainListVMProvider,
      Provider<FundsFilterSetting> filterSettingProvider, Provider<RxBus> rxBusProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.storeOwnerProvider = storeOwnerProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.filterSettingProvider = filterSettingProvider;
    this.rxBusProvider = rxBusProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Arguments resolve in order, interactor first and mode last, so if one binding throws, the
    // providers after it are never called. Every call returns a new ViewModelFactory, because
    // newInstance always uses new.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), storeOwnerProvider.get(), plainListVMProvider, filterSettingProvider.get(), rxBusProvider.get(), modeProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<PivInteractor> interactorProvider,
      Provider<PivFundsEntityFactory> entityFactoryProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<PlainListVM<PivFundsEntity>> plainListVMProvider,
      Provider<FundsFilterSetting> filterSettingProvider, Provider<RxBus> rxBusProvider,
      Provider<AchievementsPivFundsMode> modeProvider) {
    return new ViewModelFactory_Factory(interactorProvider, entityFactoryProvider, storeOwnerProvider, plainListVMProvider, filterSettingProvider, rxBusProvider, modeProvider);
  }

  /**
   * Mirrors the ViewModelFactory constructor's parameter order, so a change to that constructor
   * requires this signature, get(), create() and the fields to change together.
   */
  public static ViewModelFactory newInstance(PivInteractor interactor,
      PivFundsEntityFactory entityFactory, ViewModelStoreOwner storeOwner,
      Provider<PlainListVM<PivFundsEntity>> plainListVMProvider,
      FundsFilterSetting filterSetting, RxBus rxBus, AchievementsPivFundsMode mode) {
    return new ViewModelFactory(interactor, entityFactory, storeOwner, plainListVMProvider, filterSetting, rxBus, mode);
  }
}
