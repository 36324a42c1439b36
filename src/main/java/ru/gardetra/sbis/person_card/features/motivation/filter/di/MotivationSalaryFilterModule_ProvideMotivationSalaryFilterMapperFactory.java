/*
 * Supplies the salary filter mapper by calling the module's provide method with a resource
 * provider that is resolved on demand. The factory keeps no instance of its own: each get()
 * resolves the resource provider again and asks the module again. Single-instance behavior comes
 * from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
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
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory implements Factory<MotivationSalaryFilterMapper> {
  private final MotivationSalaryFilterModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory(
      MotivationSalaryFilterModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MotivationSalaryFilterMapper get() {
    // Resolving inside get rather than in the constructor delays the resource provider, and
    // through it the context, until the mapper is first needed.
    return provideMotivationSalaryFilterMapper(module, resourceProvider.get());
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory create(
      MotivationSalaryFilterModule module, Provider<ResourceProvider> resourceProvider) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory(module, resourceProvider);
  }

  public static MotivationSalaryFilterMapper provideMotivationSalaryFilterMapper(
      MotivationSalaryFilterModule instance, ResourceProvider resourceProvider) {
    // A null return from the module's provide method becomes a NullPointerException here rather
    // than reaching the mapper's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterMapper(resourceProvider));
  }
}
