/*
 * Builds AdditionalFieldsItemsMapper objects from three injected providers: a person card intent
 * factory, a contractors card feature and a themed context. get resolves all three and forwards
 * them through newInstance to the mapper constructor, while create just stores the providers for
 * later use.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Carries no scope value, and get creates a fresh mapper every time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsItemsMapper_Factory implements Factory<AdditionalFieldsItemsMapper> {
  private final Provider<PersonCardIntentFactory> personCardIntentFactoryProvider;

  private final Provider<ContractorsCardFeature> contractorsCardFeatureProvider;

  // The themed context from this provider is what the mapper receives as its appContext argument.
  private final Provider<SbisThemedContext> appContextProvider;

  public AdditionalFieldsItemsMapper_Factory(
      Provider<PersonCardIntentFactory> personCardIntentFactoryProvider,
      Provider<ContractorsCardFeature> contractorsCardFeatureProvider,
      Provider<SbisThemedContext> appContextProvider) {
    this.personCardIntentFactoryProvider = personCardIntentFactoryProvider;
    this.contractorsCardFeatureProvider = contractorsCardFeatureProvider;
    this.appContextProvider = appContextProvider;
  }

  // Queries the providers in constructor order: person card factory, contractors feature, then
  // context.
  @Override
  public AdditionalFieldsItemsMapper get() {
    return newInstance(personCardIntentFactoryProvider.get(), contractorsCardFeatureProvider.get(), appContextProvider.get());
  }

  public static AdditionalFieldsItemsMapper_Factory create(
      Provider<PersonCardIntentFactory> personCardIntentFactoryProvider,
      Provider<ContractorsCardFeature> contractorsCardFeatureProvider,
      Provider<SbisThemedContext> appContextProvider) {
    return new AdditionalFieldsItemsMapper_Factory(personCardIntentFactoryProvider, contractorsCardFeatureProvider, appContextProvider);
  }

  // Direct construction path for callers that already hold all three dependencies, skipping the
  // providers.
  public static AdditionalFieldsItemsMapper newInstance(
      PersonCardIntentFactory personCardIntentFactory,
      ContractorsCardFeature contractorsCardFeature, SbisThemedContext appContext) {
    return new AdditionalFieldsItemsMapper(personCardIntentFactory, contractorsCardFeature, appContext);
  }
}
