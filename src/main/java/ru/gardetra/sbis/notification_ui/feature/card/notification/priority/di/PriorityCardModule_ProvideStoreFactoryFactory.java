/*
 * Supplies the card's StoreFactory by calling the module's provideStoreFactory and rejecting a
 * null result with a NullPointerException.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded scope matches the component wrapping this factory in DoubleCheck. The factory
 * itself does not cache, so each direct get calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di.PriorityCardScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PriorityCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PriorityCardModule module;

  public PriorityCardModule_ProvideStoreFactoryFactory(PriorityCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PriorityCardModule_ProvideStoreFactoryFactory create(PriorityCardModule module) {
    return new PriorityCardModule_ProvideStoreFactoryFactory(module);
  }

  // Static entry point that bypasses the provider and works with any module instance; the null
  // check still applies.
  public static StoreFactory provideStoreFactory(PriorityCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
