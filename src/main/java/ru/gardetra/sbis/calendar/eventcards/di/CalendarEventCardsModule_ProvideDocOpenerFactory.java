/*
 * Supplies a DocOpener by calling the module's provideDocOpener with a CalendarCommonDependency.
 * get() resolves that dependency from its provider and passes it, with the module, to the static
 * helper, which calls the module and rejects a null result. The factory stores nothing, so each
 * get() resolves the dependency again and calls the module again.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final CalendarEventCardsModule module;

  // It is resolved inside get() rather than at construction, so the CalendarCommonDependency
  // binding is first touched when a DocOpener is requested.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarEventCardsModule_ProvideDocOpenerFactory(CalendarEventCardsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public DocOpener get() {
    return provideDocOpener(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideDocOpenerFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarEventCardsModule_ProvideDocOpenerFactory(module, calendarCommonDependencyProvider);
  }

  public static DocOpener provideDocOpener(CalendarEventCardsModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null;
    // otherwise the DocOpener passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener(calendarCommonDependency));
  }
}
