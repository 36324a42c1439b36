/*
 * Exposes ActualBadgeListModule.provideStoreFactory as a Factory of the MVIKotlin StoreFactory
 * used to build the badge list store. Each get calls the module method and rejects null; the
 * component wraps it in DoubleCheck, so every ActualBadgeListStoreFactory made by one component
 * receives the same StoreFactory.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Генерируемая Dagger фабрика для {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideStoreFactory}.
 *
 * @see ActualBadgeListModule#provideStoreFactory()
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ActualBadgeListModule module;

  public ActualBadgeListModule_ProvideStoreFactoryFactory(ActualBadgeListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates to the static method so that the null check stays in one place.
    return provideStoreFactory(module);
  }

  /**
   * {@link Factory} для создания экземпляров {@code ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListModule.provideStoreFactory}
   */
  public static ActualBadgeListModule_ProvideStoreFactoryFactory create(
      ActualBadgeListModule module) {
    return new ActualBadgeListModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Получает объект из модуля и проверяет, что он не null.
   */
  public static StoreFactory provideStoreFactory(ActualBadgeListModule instance) {
    // A null StoreFactory from the module raises NullPointerException here instead of failing
    // later when a store is built.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
