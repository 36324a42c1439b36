/*
 * Builds AchievementsViewModelFactory objects from the open args, the RxBus, and providers for the
 * interactor and the clipboard manager. The empty ScopeMetadata marks the binding as unscoped, and
 * get creates a new factory object on every call. Open args and RxBus are resolved at once. The
 * interactor and ClipboardManager providers are passed on unresolved, so
 * AchievementsViewModelFactory decides when, and how often, to obtain them.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievementsViewModelFactory_Factory implements Factory<AchievementsViewModelFactory> {
  private final Provider<AchievementsOpenArgs> openArgsProvider;

  /**
   * This is forwarded as a provider rather than an instance. Building the factory therefore does
   * not require the interactor, its repositories or the timeline component to exist yet.
   */
  private final Provider<AchievementsInteractor> interactorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public AchievementsViewModelFactory_Factory(Provider<AchievementsOpenArgs> openArgsProvider,
      Provider<AchievementsInteractor> interactorProvider,
      Provider<ClipboardManager> clipboardManagerProvider, Provider<RxBus> rxBusProvider) {
    this.openArgsProvider = openArgsProvider;
    this.interactorProvider = interactorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AchievementsViewModelFactory get() {
    // Resolution is mixed here. openArgs and rxBus are taken from their providers now, while
    // interactorProvider and clipboardManagerProvider are forwarded as they are.
    return newInstance(openArgsProvider.get(), interactorProvider, clipboardManagerProvider, rxBusProvider.get());
  }

  public static AchievementsViewModelFactory_Factory create(
      Provider<AchievementsOpenArgs> openArgsProvider,
      Provider<AchievementsInteractor> interactorProvider,
      Provider<ClipboardManager> clipboardManagerProvider, Provider<RxBus> rxBusProvider) {
    return new AchievementsViewModelFactory_Factory(openArgsProvider, interactorProvider, clipboardManagerProvider, rxBusProvider);
  }

  public static AchievementsViewModelFactory newInstance(AchievementsOpenArgs openArgs,
      Provider<AchievementsInteractor> interactorProvider,
      Provider<ClipboardManager> clipboardManagerProvider, RxBus rxBus) {
    // The argument order follows the AchievementsViewModelFactory constructor: args, interactor
    // provider, clipboard provider, bus. No argument is null-checked before construction.
    return new AchievementsViewModelFactory(openArgs, interactorProvider, clipboardManagerProvider, rxBus);
  }
}
