/*
 * Supplies the MotivationSalaryFilterAdapter by calling
 * MotivationSalaryFilterModule.provideMotivationSalaryFilterAdapter, which takes no other inputs.
 * This is the adapter type that MotivationSalaryFilterFragment_MembersInjector writes into the
 * fragment's adapter field.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterAdapter;

/**
 * The recorded scope is PersonCardFragmentScope from the card feature's di package. Nothing in
 * this class caches, so each get() asks the module for an adapter.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory implements Factory<MotivationSalaryFilterAdapter> {
  private final MotivationSalaryFilterModule module;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory(
      MotivationSalaryFilterModule module) {
    this.module = module;
  }
  @Override
  public MotivationSalaryFilterAdapter get() {
    return provideMotivationSalaryFilterAdapter(module);
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory create(
      MotivationSalaryFilterModule module) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory(module);
  }

  public static MotivationSalaryFilterAdapter provideMotivationSalaryFilterAdapter(
      MotivationSalaryFilterModule instance) {
    // A null from the module is turned into NullPointerException here rather than an empty adapter
    // field later.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterAdapter());
  }
}
