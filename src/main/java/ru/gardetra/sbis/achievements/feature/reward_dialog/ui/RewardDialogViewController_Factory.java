/*
 * Supplies RewardDialogViewController objects by resolving four providers and handing their values
 * to the controller constructor. The providers give the host fragment, the reward dialog store
 * factory, the result keys and the view factory. Nothing is cached, so every get() call resolves
 * each provider again and creates a fresh controller. Any reuse depends on the wrapping applied by
 * the owning component. create() wires the providers once, while newInstance() takes ready values
 * for callers that already hold them.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.reward_dialog.store.RewardDialogStoreFactory;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardDialogViewController_Factory implements Factory<RewardDialogViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RewardDialogStoreFactory> storeFactoryProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  // The controller receives a RewardDialogView.Factory, a nested type of the view, so it gets a
  // way to build the view rather than a view instance.
  private final Provider<RewardDialogView.Factory> viewFactoryProvider;

  public RewardDialogViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<RewardDialogStoreFactory> storeFactoryProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<RewardDialogView.Factory> viewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public RewardDialogViewController get() {
    // Values are fetched in constructor order, starting with the fragment, so a failing fragment
    // provider prevents the other three from being resolved.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), resultKeysProvider.get(), viewFactoryProvider.get());
  }

  public static RewardDialogViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<RewardDialogStoreFactory> storeFactoryProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<RewardDialogView.Factory> viewFactoryProvider) {
    return new RewardDialogViewController_Factory(fragmentProvider, storeFactoryProvider, resultKeysProvider, viewFactoryProvider);
  }

  public static RewardDialogViewController newInstance(Fragment fragment,
      RewardDialogStoreFactory storeFactory, ResultKeys resultKeys,
      RewardDialogView.Factory viewFactory) {
    return new RewardDialogViewController(fragment, storeFactory, resultKeys, viewFactory);
  }
}
