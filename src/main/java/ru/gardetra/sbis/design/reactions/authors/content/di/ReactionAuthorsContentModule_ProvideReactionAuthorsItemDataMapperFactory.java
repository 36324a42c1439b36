/*
 * Lets Dagger obtain the item data mapper by calling provideReactionAuthorsItemDataMapper on the
 * module it holds. Every get() builds a new ReactionAuthorsItemDataMapperImpl. The static method
 * throws NullPointerException if the module returns null, and get() goes through it, so the check
 * always applies.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;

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
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory implements Factory<ReactionAuthorsItemDataMapper> {
  // Set once in the constructor; only its provider method is used.
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public ReactionAuthorsItemDataMapper get() {
    return provideReactionAuthorsItemDataMapper(module);
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory create(ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory(module);
  }

  // Can also be called without a factory object when the module is at hand.
  public static ReactionAuthorsItemDataMapper provideReactionAuthorsItemDataMapper(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsItemDataMapper());
  }
}
