/*
 * Produces the MainExtension from four dependencies: an EventListener, a Flow of Unit signals, the
 * DocumentOpenArgs and an AchievementEditInteractor. They are passed to
 * EdoConfigDiModule.provideMainExtension. The constructor and create only store providers, and the
 * dependencies are resolved when get runs. The static provideMainExtension checks the module's
 * result for null.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EdoConfigDiModule_ProvideMainExtensionFactory implements Factory<MainExtension> {
  private final EdoConfigDiModule module;

  private final Provider<EventListener> eventListenerProvider;

  // The flow emits only Unit values, so each emission signals that something happened but carries
  // no data.
  private final Provider<Flow<Unit>> callEditFlowProvider;

  private final Provider<DocumentOpenArgs> openArgsProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public EdoConfigDiModule_ProvideMainExtensionFactory(EdoConfigDiModule module,
      Provider<EventListener> eventListenerProvider, Provider<Flow<Unit>> callEditFlowProvider,
      Provider<DocumentOpenArgs> openArgsProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.module = module;
    this.eventListenerProvider = eventListenerProvider;
    this.callEditFlowProvider = callEditFlowProvider;
    this.openArgsProvider = openArgsProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public MainExtension get() {
    // Each get call draws a value from every provider and calls the module again; whether
    // instances are shared depends on how the providers passed to create are scoped.
    return provideMainExtension(module, eventListenerProvider.get(), callEditFlowProvider.get(), openArgsProvider.get(), editInteractorProvider.get());
  }

  public static EdoConfigDiModule_ProvideMainExtensionFactory create(EdoConfigDiModule module,
      Provider<EventListener> eventListenerProvider, Provider<Flow<Unit>> callEditFlowProvider,
      Provider<DocumentOpenArgs> openArgsProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new EdoConfigDiModule_ProvideMainExtensionFactory(module, eventListenerProvider, callEditFlowProvider, openArgsProvider, editInteractorProvider);
  }

  public static MainExtension provideMainExtension(EdoConfigDiModule instance,
      EventListener eventListener, Flow<Unit> callEditFlow, DocumentOpenArgs openArgs,
      AchievementEditInteractor editInteractor) {
    // A null MainExtension from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainExtension(eventListener, callEditFlow, openArgs, editInteractor));
  }
}
