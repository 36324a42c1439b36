/*
 * Builds ArbitraryHolder objects for Dagger from three dependencies: an attachment card list
 * viewer, an additional fields component and an additional fields helper. The constructor or
 * create stores one provider for each dependency. get asks every provider for a value and passes
 * the three values to newInstance, which calls the ArbitraryHolder constructor in that order. The
 * factory keeps no instance, so each get builds a new holder. The FragmentScope name appears here
 * only as annotation metadata.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ArbitraryHolder_Factory implements Factory<ArbitraryHolder> {
  /**
   * None of the three provider fields is null-checked; a null one makes get throw
   * NullPointerException before any holder is built.
   */
  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider;

  public ArbitraryHolder_Factory(Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsHelperProvider = additionalFieldsHelperProvider;
  }

  @Override
  public ArbitraryHolder get() {
    // Java evaluates the arguments left to right, so the viewer provider is asked first and the
    // helper provider last. If one of them throws, the later providers are not called and no
    // holder is made.
    return newInstance(attachmentsViewerProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsHelperProvider.get());
  }

  public static ArbitraryHolder_Factory create(
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    return new ArbitraryHolder_Factory(attachmentsViewerProvider, additionalFieldsComponentProvider, additionalFieldsHelperProvider);
  }

  public static ArbitraryHolder newInstance(AttachmentCardListViewer attachmentsViewer,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsHelper additionalFieldsHelper) {
    // The argument order must match the ArbitraryHolder constructor: viewer, component, helper.
    return new ArbitraryHolder(attachmentsViewer, additionalFieldsComponent, additionalFieldsHelper);
  }
}
