/*
 * Supplies the informer fragment's argument Bundle by handing the fragment from its provider to
 * the module's provideArgs. The date factory takes a Bundle to produce the screen's LocalDate, so
 * the fragment must be available in the graph before either value is requested.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideArgsFactory implements Factory<Bundle> {
  private final CalendarMapInformerMviModule module;

  private final Provider<CalendarMapInformerMviFragment> fragmentProvider;

  public CalendarMapInformerMviModule_ProvideArgsFactory(CalendarMapInformerMviModule module,
      Provider<CalendarMapInformerMviFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // The fragment is fetched on each call, so the Bundle reflects the fragment instance the
    // provider returns at that moment.
    return provideArgs(module, fragmentProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideArgsFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarMapInformerMviFragment> fragmentProvider) {
    return new CalendarMapInformerMviModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static Bundle provideArgs(CalendarMapInformerMviModule instance,
      CalendarMapInformerMviFragment fragment) {
    // A null result from the module becomes an immediate NullPointerException, so a Bundle
    // obtained through here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
