/*
 * A Dagger `Factory` for the screen's MVI `StoreFactory`. It calls the module's
 * `provideStoreFactory` through a static helper that checks the result for null. It holds no other
 * state.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Caches nothing; the component wraps it in DoubleCheck to keep one instance per component.
 */
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.host.di.ReactionAuthorsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // The module that supplies the store factory.
  private final ReactionAuthorsModule module;

  public ReactionAuthorsModule_ProvideStoreFactoryFactory(ReactionAuthorsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Delegates to the static helper, so calls through the instance and through the static method
    // behave the same.
    return provideStoreFactory(module);
  }

  public static ReactionAuthorsModule_ProvideStoreFactoryFactory create(ReactionAuthorsModule module) {
    // Wraps the constructor without doing any other work.
    return new ReactionAuthorsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ReactionAuthorsModule instance) {
    // If the module returns null, `checkNotNullFromProvides` throws `NullPointerException`.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
