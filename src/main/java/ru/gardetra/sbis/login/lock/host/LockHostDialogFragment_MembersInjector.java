/*
 * Fills the three injected fields of LockHostDialogFragment: its view model, its interactor
 * provider and its auth host screen provider. The injector holds one Provider per field. On each
 * injectMembers call it asks each Provider for a value in that order and writes it straight into
 * the fragment's field. The static inject methods can also set a single field on their own.
 */
package ru.gardetra.sbis.login.lock.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider;
import ru.gardetra.sbis.login.common.contract.LockInteractor;
import ru.gardetra.sbis.login.lock.host.di.LockHostVM;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@QualifierMetadata
@DaggerGenerated
public final class LockHostDialogFragment_MembersInjector implements MembersInjector<LockHostDialogFragment> {
  private final Provider<LockHostVM> viewModelProvider;

  private final Provider<LockInteractor.Provider> interactorProvider;

  private final Provider<FeatureProvider<AuthHostFragmentProvider>> authHostScreenProvider;

  public LockHostDialogFragment_MembersInjector(Provider<LockHostVM> viewModelProvider,
      Provider<LockInteractor.Provider> interactorProvider,
      Provider<FeatureProvider<AuthHostFragmentProvider>> authHostScreenProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.authHostScreenProvider = authHostScreenProvider;
  }

  public static MembersInjector<LockHostDialogFragment> create(
      Provider<LockHostVM> viewModelProvider, Provider<LockInteractor.Provider> interactorProvider,
      Provider<FeatureProvider<AuthHostFragmentProvider>> authHostScreenProvider) {
    return new LockHostDialogFragment_MembersInjector(viewModelProvider, interactorProvider, authHostScreenProvider);
  }

  /**
   * Calls get() on all three providers again, so injecting the same fragment twice overwrites its
   * fields with whatever those providers return at that time.
   */
  @Override
  public void injectMembers(LockHostDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectInteractorProvider(instance, interactorProvider.get());
    injectAuthHostScreenProvider(instance, authHostScreenProvider.get());
  }

  /**
   * Assigns the field directly, so LockHostDialogFragment.viewModel must be visible from this
   * package. The annotation records the target field's full name.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.host.LockHostDialogFragment.viewModel")
  public static void injectViewModel(LockHostDialogFragment instance, LockHostVM viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.host.LockHostDialogFragment.interactorProvider")
  public static void injectInteractorProvider(LockHostDialogFragment instance,
      LockInteractor.Provider interactorProvider) {
    instance.interactorProvider = interactorProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.host.LockHostDialogFragment.authHostScreenProvider")
  public static void injectAuthHostScreenProvider(LockHostDialogFragment instance,
      FeatureProvider<AuthHostFragmentProvider> authHostScreenProvider) {
    instance.authHostScreenProvider = authHostScreenProvider;
  }
}
