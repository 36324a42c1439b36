/*
 * Builds a MyDocsDetailInteractor from six dependencies: a repository, timeline and
 * additional-fields components, an attachments holder, an additional-fields helper and a user
 * UUID. create() only wraps the providers in a new factory. get() calls each provider once and
 * hands the six values to newInstance(), which calls the interactor constructor. Nothing is cached
 * here, so every get() produces a new interactor and asks every provider again. The ScreenScope
 * metadata only records the scope the binding is declared with.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

/**
 * The scope and the javax.inject.Named qualifier recorded here describe the binding to the
 * injection framework; they do not change what get() does.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsDetailInteractor_Factory implements Factory<MyDocsDetailInteractor> {
  private final Provider<MyDocsDetailRepository> myDocsDetailRepositoryProvider;

  private final Provider<TimelineComponent> timelineComponentProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider;

  private final Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider;

  // The user UUID is read from this provider on every get() call, not when the factory is
  // constructed.
  private final Provider<UUID> userUUIDProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public MyDocsDetailInteractor_Factory(
      Provider<MyDocsDetailRepository> myDocsDetailRepositoryProvider,
      Provider<TimelineComponent> timelineComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider,
      Provider<UUID> userUUIDProvider) {
    this.myDocsDetailRepositoryProvider = myDocsDetailRepositoryProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.attachmentsHolderProvider = attachmentsHolderProvider;
    this.additionalFieldsHelperProvider = additionalFieldsHelperProvider;
    this.userUUIDProvider = userUUIDProvider;
  }

  @Override
  public MyDocsDetailInteractor get() {
    // Values are resolved and passed in constructor-parameter order. Because all six types differ,
    // swapping two arguments fails to compile instead of silently miswiring the interactor.
    return newInstance(myDocsDetailRepositoryProvider.get(), timelineComponentProvider.get(), additionalFieldsComponentProvider.get(), attachmentsHolderProvider.get(), additionalFieldsHelperProvider.get(), userUUIDProvider.get());
  }

  public static MyDocsDetailInteractor_Factory create(
      Provider<MyDocsDetailRepository> myDocsDetailRepositoryProvider,
      Provider<TimelineComponent> timelineComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsHolderProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider,
      Provider<UUID> userUUIDProvider) {
    return new MyDocsDetailInteractor_Factory(myDocsDetailRepositoryProvider, timelineComponentProvider, additionalFieldsComponentProvider, attachmentsHolderProvider, additionalFieldsHelperProvider, userUUIDProvider);
  }

  // Builds the interactor directly from ready values without any provider, for callers that
  // already hold all six dependencies.
  public static MyDocsDetailInteractor newInstance(MyDocsDetailRepository myDocsDetailRepository,
      TimelineComponent timelineComponent, AdditionalFieldsComponent additionalFieldsComponent,
      MyDocumentsAttachmentsHolder attachmentsHolder, AdditionalFieldsHelper additionalFieldsHelper,
      UUID userUUID) {
    return new MyDocsDetailInteractor(myDocsDetailRepository, timelineComponent, additionalFieldsComponent, attachmentsHolder, additionalFieldsHelper, userUUID);
  }
}
