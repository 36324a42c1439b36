/*
 * Supplies FieldsEditorImpl instances by resolving three providers (date picking, faces selection
 * and universal selection) and passing them to the constructor. create wraps the providers, get
 * resolves them on demand, and newInstance lets code that already holds the three objects build
 * the editor without providers.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;

/**
 * Records the Reusable scope for this binding; get below does no caching itself, so any reuse of
 * one instance must happen outside this class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FieldsEditorImpl_Factory implements Factory<FieldsEditorImpl> {
  private final Provider<DatePickerFeature> datePickerFeatureProvider;

  private final Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider;

  private final Provider<UniversalSelectionProvider> universalSelectionProvider;

  public FieldsEditorImpl_Factory(Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider,
      Provider<UniversalSelectionProvider> universalSelectionProvider) {
    this.datePickerFeatureProvider = datePickerFeatureProvider;
    this.facesSelectionComponentFactoryProvider = facesSelectionComponentFactoryProvider;
    this.universalSelectionProvider = universalSelectionProvider;
  }

  // Resolves the providers in constructor order and builds a new FieldsEditorImpl on each call; an
  // exception thrown by any provider propagates and stops construction.
  @Override
  public FieldsEditorImpl get() {
    return newInstance(datePickerFeatureProvider.get(), facesSelectionComponentFactoryProvider.get(), universalSelectionProvider.get());
  }

  // Only stores the providers; none of them is queried here.
  public static FieldsEditorImpl_Factory create(
      Provider<DatePickerFeature> datePickerFeatureProvider,
      Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider,
      Provider<UniversalSelectionProvider> universalSelectionProvider) {
    return new FieldsEditorImpl_Factory(datePickerFeatureProvider, facesSelectionComponentFactoryProvider, universalSelectionProvider);
  }

  public static FieldsEditorImpl newInstance(DatePickerFeature datePickerFeature,
      EdoFacesSelectionComponentFactory facesSelectionComponentFactory,
      UniversalSelectionProvider universalSelectionProvider) {
    return new FieldsEditorImpl(datePickerFeature, facesSelectionComponentFactory, universalSelectionProvider);
  }
}
