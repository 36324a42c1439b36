/*
 * Lets Dagger obtain the router by calling the module's provideReactionAuthorsContentRouter on the
 * module instance it holds. get() builds a router on every call, and each build reads the plugin's
 * person card factory again. The static method can also be called directly with a module. It
 * throws NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter;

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
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory implements Factory<ReactionAuthorsContentRouter> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public ReactionAuthorsContentRouter get() {
    // Goes through the static method, so both paths share the null check.
    return provideReactionAuthorsContentRouter(module);
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory create(ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory(module);
  }

  public static ReactionAuthorsContentRouter provideReactionAuthorsContentRouter(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsContentRouter());
  }
}
