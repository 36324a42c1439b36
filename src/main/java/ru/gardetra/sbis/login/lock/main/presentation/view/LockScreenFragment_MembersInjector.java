/*
 * Fills the vm field of a LockScreenFragment that already exists, for fragments the framework
 * constructs rather than Dagger. injectMembers resolves the provider and hands the result to the
 * static injectVm, which writes the field directly. That field must therefore be non-private and
 * visible from this package. Injection has to run before the fragment first reads vm.
 */
package ru.gardetra.sbis.login.lock.main.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenFragment_MembersInjector implements MembersInjector<LockScreenFragment> {
  private final Provider<LockScreenFragmentContract.ViewModel> vmProvider;

  public LockScreenFragment_MembersInjector(
      Provider<LockScreenFragmentContract.ViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<LockScreenFragment> create(
      Provider<LockScreenFragmentContract.ViewModel> vmProvider) {
    return new LockScreenFragment_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(LockScreenFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice can assign a
    // different view model when the binding is unscoped.
    injectVm(instance, vmProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenFragment.vm")
  public static void injectVm(LockScreenFragment instance, LockScreenFragmentContract.ViewModel vm) {
    instance.vm = vm;
  }
}
