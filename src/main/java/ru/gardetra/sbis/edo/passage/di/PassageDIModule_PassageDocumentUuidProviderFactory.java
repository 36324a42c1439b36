/*
 * Supplies the PassageDocumentUuidProvider by handing an executor from executorProvider to
 * PassageDIModule.passageDocumentUuidProvider. get asks for an executor on every call and stores
 * nothing else. The static method serves callers that already hold an executor.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.PassageDocumentUuidProvider;
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;

/**
 * The executor itself serves as the document uuid provider.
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
public final class PassageDIModule_PassageDocumentUuidProviderFactory implements Factory<PassageDocumentUuidProvider> {
  private final PassageDIModule module;

  private final Provider<PassageExecutor> executorProvider;

  public PassageDIModule_PassageDocumentUuidProviderFactory(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public PassageDocumentUuidProvider get() {
    // The executor is fetched before the module is called, so a failure in the executor's provider
    // surfaces here.
    return passageDocumentUuidProvider(module, executorProvider.get());
  }

  public static PassageDIModule_PassageDocumentUuidProviderFactory create(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    return new PassageDIModule_PassageDocumentUuidProviderFactory(module, executorProvider);
  }

  public static PassageDocumentUuidProvider passageDocumentUuidProvider(PassageDIModule instance, PassageExecutor executor) {
    // The module's result is null-checked; a null throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.passageDocumentUuidProvider(executor));
  }
}
