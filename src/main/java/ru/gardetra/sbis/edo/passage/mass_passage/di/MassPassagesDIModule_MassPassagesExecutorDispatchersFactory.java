/*
 * Adapts MassPassagesDIModule.massPassagesExecutorDispatchers() to Dagger's Factory interface.
 * get() calls the module method each time; caching is left to the DoubleCheck wrapper the
 * component places around this factory.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorDispatchers;

@ScopeMetadata("ru.gardetra.sbis.edo.passage.mass_passage.di.MassPassagesDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MassPassagesDIModule_MassPassagesExecutorDispatchersFactory implements Factory<MassPassagesExecutorDispatchers> {
  private final MassPassagesDIModule module;

  public MassPassagesDIModule_MassPassagesExecutorDispatchersFactory(MassPassagesDIModule module) {
    this.module = module;
  }

  @Override
  public MassPassagesExecutorDispatchers get() {
    return massPassagesExecutorDispatchers(module);
  }

  public static MassPassagesDIModule_MassPassagesExecutorDispatchersFactory create(
      MassPassagesDIModule module) {
    return new MassPassagesDIModule_MassPassagesExecutorDispatchersFactory(module);
  }

  public static MassPassagesExecutorDispatchers massPassagesExecutorDispatchers(
      MassPassagesDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the executor factory.
    return Preconditions.checkNotNullFromProvides(instance.massPassagesExecutorDispatchers());
  }
}
