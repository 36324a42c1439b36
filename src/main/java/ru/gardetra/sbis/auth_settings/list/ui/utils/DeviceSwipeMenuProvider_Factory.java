/*
 * Supplies DeviceSwipeMenuProvider objects from four dependencies: resources, and the lock, close
 * and unlock session commands. Their providers are kept from construction. get() resolves each one
 * once per call and hands the values to newInstance, which calls the constructor. The scope
 * annotation names SecurityFragmentScope, but this class still builds a new object on every get(),
 * so any reuse within that scope has to come from a wrapper around it.
 */
package ru.gardetra.sbis.auth_settings.list.ui.utils;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.domain.CloseSessionCommand;
import ru.gardetra.sbis.auth_settings.list.domain.LockSessionCommand;
import ru.gardetra.sbis.auth_settings.list.domain.UnlockSessionCommand;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeviceSwipeMenuProvider_Factory implements Factory<DeviceSwipeMenuProvider> {
  // Provider fields are assigned only in the constructor and are read on every get(). A null
  // provider is not rejected here and fails only when get() runs.
  private final Provider<Resources> resourcesProvider;

  private final Provider<LockSessionCommand> lockCommandProvider;

  private final Provider<CloseSessionCommand> closeCommandProvider;

  private final Provider<UnlockSessionCommand> unlockCommandProvider;

  public DeviceSwipeMenuProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<LockSessionCommand> lockCommandProvider,
      Provider<CloseSessionCommand> closeCommandProvider,
      Provider<UnlockSessionCommand> unlockCommandProvider) {
    this.resourcesProvider = resourcesProvider;
    this.lockCommandProvider = lockCommandProvider;
    this.closeCommandProvider = closeCommandProvider;
    this.unlockCommandProvider = unlockCommandProvider;
  }

  public static DeviceSwipeMenuProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<LockSessionCommand> lockCommandProvider,
      Provider<CloseSessionCommand> closeCommandProvider,
      Provider<UnlockSessionCommand> unlockCommandProvider) {
    return new DeviceSwipeMenuProvider_Factory(resourcesProvider, lockCommandProvider, closeCommandProvider, unlockCommandProvider);
  }

  // The arguments must stay in the order resources, lock, close, unlock to match the
  // DeviceSwipeMenuProvider constructor. Each is forwarded as is.
  public static DeviceSwipeMenuProvider newInstance(Resources resources,
      LockSessionCommand lockCommand, CloseSessionCommand closeCommand,
      UnlockSessionCommand unlockCommand) {
    return new DeviceSwipeMenuProvider(resources, lockCommand, closeCommand, unlockCommand);
  }

  @Override
  public DeviceSwipeMenuProvider get() {
    // Resolves every dependency anew on each call, so the command objects are shared only if their
    // own providers reuse them.
    return newInstance(resourcesProvider.get(), lockCommandProvider.get(), closeCommandProvider.get(), unlockCommandProvider.get());
  }
}
