/*
 * Supplies a ResourceProvider from the authority list module. create wraps a module instance, and
 * get delegates to the static provideResourceProvider, which asks the module on each call and
 * rejects a null result.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.list.di.AuthorityListDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityListDIModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  // Fixed at construction and read by every get call.
  private final AuthorityListDIModule module;

  public AuthorityListDIModule_ProvideResourceProviderFactory(AuthorityListDIModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    // Does not cache; each call reaches the module again.
    return provideResourceProvider(module);
  }

  public static AuthorityListDIModule_ProvideResourceProviderFactory create(AuthorityListDIModule module) {
    return new AuthorityListDIModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(AuthorityListDIModule instance) {
    // Throws NullPointerException when the module returns null, so the mapper factory never gets a
    // null ResourceProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
