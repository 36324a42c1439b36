/*
 * Creates LinkedDocsPresenter instances through Dagger's Factory contract. The constructor only
 * stores the four providers. Nothing is read until get(), which calls each provider once and hands
 * the four results to newInstance. Every get() therefore builds a new presenter. The scalar
 * values, repository and mapper may be fresh or shared, depending on the providers.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedDocsPresenter_Factory implements Factory<LinkedDocsPresenter> {
  private final Provider<UUID> sourceUuidProvider;

  /**
   * The Long from this provider is unboxed when it reaches newInstance's long parameter, so a null
   * value would throw NullPointerException inside get().
   */
  private final Provider<Long> sourceCloudIdProvider;

  private final Provider<LinkedDocsRepository> repositoryProvider;

  private final Provider<LinkedDocListMapper> listMapperProvider;

  public LinkedDocsPresenter_Factory(Provider<UUID> sourceUuidProvider,
      Provider<Long> sourceCloudIdProvider, Provider<LinkedDocsRepository> repositoryProvider,
      Provider<LinkedDocListMapper> listMapperProvider) {
    this.sourceUuidProvider = sourceUuidProvider;
    this.sourceCloudIdProvider = sourceCloudIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public LinkedDocsPresenter get() {
    // Providers are read left to right: uuid, cloud id, repository, then mapper. A provider that
    // fails stops get() before any later provider is read.
    return newInstance(sourceUuidProvider.get(), sourceCloudIdProvider.get(), repositoryProvider.get(), listMapperProvider.get());
  }

  /**
   * Static entry that wraps the four providers. Nothing is read from them until get() is called.
   */
  public static LinkedDocsPresenter_Factory create(Provider<UUID> sourceUuidProvider,
      Provider<Long> sourceCloudIdProvider, Provider<LinkedDocsRepository> repositoryProvider,
      Provider<LinkedDocListMapper> listMapperProvider) {
    return new LinkedDocsPresenter_Factory(sourceUuidProvider, sourceCloudIdProvider, repositoryProvider, listMapperProvider);
  }

  public static LinkedDocsPresenter newInstance(UUID sourceUuid, long sourceCloudId,
      LinkedDocsRepository repository, LinkedDocListMapper listMapper) {
    return new LinkedDocsPresenter(sourceUuid, sourceCloudId, repository, listMapper);
  }
}
