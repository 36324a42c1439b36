/*
 * Supplies DialogFolderMapperNew objects to Dagger. The factory keeps a ResourceProvider provider
 * and builds each mapper from it on demand.
 */
package ru.gardetra.sbis.communicator.themes_registry.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DialogFolderMapperNew_Factory implements Factory<DialogFolderMapperNew> {
  private final Provider<ResourceProvider> resourceProvider;

  public DialogFolderMapperNew_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DialogFolderMapperNew get() {
    // The provider is resolved on every call and newInstance always constructs a new mapper, so no
    // two get calls share an instance.
    return newInstance(resourceProvider.get());
  }

  public static DialogFolderMapperNew_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DialogFolderMapperNew_Factory(resourceProvider);
  }

  /**
   * Lets a caller that already holds a ResourceProvider build the mapper directly, without going
   * through a provider.
   */
  public static DialogFolderMapperNew newInstance(ResourceProvider resourceProvider) {
    return new DialogFolderMapperNew(resourceProvider);
  }
}
