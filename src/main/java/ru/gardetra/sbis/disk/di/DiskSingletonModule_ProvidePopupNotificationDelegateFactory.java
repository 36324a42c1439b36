/*
 * Provides PopupNotificationDelegate by calling
 * DiskSingletonModule.providePopupNotificationDelegate() each time get() runs. Construction needs
 * only the module, so this binding takes no inputs from other Dagger bindings.
 */
package ru.gardetra.sbis.disk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.disk.common.ui.PopupNotificationDelegate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvidePopupNotificationDelegateFactory implements Factory<PopupNotificationDelegate> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvidePopupNotificationDelegateFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public PopupNotificationDelegate get() {
    return providePopupNotificationDelegate(module);
  }

  public static DiskSingletonModule_ProvidePopupNotificationDelegateFactory create(
      DiskSingletonModule module) {
    return new DiskSingletonModule_ProvidePopupNotificationDelegateFactory(module);
  }

  public static PopupNotificationDelegate providePopupNotificationDelegate(
      DiskSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null; otherwise
    // the delegate is returned as is, with no cache kept here.
    return Preconditions.checkNotNullFromProvides(instance.providePopupNotificationDelegate());
  }
}
