/*
 * Produces PassageStore objects for Dagger from nine providers covering the store's bootstrapper,
 * state reducer, interactor, config, UI state mapper, result consumer, faces-selection events,
 * state provider registry and document UUID source. create or the constructor only keeps the
 * providers; get reads each provider once, in constructor order, and passes the values to
 * newInstance, which calls the PassageStore constructor. No store is cached, so each get call
 * returns a new one.
 */
package ru.gardetra.sbis.edo.passage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider;
import ru.gardetra.sbis.edo.passage.base.Action;
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper;
import ru.gardetra.sbis.edo.passage.base.state.StateReducer;
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer;
import ru.gardetra.sbis.edo.passage.domain.PassageDocumentUuidProvider;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper;

/**
 * dagger.Reusable is recorded here as scope metadata only; nothing in this class reuses a built
 * store.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageStore_Factory implements Factory<PassageStore> {
  // Bootstrapper, StateReducer and StateProviderRegistry are all typed on PassageState, so the
  // store receives pieces that agree on one state type, and the first two also share the Action
  // type.
  private final Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider;

  private final Provider<StateReducer<PassageState, Action>> stateReducerProvider;

  private final Provider<PassageInteractor> interactorProvider;

  private final Provider<PassageConfigInternal> configProvider;

  private final Provider<PassageUiStateMapper> uiStateMapperProvider;

  private final Provider<PassageResultConsumer> passageResultConsumerProvider;

  // Holds a provider of an events provider: get unwraps only the outer layer, so the store
  // receives the EdoFacesSelectionEventsProvider object itself, not any events.
  private final Provider<EdoFacesSelectionEventsProvider> facesSelectionEventsProvider;

  private final Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider;

  // Likewise wraps a PassageDocumentUuidProvider; the store is handed that object rather than a
  // UUID value.
  private final Provider<PassageDocumentUuidProvider> documentUuidProvider;

  public PassageStore_Factory(Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider,
      Provider<StateReducer<PassageState, Action>> stateReducerProvider,
      Provider<PassageInteractor> interactorProvider,
      Provider<PassageConfigInternal> configProvider,
      Provider<PassageUiStateMapper> uiStateMapperProvider,
      Provider<PassageResultConsumer> passageResultConsumerProvider,
      Provider<EdoFacesSelectionEventsProvider> facesSelectionEventsProvider,
      Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider,
      Provider<PassageDocumentUuidProvider> documentUuidProvider) {
    // The constructor only stores the providers; none is called yet, so no dependency is built
    // until get runs.
    this.bootstrapperProvider = bootstrapperProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.interactorProvider = interactorProvider;
    this.configProvider = configProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.passageResultConsumerProvider = passageResultConsumerProvider;
    this.facesSelectionEventsProvider = facesSelectionEventsProvider;
    this.stateProviderRegistryProvider = stateProviderRegistryProvider;
    this.documentUuidProvider = documentUuidProvider;
  }

  @Override
  public PassageStore get() {
    // The nine arguments follow the PassageStore constructor order; each call reads every provider
    // again, so providers that build fresh objects give each store its own set.
    return newInstance(bootstrapperProvider.get(), stateReducerProvider.get(), interactorProvider.get(), configProvider.get(), uiStateMapperProvider.get(), passageResultConsumerProvider.get(), facesSelectionEventsProvider.get(), stateProviderRegistryProvider.get(), documentUuidProvider.get());
  }

  public static PassageStore_Factory create(
      Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider,
      Provider<StateReducer<PassageState, Action>> stateReducerProvider,
      Provider<PassageInteractor> interactorProvider,
      Provider<PassageConfigInternal> configProvider,
      Provider<PassageUiStateMapper> uiStateMapperProvider,
      Provider<PassageResultConsumer> passageResultConsumerProvider,
      Provider<EdoFacesSelectionEventsProvider> facesSelectionEventsProvider,
      Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider,
      Provider<PassageDocumentUuidProvider> documentUuidProvider) {
    // Same as calling the constructor directly; it adds no checks or caching.
    return new PassageStore_Factory(bootstrapperProvider, stateReducerProvider, interactorProvider, configProvider, uiStateMapperProvider, passageResultConsumerProvider, facesSelectionEventsProvider, stateProviderRegistryProvider, documentUuidProvider);
  }

  public static PassageStore newInstance(
      Bootstrapper<PassageState, Action> bootstrapper,
      StateReducer<PassageState, Action> stateReducer, PassageInteractor interactor,
      PassageConfigInternal config, PassageUiStateMapper uiStateMapper,
      PassageResultConsumer passageResultConsumer,
      EdoFacesSelectionEventsProvider facesSelectionEventsProvider,
      StateProviderRegistry<PassageState> stateProviderRegistry,
      PassageDocumentUuidProvider documentUuidProvider) {
    // Builds the store straight from ready values, bypassing the providers, so callers holding the
    // objects need no Provider wrappers.
    return new PassageStore(bootstrapper, stateReducer, interactor, config, uiStateMapper, passageResultConsumer, facesSelectionEventsProvider, stateProviderRegistry, documentUuidProvider);
  }
}
