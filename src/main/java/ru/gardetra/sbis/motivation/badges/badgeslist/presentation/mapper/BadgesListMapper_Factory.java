/*
 * Wires BadgesListMapper with three collaborators: a ResourceProvider, a ValuesFormatter and an
 * OpenAchievementsCommand. Each get() resolves all three providers and passes them by position to
 * newInstance, which calls the mapper constructor. The mapper therefore receives ready objects
 * rather than providers.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.OpenAchievementsCommand;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BadgesListMapper_Factory implements Factory<BadgesListMapper> {
  /**
   * Despite its name this is a Provider of ResourceProvider; calling get() on it yields the
   * ResourceProvider that is handed to the mapper.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<OpenAchievementsCommand> openAchievementsCommandProvider;

  public BadgesListMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenAchievementsCommand> openAchievementsCommandProvider) {
    this.resourceProvider = resourceProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.openAchievementsCommandProvider = openAchievementsCommandProvider;
  }

  @Override
  public BadgesListMapper get() {
    // Resolution runs resources, then formatter, then command, and a new mapper is built on every
    // call because this class holds no instance of its own.
    return newInstance(resourceProvider.get(), valuesFormatterProvider.get(), openAchievementsCommandProvider.get());
  }

  public static BadgesListMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenAchievementsCommand> openAchievementsCommandProvider) {
    return new BadgesListMapper_Factory(resourceProvider, valuesFormatterProvider, openAchievementsCommandProvider);
  }

  public static BadgesListMapper newInstance(ResourceProvider resourceProvider,
      ValuesFormatter valuesFormatter, OpenAchievementsCommand openAchievementsCommand) {
    return new BadgesListMapper(resourceProvider, valuesFormatter, openAchievementsCommand);
  }
}
