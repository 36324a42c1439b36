/*
 * Supplies ViewingDataLoader instances from three provider-backed dependencies: a
 * PivCardController, an AchievementReadRecipientsUseCase and a DocumentMapper. It needs nothing
 * from the caller, so it implements Dagger's Factory and its get takes no arguments. The static
 * create and newInstance methods give the provider-based and direct ways to build a loader.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper;
import ru.gardetra.sbis.piv_card.generated.PivCardController;

/**
 * AchievementFragmentScope is recorded only as metadata; get keeps no cached loader and builds a
 * new one on every call.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewingDataLoader_Factory implements Factory<ViewingDataLoader> {
  private final Provider<PivCardController> controllerProvider;

  private final Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider;

  private final Provider<DocumentMapper> mapperProvider;

  public ViewingDataLoader_Factory(Provider<PivCardController> controllerProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<DocumentMapper> mapperProvider) {
    this.controllerProvider = controllerProvider;
    this.readEmployeesUseCaseProvider = readEmployeesUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ViewingDataLoader get() {
    // The providers are read in constructor order: controller, then the recipients read use case,
    // then the mapper.
    return newInstance(controllerProvider.get(), readEmployeesUseCaseProvider.get(), mapperProvider.get());
  }

  public static ViewingDataLoader_Factory create(Provider<PivCardController> controllerProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<DocumentMapper> mapperProvider) {
    return new ViewingDataLoader_Factory(controllerProvider, readEmployeesUseCaseProvider, mapperProvider);
  }

  public static ViewingDataLoader newInstance(PivCardController controller,
      AchievementReadRecipientsUseCase readEmployeesUseCase, DocumentMapper mapper) {
    return new ViewingDataLoader(controller, readEmployeesUseCase, mapper);
  }
}
