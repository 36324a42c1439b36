/*
 * Builds the object graph for the passage screen. Factory.create checks the required inputs and
 * builds a component, whose initialize method creates every provider in dependency order, because
 * each provider holds the providers it was given. DoubleCheck providers build one instance lazily
 * under a lock, SingleCheck providers keep the first instance without locking, and plain factories
 * build a new object on each get. One state capsule feeds the initial state, the store and
 * getStateSaver, and one executor feeds the interactor, the document uuid provider and the
 * attachments interactor.
 */
package ru.gardetra.sbis.edo.passage.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider;
import ru.gardetra.sbis.edo.passage.base.Action;
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper;
import ru.gardetra.sbis.edo.passage.base.state.StateReducer;
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer;
import ru.gardetra.sbis.edo.passage.domain.PassageDocumentUuidProvider;
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl_Factory;
import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestrictionResolver_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageDraftResultHelper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageResultHelper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceWrapper;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceWrapper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider;
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper;
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;
import ru.gardetra.sbis.edo.passage.presentation.PassageStore;
import ru.gardetra.sbis.edo.passage.presentation.PassageStore_Factory;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer_Factory;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper_Factory;
import ru.gardetra.sbis.edo_decl.passage.data.PassageData;
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSourceUi;
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

import unnamed.AccessMarker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPassageDIComponent {
  private DaggerPassageDIComponent() {
  }

  public static PassageDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PassageDIComponent.Factory {
    /**
     * Only delegates to the private constructor; the marker value is ignored.
     */
    public Factory(AccessMarker marker) {
      this();
    }

    @Override
    public PassageDIComponent create(CommonSingletonComponent component,
        EdoFacesSelectionEventsProvider facesSelectionEventsProvider,
        PassageResultConsumer resultConsumer, PassageConfigInternal config, Bundle savedState) {
      // resultConsumer and savedState are not checked, so either may be null; createNullable
      // accepts them in initialize.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(facesSelectionEventsProvider);
      Preconditions.checkNotNull(config);
      // Each component gets its own new module, so module-provided values are not shared between
      // components.
      return new PassageDIComponentImpl(new PassageDIModule(), component, facesSelectionEventsProvider, resultConsumer, config, savedState);
    }

    private Factory() {
    }
  }

  public static final class PassageDIComponentImpl implements PassageDIComponent {
    private final PassageDIComponentImpl passageDIComponentImpl = this;

    private Provider<Bundle> savedStateProvider;

    private Provider<StateCapsule<PassageState>> stateCapsuleProvider;

    private Provider<PassageConfigInternal> configProvider;

    private Provider<PassageState> initialStateProvider;

    private Provider<PassageBootstrapper> passageBootstrapperProvider;

    private Provider<Bootstrapper<PassageState, Action>> asBootstrapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<PassageStateReducer> passageStateReducerProvider;

    private Provider<StateReducer<PassageState, Action>> asStateReducerProvider;

    private Provider<PassageInteractorImpl> passageInteractorImplProvider;

    private Provider<PassageExecutor> executorProvider;

    private Provider<PassageInteractor> asPassageInteractorProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<PassageItemVmMapper> passageItemVmMapperProvider;

    private Provider<PhaseItemVmMapper> phaseItemVmMapperProvider;

    private Provider<RichTextConverter> richTextConverterProvider;

    private Provider<PassageUiStateMapper> passageUiStateMapperProvider;

    private Provider<PassageResultConsumer> resultConsumerProvider;

    private Provider<EdoFacesSelectionEventsProvider> facesSelectionEventsProvider;

    private Provider<PassageDocumentUuidProvider> passageDocumentUuidProvider;

    private Provider<PassageStore> passageStoreProvider;

    private Provider<PassageDataExternalSourceUi> dataExternalSourceUiProvider;

    private Provider<SavedPassageDataProvider> asSavedPassageDataProvider;

    private Provider<PassageMessageServiceWrapper> passageMessageServiceWrapperProvider;

    private Provider<PassageMessageServiceDependency> passageMessageServiceDependencyProvider;

    private Provider<MessageServiceDependency<PassageData, PassageData, PassageData>> asDependencyProvider;

    private Provider<MessagePanelAttachmentsInteractor> attachmentsInteractorProvider;

    /**
     * Ignores the marker and delegates to the private constructor, which runs initialize.
     */
    public PassageDIComponentImpl(PassageDIModule passageDIModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        EdoFacesSelectionEventsProvider facesSelectionEventsProviderParam,
        PassageResultConsumer resultConsumerParam, PassageConfigInternal configParam,
        Bundle savedStateParam, AccessMarker marker) {
      this(passageDIModuleParam, commonSingletonComponentParam, facesSelectionEventsProviderParam, resultConsumerParam, configParam, savedStateParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PassageDIModule passageDIModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        EdoFacesSelectionEventsProvider facesSelectionEventsProviderParam,
        PassageResultConsumer resultConsumerParam, PassageConfigInternal configParam,
        Bundle savedStateParam) {
      // A null bundle is allowed here; the state capsule factory receives whatever was passed.
      this.savedStateProvider = InstanceFactory.createNullable(savedStateParam);
      // Cached, so the capsule that restores the initial state is the same object the store uses
      // and getStateSaver returns.
      this.stateCapsuleProvider = DoubleCheck.provider(PassageDIModule_StateCapsuleFactory.create(passageDIModuleParam, savedStateProvider));
      this.configProvider = InstanceFactory.create(configParam);
      // The capsule provider is passed raw where a StateRestorer provider is expected; the initial
      // state is computed once and then cached.
      this.initialStateProvider = DoubleCheck.provider(PassageDIModule_InitialStateFactory.create(passageDIModuleParam, (javax.inject.Provider) stateCapsuleProvider, configProvider));
      this.passageBootstrapperProvider = PassageBootstrapper_Factory.create(initialStateProvider);
      // The DoubleCheck wrapper makes one bootstrapper and exposes it under its Bootstrapper type;
      // the factory under it is unscoped.
      this.asBootstrapperProvider = DoubleCheck.provider((Provider) passageBootstrapperProvider);
      // Asks the common component for the context on each get.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.passageStateReducerProvider = PassageStateReducer_Factory.create(getContextProvider, configProvider);
      this.asStateReducerProvider = DoubleCheck.provider((Provider) passageStateReducerProvider);
      // One executor per component, shared by the interactor, the uuid provider and the
      // attachments interactor built below.
      this.executorProvider = DoubleCheck.provider(PassageDIModule_ExecutorFactory.create(passageDIModuleParam, configProvider));
      // The license resolver factory is unscoped, so each new interactor gets a new resolver; only
      // one interactor is built because of the wrapper on the next line.
      this.passageInteractorImplProvider = PassageInteractorImpl_Factory.create(executorProvider, PassageLicenseRestrictionResolver_Factory.create());
      this.asPassageInteractorProvider = DoubleCheck.provider((Provider) passageInteractorImplProvider);
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      // The item mapper takes the themed context and the phase mapper the plain one; both mappers
      // are unscoped and rebuilt for each mapper request.
      this.passageItemVmMapperProvider = PassageItemVmMapper_Factory.create(getThemedContextProvider);
      this.phaseItemVmMapperProvider = PhaseItemVmMapper_Factory.create(getContextProvider);
      this.richTextConverterProvider = DoubleCheck.provider(PassageDIModule_RichTextConverterFactory.create(passageDIModuleParam, getContextProvider));
      this.passageUiStateMapperProvider = PassageUiStateMapper_Factory.create(passageItemVmMapperProvider, phaseItemVmMapperProvider, richTextConverterProvider);
      this.resultConsumerProvider = InstanceFactory.createNullable(resultConsumerParam);
      this.facesSelectionEventsProvider = InstanceFactory.create(facesSelectionEventsProviderParam);
      this.passageDocumentUuidProvider = DoubleCheck.provider(PassageDIModule_PassageDocumentUuidProviderFactory.create(passageDIModuleParam, executorProvider));
      // Every provider passed here must already be assigned, so this line has to stay after them;
      // SingleCheck keeps the first store built and returns it from then on.
      this.passageStoreProvider = SingleCheck.provider(PassageStore_Factory.create(asBootstrapperProvider, asStateReducerProvider, asPassageInteractorProvider, configProvider, passageUiStateMapperProvider, resultConsumerProvider, facesSelectionEventsProvider, (javax.inject.Provider) stateCapsuleProvider, passageDocumentUuidProvider));
      this.dataExternalSourceUiProvider = DoubleCheck.provider(PassageDIModule_DataExternalSourceUiFactory.create(passageDIModuleParam, configProvider));
      // Wraps the store provider, so the saved data provider is the same store instance that
      // getStore returns.
      this.asSavedPassageDataProvider = DoubleCheck.provider((Provider) passageStoreProvider);
      this.passageMessageServiceWrapperProvider = PassageMessageServiceWrapper_Factory.create(asSavedPassageDataProvider);
      // The dependency wraps a message service wrapper that reads from the store through
      // asSavedPassageDataProvider, so messages see the store's data.
      this.passageMessageServiceDependencyProvider = SingleCheck.provider(PassageMessageServiceDependency_Factory.create(passageMessageServiceWrapperProvider, PassageMessageResultHelper_Factory.create(), PassageDraftResultHelper_Factory.create()));
      // Exposes the single dependency instance under its generic interface type.
      this.asDependencyProvider = DoubleCheck.provider((Provider) passageMessageServiceDependencyProvider);
      this.attachmentsInteractorProvider = DoubleCheck.provider(PassageDIModule_AttachmentsInteractorFactory.create(passageDIModuleParam, executorProvider));
    }

    @Override
    public PassageStore getStore() {
      // The first call builds the store and, through it, the bootstrapper, reducer, interactor,
      // mapper chain and state capsule.
      return passageStoreProvider.get();
    }

    @Override
    public StateSaver getStateSaver() {
      // The saver is the cached state capsule, the same one used to restore the initial state.
      return stateCapsuleProvider.get();
    }

    @Override
    public PassageDataExternalSourceUi getDataExternalSourceUi() {
      return dataExternalSourceUiProvider.get();
    }

    @Override
    public MessageServiceDependency<PassageData, PassageData, PassageData> getMessageServiceDependency(
        ) {
      return asDependencyProvider.get();
    }

    @Override
    public MessagePanelAttachmentsInteractor getMessagePanelAttachmentsInteractor() {
      return attachmentsInteractorProvider.get();
    }

    @SuppressWarnings("unchecked")
    private PassageDIComponentImpl(PassageDIModule passageDIModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        EdoFacesSelectionEventsProvider facesSelectionEventsProviderParam,
        PassageResultConsumer resultConsumerParam, PassageConfigInternal configParam,
        Bundle savedStateParam) {

      initialize(passageDIModuleParam, commonSingletonComponentParam, facesSelectionEventsProviderParam, resultConsumerParam, configParam, savedStateParam);
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // Throws if the common component returns a null context, rather than passing null into the
        // graph.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        // Same null check as the plain context provider, applied to the themed context.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }
}
