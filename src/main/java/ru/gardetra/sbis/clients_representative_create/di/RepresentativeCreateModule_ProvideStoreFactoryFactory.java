/*
 * Supplies the module's MviKotlin StoreFactory, which takes no inputs. A null result fails as soon
 * as it is produced.
 */
package ru.gardetra.sbis.clients_representative_create.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.clients_representative_create.di.RepresentativeCreateScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepresentativeCreateModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RepresentativeCreateModule module;

  public RepresentativeCreateModule_ProvideStoreFactoryFactory(RepresentativeCreateModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every get; caching comes only from the DoubleCheck wrapper the component
    // adds.
    return provideStoreFactory(module);
  }

  public static RepresentativeCreateModule_ProvideStoreFactoryFactory create(
      RepresentativeCreateModule module) {
    return new RepresentativeCreateModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(RepresentativeCreateModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
