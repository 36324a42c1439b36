/*
 * Builds MaterialHolder objects for Dagger from four dependencies: a ResourceProvider, an
 * attachment card list viewer, an additional fields component and an additional fields helper. The
 * constructor or create stores one javax.inject Provider for each dependency. Each get call asks
 * every provider for a value and passes the four values to newInstance, which calls the
 * MaterialHolder constructor in the same order. The factory keeps no instance, so every get
 * returns a new holder, and the FragmentScope name appears only as annotation metadata.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MaterialHolder_Factory implements Factory<MaterialHolder> {
  /**
   * Despite its name, this field is a Provider that yields a ResourceProvider; it is not the
   * ResourceProvider itself, so get must call get on it first.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider;

  public MaterialHolder_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsHelperProvider = additionalFieldsHelperProvider;
  }

  @Override
  public MaterialHolder get() {
    // Java evaluates the arguments left to right: resources first, then the viewer, component and
    // helper. If one provider throws, the later ones are not asked and no holder is made; a null
    // provider field throws NullPointerException here.
    return newInstance(resourceProvider.get(), attachmentsViewerProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsHelperProvider.get());
  }

  public static MaterialHolder_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsHelper> additionalFieldsHelperProvider) {
    return new MaterialHolder_Factory(resourceProvider, attachmentsViewerProvider, additionalFieldsComponentProvider, additionalFieldsHelperProvider);
  }

  public static MaterialHolder newInstance(ResourceProvider resourceProvider,
      AttachmentCardListViewer attachmentsViewer,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsHelper additionalFieldsHelper) {
    // The argument order must match the MaterialHolder constructor exactly. Values pass through
    // unchanged.
    return new MaterialHolder(resourceProvider, attachmentsViewer, additionalFieldsComponent, additionalFieldsHelper);
  }
}
