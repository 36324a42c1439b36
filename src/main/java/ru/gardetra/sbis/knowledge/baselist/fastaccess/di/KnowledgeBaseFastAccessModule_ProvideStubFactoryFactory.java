/*
 * Wraps the module's no-argument provideStubFactory as a Factory of Lazy StubFactory. With no
 * inputs, get() and the static provideStubFactory differ only in where the module comes from. Each
 * call asks the module again, so any sharing comes from the caller's DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.crud3.view.StubFactory;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessModule_ProvideStubFactoryFactory implements Factory<Lazy<? extends StubFactory>> {
  private final KnowledgeBaseFastAccessModule module;

  public KnowledgeBaseFastAccessModule_ProvideStubFactoryFactory(
      KnowledgeBaseFastAccessModule module) {
    this.module = module;
  }

  @Override
  public Lazy<? extends StubFactory> get() {
    // No providers are consulted; the module held since construction is the only input.
    return provideStubFactory(module);
  }

  public static KnowledgeBaseFastAccessModule_ProvideStubFactoryFactory create(
      KnowledgeBaseFastAccessModule module) {
    return new KnowledgeBaseFastAccessModule_ProvideStubFactoryFactory(module);
  }

  public static Lazy<? extends StubFactory> provideStubFactory(
      KnowledgeBaseFastAccessModule instance) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory());
  }
}
