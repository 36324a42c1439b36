/*
 * Yields a PersonActivityStatusNotifier by resolving a CalendarCommonDependency and passing it to
 * the module's providePersonActivityStatusNotifier$calendar_event_cards_release. The factory
 * stores the module and one provider, resolves the provider only inside get, and routes the result
 * through a static helper that rejects null. The interactor factory also takes a
 * PersonActivityStatusNotifier provider, so this factory can sit behind that slot.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvidePersonActivityStatusNotifier$calendar_event_cards_releaseFactory implements Factory<PersonActivityStatusNotifier> {
  private final CalendarEventCardsModule module;

  /**
   * Holds the provider rather than the dependency itself, so the dependency is not touched until
   * the first get.
   */
  private final Provider<CalendarCommonDependency> calendarDependencyProvider;

  public CalendarEventCardsModule_ProvidePersonActivityStatusNotifier$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module,
      Provider<CalendarCommonDependency> calendarDependencyProvider) {
    this.module = module;
    this.calendarDependencyProvider = calendarDependencyProvider;
  }

  /**
   * The dependency is fetched and the module is called on every invocation; the class keeps no
   * instance of the notifier.
   */
  @Override
  public PersonActivityStatusNotifier get() {
    return providePersonActivityStatusNotifier$calendar_event_cards_release(module, calendarDependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvidePersonActivityStatusNotifier$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarCommonDependency> calendarDependencyProvider) {
    return new CalendarEventCardsModule_ProvidePersonActivityStatusNotifier$calendar_event_cards_releaseFactory(module, calendarDependencyProvider);
  }

  /**
   * Static entry that skips the provider: a caller passes a resolved dependency, and a null result
   * from the module is turned into a NullPointerException.
   */
  public static PersonActivityStatusNotifier providePersonActivityStatusNotifier$calendar_event_cards_release(
      CalendarEventCardsModule instance, CalendarCommonDependency calendarDependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonActivityStatusNotifier$calendar_event_cards_release(calendarDependency));
  }
}
