/*
 * Wires the reward dialog's object graph along the same lines as the publication component, with
 * one extra module binding. Factory.create rejects null inputs and builds a
 * RewardDialogComponentImpl around a fresh DiModule. initialize turns the fragment, open
 * arguments, result keys and view factory into constant providers. It caches the StoreFactory,
 * AchievementEditInteractor, RewardDialogStoreFactory and RewardDialogViewController with
 * DoubleCheck. The store factory combines the StoreFactory, the open arguments and the edit
 * interactor. The controller is built from the fragment, that store factory, the result keys and
 * the view factory, lazily on the first getViewController call.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs;
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.RewardDialogStoreFactory;
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.RewardDialogStoreFactory_Factory;
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogView;
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogViewController;
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogViewController_Factory;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

@DaggerGenerated
public final class DaggerRewardDialogComponent {
  private DaggerRewardDialogComponent() {
  }

  public static RewardDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RewardDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public RewardDialogComponent create(Fragment fragment, RewardDialogArgs openArgs,
        ResultKeys resultKeys, RewardDialogView.Factory viewFactory) {
      // Each null input throws NullPointerException immediately, before any component state
      // exists.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(viewFactory);
      // Each dialog component gets its own DiModule, so the cached StoreFactory and edit
      // interactor below belong to that one component only.
      return new RewardDialogComponentImpl(new DiModule(), fragment, openArgs, resultKeys, viewFactory);
    }
  }

  public static final class RewardDialogComponentImpl implements RewardDialogComponent {
    private final RewardDialogComponentImpl rewardDialogComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<RewardDialogView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RewardDialogArgs> openArgsProvider;

    private Provider<AchievementEditInteractor> provideAchievementEditUseCaseProvider;

    private Provider<RewardDialogStoreFactory> rewardDialogStoreFactoryProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<RewardDialogViewController> rewardDialogViewControllerProvider;

    private RewardDialogComponentImpl(DiModule diModuleParam, Fragment fragmentParam,
        RewardDialogArgs openArgsParam, ResultKeys resultKeysParam,
        RewardDialogView.Factory viewFactoryParam) {

      initialize(diModuleParam, fragmentParam, openArgsParam, resultKeysParam, viewFactoryParam);

    }

    /**
     * Providers are assigned in dependency order. Both module providers and openArgsProvider must
     * exist before rewardDialogStoreFactoryProvider, and that provider plus the fragment, result
     * keys and view factory providers before the controller provider. Otherwise a null field would
     * be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiModule diModuleParam, final Fragment fragmentParam,
        final RewardDialogArgs openArgsParam, final ResultKeys resultKeysParam,
        final RewardDialogView.Factory viewFactoryParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(DiModule_ProvideStoreFactoryFactory.create(diModuleParam));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.provideAchievementEditUseCaseProvider = DoubleCheck.provider(DiModule_ProvideAchievementEditUseCaseFactory.create(diModuleParam));
      this.rewardDialogStoreFactoryProvider = DoubleCheck.provider(RewardDialogStoreFactory_Factory.create(provideStoreFactoryProvider, openArgsProvider, provideAchievementEditUseCaseProvider));
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      // Arguments follow RewardDialogViewController_Factory.create's order, with the view factory
      // last. In the publication controller's factory it comes second instead.
      this.rewardDialogViewControllerProvider = DoubleCheck.provider(RewardDialogViewController_Factory.create(fragmentProvider, rewardDialogStoreFactoryProvider, resultKeysProvider, viewFactoryProvider));
    }

    @Override
    public RewardDialogViewController getViewController() {
      // The first call builds the edit interactor, the StoreFactory and the store factory through
      // their DoubleChecks. Later calls return the same controller.
      return rewardDialogViewControllerProvider.get();
    }
  }
}
