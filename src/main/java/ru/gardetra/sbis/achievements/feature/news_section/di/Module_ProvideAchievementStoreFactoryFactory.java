/*
 * Supplies the news-section store factory. It resolves a store factory, a recipients-read use case
 * and a section-read use case from their providers and passes them to the Module's
 * `provideAchievementStoreFactory`. `get` does this on every call, but the component wraps it in
 * DoubleCheck, so the module method runs once per component. The static provide method can also be
 * called with values already in hand.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase;
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Module_ProvideAchievementStoreFactoryFactory implements Factory<AchievementSectionStoreFactory> {
  // Kept so that the module's instance method can be called; each component passes in its own
  // Module.
  private final Module module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider;

  private final Provider<AchievementNewsSectionReadUseCase> readSectionUseCaseProvider;

  public Module_ProvideAchievementStoreFactoryFactory(Module module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<AchievementNewsSectionReadUseCase> readSectionUseCaseProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.readEmployeesUseCaseProvider = readEmployeesUseCaseProvider;
    this.readSectionUseCaseProvider = readSectionUseCaseProvider;
  }

  @Override
  public AchievementSectionStoreFactory get() {
    // The three providers are resolved left to right before the module is called, so a failure
    // while building a use case surfaces here rather than inside the module.
    return provideAchievementStoreFactory(module, storeFactoryProvider.get(), readEmployeesUseCaseProvider.get(), readSectionUseCaseProvider.get());
  }

  public static Module_ProvideAchievementStoreFactoryFactory create(Module module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<AchievementReadRecipientsUseCase> readEmployeesUseCaseProvider,
      Provider<AchievementNewsSectionReadUseCase> readSectionUseCaseProvider) {
    return new Module_ProvideAchievementStoreFactoryFactory(module, storeFactoryProvider, readEmployeesUseCaseProvider, readSectionUseCaseProvider);
  }

  public static AchievementSectionStoreFactory provideAchievementStoreFactory(Module instance,
      StoreFactory storeFactory, AchievementReadRecipientsUseCase readEmployeesUseCase,
      AchievementNewsSectionReadUseCase readSectionUseCase) {
    // `checkNotNullFromProvides` turns a null result from the module method into a
    // NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAchievementStoreFactory(storeFactory, readEmployeesUseCase, readSectionUseCase));
  }
}
