/*
 * Builds RewardDialogStoreFactory objects for the Dagger graph. It takes a store factory, the
 * dialog arguments and an edit interactor from three providers and passes them to the constructor.
 * The class holds only providers and caches nothing. Each get() call therefore resolves all three
 * again and creates a new object, so any sharing depends on how the owning component wraps this
 * factory. create() wires the providers once, and newInstance() accepts values that are already
 * resolved.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs;

/**
 * The scope annotation only records the dialog scope the binding belongs to; it does not make this
 * factory reuse its result.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardDialogStoreFactory_Factory implements Factory<RewardDialogStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<RewardDialogArgs> argsProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public RewardDialogStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<RewardDialogArgs> argsProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.argsProvider = argsProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public RewardDialogStoreFactory get() {
    // Arguments are resolved in the constructor's parameter order, and a provider that throws
    // stops creation before the constructor runs.
    return newInstance(storeFactoryProvider.get(), argsProvider.get(), editInteractorProvider.get());
  }

  public static RewardDialogStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<RewardDialogArgs> argsProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new RewardDialogStoreFactory_Factory(storeFactoryProvider, argsProvider, editInteractorProvider);
  }

  // Callers that already hold all three values can use this without providers, and they get the
  // same construction path as get().
  public static RewardDialogStoreFactory newInstance(StoreFactory storeFactory,
      RewardDialogArgs args, AchievementEditInteractor editInteractor) {
    return new RewardDialogStoreFactory(storeFactory, args, editInteractor);
  }
}
