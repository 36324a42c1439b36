/*
 * Lets Dagger obtain the MVIKotlin StoreFactory by calling provideStoreFactory on the module it
 * holds. get() calls the module on every call and passes the result through a null check that
 * throws NullPointerException. The module itself returns AndroidStoreFactory.default().
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class ReactionAuthorsContentModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ReactionAuthorsContentModule module;

  public ReactionAuthorsContentModule_ProvideStoreFactoryFactory(ReactionAuthorsContentModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // The only route to the module method, shared with the static form.
    return provideStoreFactory(module);
  }

  public static ReactionAuthorsContentModule_ProvideStoreFactoryFactory create(ReactionAuthorsContentModule module) {
    return new ReactionAuthorsContentModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ReactionAuthorsContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
