/*
 * Supplies the MotivationSalaryFilterContract.Presenter by handing a MotivationSalaryFilterMapper
 * to MotivationSalaryFilterModule.provideMotivationSalaryFilterContractPresenter. The mapper is
 * the only dependency and is taken from its provider inside get(), so building the factory does
 * not build a mapper. Like the other filter bindings it records PersonCardFragmentScope, but keeps
 * no presenter itself.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterContract;
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory implements Factory<MotivationSalaryFilterContract.Presenter> {
  private final MotivationSalaryFilterModule module;

  // Read once per get(); whether that yields the same mapper each time depends on how the provider
  // passed to the constructor is bound.
  private final Provider<MotivationSalaryFilterMapper> motivationSalaryFilterMapperProvider;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory(
      MotivationSalaryFilterModule module,
      Provider<MotivationSalaryFilterMapper> motivationSalaryFilterMapperProvider) {
    this.module = module;
    this.motivationSalaryFilterMapperProvider = motivationSalaryFilterMapperProvider;
  }
  @Override
  public MotivationSalaryFilterContract.Presenter get() {
    return provideMotivationSalaryFilterContractPresenter(module, motivationSalaryFilterMapperProvider.get());
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory create(
      MotivationSalaryFilterModule module,
      Provider<MotivationSalaryFilterMapper> motivationSalaryFilterMapperProvider) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory(module, motivationSalaryFilterMapperProvider);
  }

  public static MotivationSalaryFilterContract.Presenter provideMotivationSalaryFilterContractPresenter(
      MotivationSalaryFilterModule instance,
      MotivationSalaryFilterMapper motivationSalaryFilterMapper) {
    // The static form lets a caller build a presenter from a mapper it already holds, without a
    // factory instance; a null from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterContractPresenter(motivationSalaryFilterMapper));
  }
}
