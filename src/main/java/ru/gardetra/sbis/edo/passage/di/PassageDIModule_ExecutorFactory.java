/*
 * Supplies the PassageExecutor by passing the config from configProvider to
 * PassageDIModule.executor. get looks up the config anew on each call and holds no other state.
 * The @ScopeMetadata names PassageDIScope as the scope of this binding.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;

/**
 * Takes the executor from the config's executor provider.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDIModule_ExecutorFactory implements Factory<PassageExecutor> {
  private final PassageDIModule module;

  private final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_ExecutorFactory(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PassageExecutor get() {
    // Every call repeats the config lookup and the module call; this class caches nothing.
    return executor(module, configProvider.get());
  }

  public static PassageDIModule_ExecutorFactory create(PassageDIModule module,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_ExecutorFactory(module, configProvider);
  }

  public static PassageExecutor executor(PassageDIModule instance, PassageConfigInternal config) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.executor(config));
  }
}
