/*
 * Builds the HeaderExtension for the achievement screen. It pulls a HeaderFactory, an
 * EventListener and an AchievementEditInteractor from their providers and hands them to
 * EdoConfigDiModule.provideHeaderExtension. Dagger calls create once while wiring the component,
 * then calls get whenever a HeaderExtension is needed. Both get and direct callers end in the
 * static provideHeaderExtension, which rejects a null result.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;

/**
 * The scope annotation only records the binding's scope; nothing in this class caches an instance,
 * so each get call asks the module for a new extension.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EdoConfigDiModule_ProvideHeaderExtensionFactory implements Factory<HeaderExtension> {
  private final EdoConfigDiModule module;

  private final Provider<HeaderFactory> factoryProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public EdoConfigDiModule_ProvideHeaderExtensionFactory(EdoConfigDiModule module,
      Provider<HeaderFactory> factoryProvider, Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public HeaderExtension get() {
    // Java evaluates the three provider calls left to right before the module method runs, so
    // every dependency exists before the extension is built.
    return provideHeaderExtension(module, factoryProvider.get(), eventListenerProvider.get(), editInteractorProvider.get());
  }

  public static EdoConfigDiModule_ProvideHeaderExtensionFactory create(EdoConfigDiModule module,
      Provider<HeaderFactory> factoryProvider, Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new EdoConfigDiModule_ProvideHeaderExtensionFactory(module, factoryProvider, eventListenerProvider, editInteractorProvider);
  }

  public static HeaderExtension provideHeaderExtension(EdoConfigDiModule instance,
      HeaderFactory factory, EventListener eventListener,
      AchievementEditInteractor editInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null extension fails here rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderExtension(factory, eventListener, editInteractor));
  }
}
