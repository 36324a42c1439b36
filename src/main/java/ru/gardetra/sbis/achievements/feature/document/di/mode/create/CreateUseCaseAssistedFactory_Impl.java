/*
 * Assisted-injection implementation that turns a call with runtime args and a coroutine scope into
 * a CreationInteractor. It forwards to the generated CreationInteractor_Factory, which supplies
 * the injected dependencies.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractor;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractorArgs;
import ru.gardetra.sbis.achievements.feature.document.domain.create.CreationInteractor_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateUseCaseAssistedFactory_Impl implements CreateUseCaseAssistedFactory {
  private final CreationInteractor_Factory delegateFactory;

  public CreateUseCaseAssistedFactory_Impl(CreationInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreationInteractor create(CreationInteractorArgs args, CoroutineScope scope) {
    // The interface takes (args, scope) but the delegate expects (scope, args); the types differ,
    // so reordering either signature without updating this line fails to compile rather than
    // silently swapping values.
    return delegateFactory.get(scope, args);
  }

  public static javax.inject.Provider<CreateUseCaseAssistedFactory> create(
      CreationInteractor_Factory delegateFactory) {
    // Wraps one impl instance, so every get() on the returned provider yields that same object;
    // createFactoryProvider below does the same but returns Dagger's internal Provider type.
    return InstanceFactory.create(new CreateUseCaseAssistedFactory_Impl(delegateFactory));
  }

  public static Provider<CreateUseCaseAssistedFactory> createFactoryProvider(
      CreationInteractor_Factory delegateFactory) {
    return InstanceFactory.create(new CreateUseCaseAssistedFactory_Impl(delegateFactory));
  }
}
