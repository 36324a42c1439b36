/*
 * Supplies a BlankMapper for the blank screen's graph, which carries BlankDiScope metadata. get()
 * forwards to the static provideBlankMapper, which calls the module and checks the result.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankMapper;

/**
 * Adapts the module's provideBlankMapper to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.blank.di.BlankDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlankDiModule_ProvideBlankMapperFactory implements Factory<BlankMapper> {
  private final BlankDiModule module;

  public BlankDiModule_ProvideBlankMapperFactory(BlankDiModule module) {
    this.module = module;
  }

  @Override
  public BlankMapper get() {
    return provideBlankMapper(module);
  }

  public static BlankDiModule_ProvideBlankMapperFactory create(BlankDiModule module) {
    return new BlankDiModule_ProvideBlankMapperFactory(module);
  }

  public static BlankMapper provideBlankMapper(BlankDiModule instance) {
    // A null from the module becomes a NullPointerException. No instance is kept here, so each
    // get() returns whatever the module produces on that call.
    return Preconditions.checkNotNullFromProvides(instance.provideBlankMapper());
  }
}
