/*
 * Supplies ProfDeductionTaxHolder objects to Dagger's graph through the Factory interface, keeping
 * four dependency Providers and resolving them only on demand. Data flows from the providers
 * through get into newInstance, which calls the holder's constructor. create and the public
 * constructor only store the providers, so the first resolution happens on the first get.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

/**
 * FragmentScope appears only as metadata; get itself builds a new holder each time.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfDeductionTaxHolder_Factory implements Factory<ProfDeductionTaxHolder> {
  // Resolved on every get, never when the factory is built.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider;

  public ProfDeductionTaxHolder_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsHelperProvider = additionalFieldsHelperProvider;
  }

  @Override
  public ProfDeductionTaxHolder get() {
    // Provider lookups run left to right; an exception from any of them escapes unchanged and no
    // holder is created.
    return newInstance(resourceProvider.get(), attachmentsViewerProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsHelperProvider.get());
  }

  // Static way to build the factory; the providers are stored as given, without checks.
  public static ProfDeductionTaxHolder_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    return new ProfDeductionTaxHolder_Factory(resourceProvider, attachmentsViewerProvider, additionalFieldsComponentProvider, additionalFieldsHelperProvider);
  }

  // Builds a holder from values the caller has already resolved; the parameter order mirrors
  // ProfDeductionTaxHolder's constructor.
  public static ProfDeductionTaxHolder newInstance(ResourceProvider resourceProvider,
      AttachmentCardListViewer attachmentsViewer,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsHelper additionalFieldsHelper) {
    return new ProfDeductionTaxHolder(resourceProvider, attachmentsViewer, additionalFieldsComponent, additionalFieldsHelper);
  }
}
