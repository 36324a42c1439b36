/*
 * Creates TimelineViewModel objects from four collaborators: a document repository, a
 * TimelineMapper, a DocumentDependency and a ResourceProvider. create wraps four providers into a
 * factory. get() resolves each provider and passes the results to newInstance, which calls the
 * constructor. Nothing is cached here, so each get() returns a new view model unless the caller
 * keeps one.
 */
package ru.gardetra.sbis.document.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.document.timeline.utils.TimelineMapper;
import ru.gardetra.sbis.task_common.repository.DocumentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  // The m-prefixed names follow the constructor parameter names in newInstance exactly.
  private final Provider<DocumentRepository> mDocumentRepositoryProvider;

  // The mapper delivered here is the one TimelineMapper_Factory builds when that factory backs
  // this provider.
  private final Provider<TimelineMapper> mTimelineMapperProvider;

  private final Provider<DocumentDependency> documentDependencyProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TimelineViewModel_Factory(Provider<DocumentRepository> mDocumentRepositoryProvider,
      Provider<TimelineMapper> mTimelineMapperProvider,
      Provider<DocumentDependency> documentDependencyProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mDocumentRepositoryProvider = mDocumentRepositoryProvider;
    this.mTimelineMapperProvider = mTimelineMapperProvider;
    this.documentDependencyProvider = documentDependencyProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimelineViewModel get() {
    // Providers are asked left to right: repository, mapper, document dependency, resources. If
    // one throws, the later ones are never queried and no view model is built.
    return newInstance(mDocumentRepositoryProvider.get(), mTimelineMapperProvider.get(), documentDependencyProvider.get(), resourceProvider.get());
  }

  public static TimelineViewModel_Factory create(
      Provider<DocumentRepository> mDocumentRepositoryProvider,
      Provider<TimelineMapper> mTimelineMapperProvider,
      Provider<DocumentDependency> documentDependencyProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TimelineViewModel_Factory(mDocumentRepositoryProvider, mTimelineMapperProvider, documentDependencyProvider, resourceProvider);
  }

  // Accepts plain values, so a caller holding all four objects can build the view model without
  // going through providers.
  public static TimelineViewModel newInstance(DocumentRepository mDocumentRepository,
      TimelineMapper mTimelineMapper, DocumentDependency documentDependency,
      ResourceProvider resourceProvider) {
    return new TimelineViewModel(mDocumentRepository, mTimelineMapper, documentDependency, resourceProvider);
  }
}
