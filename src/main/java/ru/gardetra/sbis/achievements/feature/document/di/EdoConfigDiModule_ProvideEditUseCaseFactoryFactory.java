/*
 * Turns an EditCardUseCase into a DocCardEditUseCase.Factory typed for AchievementDocument by
 * calling EdoConfigDiModule.provideEditUseCaseFactory. get() resolves the use case provider and
 * passes the value to the static helper, which calls the module and throws on a null result.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument;
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase;
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideEditUseCaseFactoryFactory implements Factory<DocCardEditUseCase.Factory<AchievementDocument>> {
  private final EdoConfigDiModule module;

  // The use case is fetched only when get() runs; its provider may be an
  // EdoConfigDiModule_ProvideEditUseCaseFactory, which builds a new use case per call.
  private final Provider<EditCardUseCase> useCaseProvider;

  public EdoConfigDiModule_ProvideEditUseCaseFactoryFactory(EdoConfigDiModule module,
      Provider<EditCardUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DocCardEditUseCase.Factory<AchievementDocument> get() {
    return provideEditUseCaseFactory(module, useCaseProvider.get());
  }

  public static EdoConfigDiModule_ProvideEditUseCaseFactoryFactory create(
      EdoConfigDiModule module, Provider<EditCardUseCase> useCaseProvider) {
    return new EdoConfigDiModule_ProvideEditUseCaseFactoryFactory(module, useCaseProvider);
  }

  public static DocCardEditUseCase.Factory<AchievementDocument> provideEditUseCaseFactory(
      EdoConfigDiModule instance, EditCardUseCase useCase) {
    // The module adapts one already built use case; this class adds nothing beyond the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUseCaseFactory(useCase));
  }
}
