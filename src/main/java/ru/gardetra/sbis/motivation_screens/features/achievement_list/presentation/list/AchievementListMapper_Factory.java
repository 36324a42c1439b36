/*
 * Supplies AchievementListMapper objects by resolving five dependencies from providers when get
 * runs and passing them to the mapper constructor. Building the factory only stores the providers,
 * and no dependency is touched until get. The class keeps no cached mapper, so each get returns a
 * new one, and any reuse of the inputs comes from the providers handed in.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter;
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter;

/**
 * Генерируемая Dagger фабрика для {@link AchievementListMapper}.
 *
 * @see AchievementListMapper
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListMapper_Factory implements Factory<AchievementListMapper> {
  // Holds a Provider of ResourceProvider, not a ResourceProvider itself, and get unwraps it first
  // of the five.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AchievementClickHandler> clickHandlerProvider;

  // EventHandler is neither qualified nor imported, so it resolves to a type in this same package.
  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<AchievementListTitleFormatter> titleFormatterProvider;

  private final Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider;

  public AchievementListMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AchievementClickHandler> clickHandlerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AchievementListTitleFormatter> titleFormatterProvider,
      Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public AchievementListMapper get() {
    // Providers are called in the mapper constructor's parameter order, and an exception from any
    // of them aborts before the mapper is built.
    return newInstance(resourceProvider.get(), clickHandlerProvider.get(), eventHandlerProvider.get(), titleFormatterProvider.get(), imageUrlFormatterProvider.get());
  }

  public static AchievementListMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AchievementClickHandler> clickHandlerProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AchievementListTitleFormatter> titleFormatterProvider,
      Provider<AchievementListImageUrlFormatter> imageUrlFormatterProvider) {
    return new AchievementListMapper_Factory(resourceProvider, clickHandlerProvider, eventHandlerProvider, titleFormatterProvider, imageUrlFormatterProvider);
  }

  // get delegates here, so building from providers and building from resolved instances reach the
  // same constructor with the same argument order.
  public static AchievementListMapper newInstance(ResourceProvider resourceProvider,
      AchievementClickHandler clickHandler, EventHandler eventHandler,
      AchievementListTitleFormatter titleFormatter,
      AchievementListImageUrlFormatter imageUrlFormatter) {
    return new AchievementListMapper(resourceProvider, clickHandler, eventHandler, titleFormatter, imageUrlFormatter);
  }
}
