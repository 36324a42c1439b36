/*
 * Exposes the module's tag-service binding as a Dagger Factory. Both get() and the static
 * provideTagService call module.provideTagService(). The component in this document calls the
 * static form directly, so it needs no factory object.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.tags.generated.TagService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideTagServiceFactory implements Factory<DependencyProvider<TagService>> {
  private final ClientSelectionFilterModule module;

  public ClientSelectionFilterModule_ProvideTagServiceFactory(ClientSelectionFilterModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<TagService> get() {
    return provideTagService(module);
  }

  public static ClientSelectionFilterModule_ProvideTagServiceFactory create(
      ClientSelectionFilterModule module) {
    return new ClientSelectionFilterModule_ProvideTagServiceFactory(module);
  }

  public static DependencyProvider<TagService> provideTagService(
      ClientSelectionFilterModule module) {
    // A null from the module throws here, when the value is provided, and is never handed on to
    // FiltersViewModelFactory.
    return Preconditions.checkNotNullFromProvides(module.provideTagService());
  }
}
