/*
 * Supplies the fragment's arguments Bundle by asking the module to extract it from the fragment
 * that its provider yields. The result must be non-null. This factory does no caching itself; the
 * component wraps it in a DoubleCheck provider for that.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DayEventModule_ProvideArgumentsFactory implements Factory<Bundle> {
  private final DayEventModule module;

  private final Provider<CalendarDayEventFragment> fragmentProvider;

  public DayEventModule_ProvideArgumentsFactory(DayEventModule module,
      Provider<CalendarDayEventFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // The fragment is resolved on every call, and the module is asked again each time.
    return provideArguments(module, fragmentProvider.get());
  }

  public static DayEventModule_ProvideArgumentsFactory create(DayEventModule module,
      Provider<CalendarDayEventFragment> fragmentProvider) {
    return new DayEventModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static Bundle provideArguments(DayEventModule instance,
      CalendarDayEventFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws, so callers never receive a null
    // Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
