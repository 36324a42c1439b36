/*
 * Builds MonthBadgesMapper objects for Dagger from a ResourceProvider, a ValuesFormatter and an
 * OpenAchievementsCommand. create() and the constructor just store the three providers. get()
 * pulls one value from each and passes them to newInstance, the single place where the mapper's
 * constructor is called. Nothing is cached here, so each get() produces a fresh mapper, and the
 * FragmentScope in the scope metadata is information for Dagger only.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.feature.month.domain.command.OpenAchievementsCommand;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthBadgesMapper_Factory implements Factory<MonthBadgesMapper> {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<OpenAchievementsCommand> openAchievementsCommandProvider;

  public MonthBadgesMapper_Factory(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenAchievementsCommand> openAchievementsCommandProvider) {
    this.resourcesProvider = resourcesProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.openAchievementsCommandProvider = openAchievementsCommandProvider;
  }

  @Override
  public MonthBadgesMapper get() {
    // The arguments follow the mapper constructor's order: resources, then formatter, then
    // command. Because all three types differ, a swap would fail to compile rather than wire the
    // wrong object.
    return newInstance(resourcesProvider.get(), valuesFormatterProvider.get(), openAchievementsCommandProvider.get());
  }

  public static MonthBadgesMapper_Factory create(Provider<ResourceProvider> resourcesProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenAchievementsCommand> openAchievementsCommandProvider) {
    return new MonthBadgesMapper_Factory(resourcesProvider, valuesFormatterProvider, openAchievementsCommandProvider);
  }

  public static MonthBadgesMapper newInstance(ResourceProvider resources,
      ValuesFormatter valuesFormatter, OpenAchievementsCommand openAchievementsCommand) {
    // Static, so a caller that already holds the three values can build a mapper without a factory
    // or providers.
    return new MonthBadgesMapper(resources, valuesFormatter, openAchievementsCommand);
  }
}
