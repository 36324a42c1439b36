/*
 * Builds the list view-model mapper by passing a ResourceProvider to the module's provideMapper.
 * create stores the module and the resource provider. get first reads the resource provider, then
 * asks the module, and rejects a null result, so each call may yield a new mapper.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper;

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
public final class AuthorityListDIModule_ProvideMapperFactory implements Factory<AuthorityListVMMapper> {
  private final AuthorityListDIModule module;

  // Queried on every get, before the module is called.
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorityListDIModule_ProvideMapperFactory(AuthorityListDIModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorityListVMMapper get() {
    // The resource is resolved first, because the module method needs it as an argument.
    return provideMapper(module, resourceProvider.get());
  }

  public static AuthorityListDIModule_ProvideMapperFactory create(AuthorityListDIModule module, Provider<ResourceProvider> resourceProvider) {
    return new AuthorityListDIModule_ProvideMapperFactory(module, resourceProvider);
  }

  public static AuthorityListVMMapper provideMapper(AuthorityListDIModule instance, ResourceProvider resourceProvider) {
    // Throws NullPointerException when the module returns null, so the mapper handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(resourceProvider));
  }
}
