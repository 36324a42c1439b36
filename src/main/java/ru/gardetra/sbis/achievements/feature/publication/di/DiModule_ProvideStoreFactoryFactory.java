/*
 * Adapts DiModule.provideStoreFactory to Dagger's Factory interface so the publication component
 * can request a StoreFactory through a provider.
 */
package ru.gardetra.sbis.achievements.feature.publication.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DiModule module;

  public DiModule_ProvideStoreFactoryFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // There is no caching here: each get() calls the module method again, and
    // DaggerPublicationComponent wraps this factory in DoubleCheck to get one instance per
    // component.
    return provideStoreFactory(module);
  }

  public static DiModule_ProvideStoreFactoryFactory create(DiModule module) {
    return new DiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // binding never injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
