/*
 * Creates the EventListener by handing DiModule.provideEventListener an IntentHandler<BaseIntent>
 * taken from the handler provider. That handler type is the same one
 * DiModule_ProvideIntentHandlerFactory builds from the AchievementStore.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideEventListenerFactory implements Factory<EventListener> {
  private final DiModule module;

  private final Provider<IntentHandler<BaseIntent>> handlerProvider;

  public DiModule_ProvideEventListenerFactory(DiModule module,
      Provider<IntentHandler<BaseIntent>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public EventListener get() {
    // The handler is resolved on every get(), so each new listener receives whatever the handler
    // provider yields at that moment.
    return provideEventListener(module, handlerProvider.get());
  }

  public static DiModule_ProvideEventListenerFactory create(DiModule module,
      Provider<IntentHandler<BaseIntent>> handlerProvider) {
    return new DiModule_ProvideEventListenerFactory(module, handlerProvider);
  }

  public static EventListener provideEventListener(DiModule instance,
      IntentHandler<BaseIntent> handler) {
    // If the module returns null, an exception is thrown here instead of a null listener being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEventListener(handler));
  }
}
