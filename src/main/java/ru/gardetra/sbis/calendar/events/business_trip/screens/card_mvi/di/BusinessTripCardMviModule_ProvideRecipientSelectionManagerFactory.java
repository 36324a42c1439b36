/*
 * Supplies the RecipientSelectionResultManager for the business trip card by asking
 * BusinessTripCardMviModule to derive it from CalendarEventCardsDependency. Each get() resolves
 * the dependency through its provider, then calls the static provideRecipientSelectionManager,
 * which passes the dependency to the module and rejects a null return. The factory keeps no
 * result, so repeated get() calls repeat the module call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final BusinessTripCardMviModule module;

  /**
   * Resolved on every get() rather than at construction, so the dependency is first needed only
   * when a manager is requested.
   */
  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripCardMviModule_ProvideRecipientSelectionManagerFactory(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideRecipientSelectionManager(module, dependencyProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideRecipientSelectionManagerFactory create(
      BusinessTripCardMviModule module, Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripCardMviModule_ProvideRecipientSelectionManagerFactory(module, dependencyProvider);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(
      BusinessTripCardMviModule instance, CalendarEventCardsDependency dependency) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injected consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager(dependency));
  }
}
