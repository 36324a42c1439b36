/*
 * Supplies the MVIKotlin StoreFactory for the informer screen by calling
 * CalendarMapInformerMviModule.provideStoreFactory, which takes no inputs. Among the module
 * factories in this document, it is the only one with no provider dependency. The component
 * memoizes it, so every store built in one component shares this StoreFactory.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CalendarMapInformerMviModule module;

  public CalendarMapInformerMviModule_ProvideStoreFactoryFactory(
      CalendarMapInformerMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No inputs are resolved here, so the only work is the module call and its null check.
    return provideStoreFactory(module);
  }

  public static CalendarMapInformerMviModule_ProvideStoreFactoryFactory create(
      CalendarMapInformerMviModule module) {
    return new CalendarMapInformerMviModule_ProvideStoreFactoryFactory(module);
  }

  // Throws a NullPointerException via checkNotNullFromProvides if the module returns null instead
  // of a StoreFactory.
  public static StoreFactory provideStoreFactory(CalendarMapInformerMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
