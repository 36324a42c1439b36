/*
 * A Dagger `Factory` that builds the authors router. On each `get` it reads the object UUID from
 * its provider and calls the module's `provideReactionAuthorsRouter` through a static helper. That
 * helper checks the result for null.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter;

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
public final class ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory implements Factory<ReactionAuthorsRouter> {
  // The module instance whose `provides` method is called.
  private final ReactionAuthorsModule module;

  // This value is read on every `get`, not once at construction.
  private final Provider<UUID> objectUuidProvider;

  public ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory(ReactionAuthorsModule module, Provider<UUID> objectUuidProvider) {
    this.module = module;
    this.objectUuidProvider = objectUuidProvider;
  }

  @Override
  public ReactionAuthorsRouter get() {
    // Each call can build a new router; this class keeps no instance.
    return provideReactionAuthorsRouter(module, objectUuidProvider.get());
  }

  public static ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory create(ReactionAuthorsModule module, Provider<UUID> objectUuidProvider) {
    // Only wraps the constructor, keeping the same module and UUID provider.
    return new ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory(module, objectUuidProvider);
  }

  public static ReactionAuthorsRouter provideReactionAuthorsRouter(ReactionAuthorsModule instance, UUID objectUuid) {
    // If the module returns null, `checkNotNullFromProvides` throws `NullPointerException`.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsRouter(objectUuid));
  }
}
