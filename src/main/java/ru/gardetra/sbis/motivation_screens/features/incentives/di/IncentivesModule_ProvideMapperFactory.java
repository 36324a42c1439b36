/*
 * Supplies IncentivesListMapper from IncentivesModule.provideMapper and rejects a null result. The
 * component scopes it to IncentivesScope with DoubleCheck, so all get calls on the mapper provider
 * handed to the list holder return the same mapper within one component.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.IncentivesListMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideMapperFactory implements Factory<IncentivesListMapper> {
  private final IncentivesModule module;

  public IncentivesModule_ProvideMapperFactory(IncentivesModule module) {
    this.module = module;
  }

  @Override
  public IncentivesListMapper get() {
    return provideMapper(module);
  }

  public static IncentivesModule_ProvideMapperFactory create(IncentivesModule module) {
    return new IncentivesModule_ProvideMapperFactory(module);
  }

  public static IncentivesListMapper provideMapper(IncentivesModule instance) {
    // A null mapper from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
