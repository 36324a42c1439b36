/*
 * Creates ModeHandler objects by joining four dependencies drawn from injected providers with an
 * AdditionalFieldsComponentConfig that the caller passes on each request. create only stores the
 * providers, and nothing is resolved until get runs. get queries every provider and hands the
 * results plus the config to newInstance. The class does not implement Factory, because its get
 * takes an argument, so callers must keep the config themselves and pass it in.
 */
package ru.gardetra.sbis.edo.additional_fields.mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator;
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor;
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost;
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModeHandler_Factory {
  // Providers are held unresolved and queried only inside get, so building the factory creates
  // none of the dependencies.
  private final Provider<AdditionalFieldsUIHost> uiHostProvider;

  private final Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider;

  private final Provider<AdditionalFieldsItemsMapper> itemsMapperProvider;

  private final Provider<FieldsEditor> fieldsEditorProvider;

  public ModeHandler_Factory(Provider<AdditionalFieldsUIHost> uiHostProvider,
      Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    this.uiHostProvider = uiHostProvider;
    this.additionalFieldsExternalValidatorProvider = additionalFieldsExternalValidatorProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.fieldsEditorProvider = fieldsEditorProvider;
  }

  // Forwards straight to the constructor, keeping the four providers in the same order.
  public static ModeHandler_Factory create(Provider<AdditionalFieldsUIHost> uiHostProvider,
      Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    return new ModeHandler_Factory(uiHostProvider, additionalFieldsExternalValidatorProvider, itemsMapperProvider, fieldsEditorProvider);
  }

  // The argument order must match the ModeHandler constructor, with config last.
  public static ModeHandler newInstance(AdditionalFieldsUIHost uiHost,
      AdditionalFieldsExternalValidator additionalFieldsExternalValidator,
      AdditionalFieldsItemsMapper itemsMapper, FieldsEditor fieldsEditor,
      AdditionalFieldsComponentConfig config) {
    return new ModeHandler(uiHost, additionalFieldsExternalValidator, itemsMapper, fieldsEditor, config);
  }

  // Every call queries all four providers again and constructs a new ModeHandler, so two calls
  // with the same config still return distinct objects; whether the dependencies inside are shared
  // depends on the providers.
  public ModeHandler get(AdditionalFieldsComponentConfig config) {
    return newInstance(uiHostProvider.get(), additionalFieldsExternalValidatorProvider.get(), itemsMapperProvider.get(), fieldsEditorProvider.get(), config);
  }
}
