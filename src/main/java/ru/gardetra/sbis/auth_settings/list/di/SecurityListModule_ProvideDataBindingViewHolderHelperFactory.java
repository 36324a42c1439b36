/*
 * Supplies the DataBindingViewHolderHelper<UserDeviceVm> for the security list by delegating to
 * SecurityListModule.provideDataBindingViewHolderHelper. get() fetches a callback from the held
 * provider and passes it, together with the module, to the static method, which rejects a null
 * result. Each get() calls the module again; the component's DoubleCheck wrapper makes it run once
 * per component.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.auth_settings.list.ui.utils.UserDeviceVmViewHolderCallback;
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideDataBindingViewHolderHelperFactory implements Factory<DataBindingViewHolderHelper<UserDeviceVm>> {
  private final SecurityListModule module;

  // Asked once per get(). The component supplies an unscoped callback factory, so a new callback
  // is made each time a helper is built.
  private final Provider<UserDeviceVmViewHolderCallback> callbackProvider;

  public SecurityListModule_ProvideDataBindingViewHolderHelperFactory(SecurityListModule module,
      Provider<UserDeviceVmViewHolderCallback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DataBindingViewHolderHelper<UserDeviceVm> get() {
    return provideDataBindingViewHolderHelper(module, callbackProvider.get());
  }

  public static SecurityListModule_ProvideDataBindingViewHolderHelperFactory create(
      SecurityListModule module, Provider<UserDeviceVmViewHolderCallback> callbackProvider) {
    return new SecurityListModule_ProvideDataBindingViewHolderHelperFactory(module, callbackProvider);
  }

  public static DataBindingViewHolderHelper<UserDeviceVm> provideDataBindingViewHolderHelper(
      SecurityListModule module, UserDeviceVmViewHolderCallback callback) {
    // A null return from the module method throws NullPointerException here rather than reaching
    // the list code.
    return Preconditions.checkNotNullFromProvides(module.provideDataBindingViewHolderHelper(callback));
  }
}
