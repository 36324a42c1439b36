/*
 * Supplies the ListDateViewUpdater by passing a ListDateFormatter.DateTimeWithTodayStandard from
 * its provider to ConversationModule.provideListDateViewUpdater. The dependency is typed as the
 * nested DateTimeWithTodayStandard, so only a binding of exactly that type satisfies this factory,
 * not a general ListDateFormatter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideListDateViewUpdaterFactory implements Factory<ListDateViewUpdater> {
  private final ConversationModule module;

  /**
   * Held as a provider rather than as a formatter, so building the factory does not require the
   * formatter to exist yet.
   */
  private final Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider;

  public ConversationModule_ProvideListDateViewUpdaterFactory(ConversationModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider) {
    this.module = module;
    this.dateTimeWithTodayFormatterProvider = dateTimeWithTodayFormatterProvider;
  }

  @Override
  public ListDateViewUpdater get() {
    // The formatter is fetched on each call, so its provider is used only when an updater is
    // actually requested.
    return provideListDateViewUpdater(module, dateTimeWithTodayFormatterProvider.get());
  }

  public static ConversationModule_ProvideListDateViewUpdaterFactory create(
      ConversationModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider) {
    return new ConversationModule_ProvideListDateViewUpdaterFactory(module, dateTimeWithTodayFormatterProvider);
  }

  public static ListDateViewUpdater provideListDateViewUpdater(ConversationModule instance,
      ListDateFormatter.DateTimeWithTodayStandard dateTimeWithTodayFormatter) {
    // Rejects a null updater with a NullPointerException before it can reach any injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideListDateViewUpdater(dateTimeWithTodayFormatter));
  }
}
