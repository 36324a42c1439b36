/*
 * Lets Dagger obtain the stub factory by calling provideStubFactory on the module it holds. Each
 * get() returns a new DefaultStubViewContentFactory after a null check that throws
 * NullPointerException on a null result.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.crud4.view.StubFactory;

/**
 * Caches nothing; the component wraps it in DoubleCheck to keep one instance per component.
 */
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsContentModule_ProvideStubFactoryFactory implements Factory<StubFactory> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideStubFactoryFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public StubFactory get() {
    // Delegates to the static method, so the null check applies here as well.
    return provideStubFactory(module);
  }

  public static ReactionAuthorsContentModule_ProvideStubFactoryFactory create(ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideStubFactoryFactory(module);
  }

  public static StubFactory provideStubFactory(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory());
  }
}
