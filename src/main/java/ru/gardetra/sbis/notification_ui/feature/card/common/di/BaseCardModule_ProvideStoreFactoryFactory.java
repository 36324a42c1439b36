/*
 * Supplies the MVIKotlin StoreFactory from BaseCardModule.provideStoreFactory, which takes no
 * dependencies. DaggerBaseCardComponent wraps it in DoubleCheck, so one StoreFactory is shared per
 * component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.common.di.BaseCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BaseCardModule module;

  public BaseCardModule_ProvideStoreFactoryFactory(BaseCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BaseCardModule_ProvideStoreFactoryFactory create(BaseCardModule module) {
    return new BaseCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BaseCardModule instance) {
    // A null result from the module throws NullPointerException here, not later in the store code.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
