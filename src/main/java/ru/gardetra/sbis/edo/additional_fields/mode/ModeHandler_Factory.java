package ru.gardetra.sbis.edo.additional_fields.mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator;
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor;
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsRouter;
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper;

/**
 * No scope is set, so every get() call builds a new ModeHandler. This class does not implement
 * Factory because each ModeHandler also needs an AdditionalFieldsComponentConfig from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModeHandler_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AdditionalFieldsRouter> routerProvider;

  private final Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider;

  private final Provider<AdditionalFieldsItemsMapper> itemsMapperProvider;

  private final Provider<FieldsEditor> fieldsEditorProvider;

  public ModeHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalFieldsRouter> routerProvider,
      Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.additionalFieldsExternalValidatorProvider = additionalFieldsExternalValidatorProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.fieldsEditorProvider = fieldsEditorProvider;
  }

  // Only stores the providers. Nothing is resolved until get() is called.
  public static ModeHandler_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AdditionalFieldsRouter> routerProvider,
      Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider,
      Provider<AdditionalFieldsItemsMapper> itemsMapperProvider,
      Provider<FieldsEditor> fieldsEditorProvider) {
    return new ModeHandler_Factory(resourceProvider, routerProvider, additionalFieldsExternalValidatorProvider, itemsMapperProvider, fieldsEditorProvider);
  }

  // The argument order must match the ModeHandler constructor, with componentConfig last.
  public static ModeHandler newInstance(ResourceProvider resourceProvider,
      AdditionalFieldsRouter router, AdditionalFieldsExternalValidator additionalFieldsExternalValidator,
      AdditionalFieldsItemsMapper itemsMapper, FieldsEditor fieldsEditor,
      AdditionalFieldsComponentConfig componentConfig) {
    return new ModeHandler(resourceProvider, router, additionalFieldsExternalValidator, itemsMapper, fieldsEditor, componentConfig);
  }

  // Resolves all five providers on each call and pairs them with the caller's config. The config
  // is not kept, so different configs give independent handlers.
  public ModeHandler get(AdditionalFieldsComponentConfig componentConfig) {
    return newInstance(resourceProvider.get(), routerProvider.get(), additionalFieldsExternalValidatorProvider.get(), itemsMapperProvider.get(), fieldsEditorProvider.get(), componentConfig);
  }
}
