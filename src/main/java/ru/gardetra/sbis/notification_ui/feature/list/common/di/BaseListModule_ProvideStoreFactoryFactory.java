/*
 * Supplies the MVIKotlin StoreFactory for the list scope by calling
 * BaseListModule.provideStoreFactory. That method takes no arguments, so this factory depends on
 * the module alone and holds no providers.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BaseListModule module;

  public BaseListModule_ProvideStoreFactoryFactory(BaseListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each call goes back to the module, because this class keeps no instance between calls.
    return provideStoreFactory(module);
  }

  public static BaseListModule_ProvideStoreFactoryFactory create(BaseListModule module) {
    return new BaseListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BaseListModule instance) {
    // A null StoreFactory from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
