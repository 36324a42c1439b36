/*
 * Produces a BodyScreenBuilder by passing a BodyFactory and an EventListener to EdoConfigDiModule.
 * It is the middle link of the body chain: it takes the type
 * EdoConfigDiModule_ProvideBodyFactoryFactory yields, and its own output is the type
 * EdoConfigDiModule_ProvideBodyExtensionFactory consumes. get() delegates to the static helper,
 * which can also be called directly with already resolved values.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyScreenBuilder;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideBodyScreenBuilderFactory implements Factory<BodyScreenBuilder> {
  private final EdoConfigDiModule module;

  private final Provider<BodyFactory> factoryProvider;

  private final Provider<EventListener> eventListenerProvider;

  public EdoConfigDiModule_ProvideBodyScreenBuilderFactory(EdoConfigDiModule module,
      Provider<BodyFactory> factoryProvider, Provider<EventListener> eventListenerProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public BodyScreenBuilder get() {
    // The body factory provider is resolved before the event listener; both are fetched again on
    // every call, since nothing is cached here.
    return provideBodyScreenBuilder(module, factoryProvider.get(), eventListenerProvider.get());
  }

  public static EdoConfigDiModule_ProvideBodyScreenBuilderFactory create(EdoConfigDiModule module,
      Provider<BodyFactory> factoryProvider, Provider<EventListener> eventListenerProvider) {
    return new EdoConfigDiModule_ProvideBodyScreenBuilderFactory(module, factoryProvider, eventListenerProvider);
  }

  public static BodyScreenBuilder provideBodyScreenBuilder(EdoConfigDiModule instance,
      BodyFactory factory, EventListener eventListener) {
    // A null from the module throws a NullPointerException at this point rather than reaching the
    // body extension.
    return Preconditions.checkNotNullFromProvides(instance.provideBodyScreenBuilder(factory, eventListener));
  }
}
