/*
 * Supplies a ListDateViewUpdater to the Dagger graph by passing a DateTimeWithTodayStandard
 * formatter to MessageSectionModule's provider method. get() resolves the formatter and hands it
 * to the module, and the static method lets the same provision run with an already resolved
 * formatter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSectionModule_ProvideListDateViewUpdaterFactory implements Factory<ListDateViewUpdater> {
  /**
   * Module whose provideListDateViewUpdater builds the updater; it is held for the factory's whole
   * lifetime.
   */
  private final MessageSectionModule module;

  /**
   * Asked for a formatter once per get() call, so whether instances are shared depends on this
   * provider.
   */
  private final Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider;

  public MessageSectionModule_ProvideListDateViewUpdaterFactory(MessageSectionModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider) {
    this.module = module;
    this.dateTimeWithTodayFormatterProvider = dateTimeWithTodayFormatterProvider;
  }

  @Override
  public ListDateViewUpdater get() {
    // Nothing is cached at this level: each call resolves the formatter and runs the module method
    // again.
    return provideListDateViewUpdater(module, dateTimeWithTodayFormatterProvider.get());
  }

  public static MessageSectionModule_ProvideListDateViewUpdaterFactory create(MessageSectionModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> dateTimeWithTodayFormatterProvider) {
    return new MessageSectionModule_ProvideListDateViewUpdaterFactory(module, dateTimeWithTodayFormatterProvider);
  }

  public static ListDateViewUpdater provideListDateViewUpdater(MessageSectionModule instance,
      ListDateFormatter.DateTimeWithTodayStandard dateTimeWithTodayFormatter) {
    // A null result from the module method becomes a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideListDateViewUpdater(dateTimeWithTodayFormatter));
  }
}
