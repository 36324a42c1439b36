/*
 * Builds the error message provider for the calendar common scope by handing a string provider to
 * the module's provision method. Dagger calls get, which pulls a StringProvider from the injected
 * Provider and routes it through the static method, where the module method builds the object and
 * its result is null checked.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.util.StringProvider;

/**
 * Records the binding's scope so a component can wrap this factory in a caching provider; on its
 * own, each get call asks the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.di.CalendarCommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCommonModule_ProvideErrorMessageProvider$calendar_common_releaseFactory implements Factory<ErrorMessageProvider> {
  private final CalendarCommonModule module;

  private final Provider<StringProvider> stringProvider;

  public CalendarCommonModule_ProvideErrorMessageProvider$calendar_common_releaseFactory(
      CalendarCommonModule module, Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public ErrorMessageProvider get() {
    // The string provider is fetched at call time, not at construction, so the factory can be
    // built before its input is available.
    return provideErrorMessageProvider$calendar_common_release(module, stringProvider.get());
  }

  public static CalendarCommonModule_ProvideErrorMessageProvider$calendar_common_releaseFactory create(
      CalendarCommonModule module, Provider<StringProvider> stringProvider) {
    return new CalendarCommonModule_ProvideErrorMessageProvider$calendar_common_releaseFactory(module, stringProvider);
  }

  public static ErrorMessageProvider provideErrorMessageProvider$calendar_common_release(
      CalendarCommonModule instance, StringProvider stringProvider) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageProvider$calendar_common_release(stringProvider));
  }
}
