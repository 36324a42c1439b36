/*
 * Exposes the module's provideStoreFactory method as a Factory marked with NotificationTypesScope.
 * It needs nothing but the module instance, and every get calls the module again, leaving any
 * caching to the component's wrapper.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.types.di.NotificationTypesScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTypesModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final NotificationTypesModule module;

  public NotificationTypesModule_ProvideStoreFactoryFactory(NotificationTypesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates to the static helper so the null check applies on both the instance and static
    // paths.
    return provideStoreFactory(module);
  }

  public static NotificationTypesModule_ProvideStoreFactoryFactory create(
      NotificationTypesModule module) {
    return new NotificationTypesModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(NotificationTypesModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
