/*
 * Builds the dependency graph for the additional-fields feature on top of Dagger, in two levels. A
 * top-level component wraps the host-supplied features, validator and shared singletons in
 * providers. Each call to its child factory builds a child component bound to one
 * ViewModelStoreOwner and SavedStateHandle. The child wires the router, UI host, fields editor,
 * item mapper and mode handlers from those providers. It also hands the UI host and editor to
 * AdditionalFieldsSupportFragment through member injection.
 */
package ru.gardetra.sbis.edo.additional_fields.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsComponentImpl;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsComponentImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsRouterImpl;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsRouterImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsUIHostImpl;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsUIHostImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment;
import ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment_MembersInjector;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator;
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler_Factory;
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor;
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl;
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsRouter;
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost;
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper;
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Entry point holding the component implementations as nested classes; callers obtain the graph
 * only through factory(), because the outer class cannot be instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAdditionalFieldsDIComponent {
  private DaggerAdditionalFieldsDIComponent() {
  }

  // Returns a fresh stateless Factory on each call, so callers may cache it or call this again
  // with the same result.
  public static AdditionalFieldsDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AdditionalFieldsDIComponent.Factory {
    private Factory() {
    }

    /**
     * Only the common singleton component and the date picker feature are rejected when null. The
     * other five arguments may be null and are wrapped as nullable providers, so code that
     * consumes them must tolerate null.
     */
    @Override
    public AdditionalFieldsDIComponent create(CommonSingletonComponent commonSingletonComponent,
        DatePickerFeature datePickerFeature, UniversalSelectionProvider universalSelectionProvider,
        EdoFacesSelectionComponentFactory edoFacesSelectionComponentFactory,
        AdditionalFieldsExternalValidator additionalFieldsExternalValidator,
        PersonCardIntentFactory personCardIntentFactory,
        ContractorsCardFeature contractorsCardFeature) {
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(datePickerFeature);
      return new AdditionalFieldsDIComponentImpl(commonSingletonComponent, datePickerFeature, universalSelectionProvider, edoFacesSelectionComponentFactory, additionalFieldsExternalValidator, personCardIntentFactory, contractorsCardFeature);
    }
  }

  // Top-level component owning the providers that every child component shares. Every child built
  // through factoryDIComponent() reads these same provider fields, so values supplied here are
  // common to all screens created from this instance.
  public static final class AdditionalFieldsDIComponentImpl implements AdditionalFieldsDIComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self-reference handed to child factories so that nested classes can reach this instance's
     * provider fields.
     */
    private final AdditionalFieldsDIComponentImpl additionalFieldsDIComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize and never reassigned; child components
     * capture them when they initialize.
     */
    private Provider<DatePickerFeature> datePickerFeatureProvider;

    private Provider<EdoFacesSelectionComponentFactory> facesSelectionComponentFactoryProvider;

    private Provider<UniversalSelectionProvider> universalSelectionProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AdditionalFieldsExternalValidator> additionalFieldsExternalValidatorProvider;

    private Provider<PersonCardIntentFactory> personCardIntentFactoryProvider;

    private Provider<ContractorsCardFeature> contractorsCardFeatureProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private AdditionalFieldsDIComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DatePickerFeature datePickerFeatureParam,
        UniversalSelectionProvider universalSelectionProviderParam,
        EdoFacesSelectionComponentFactory facesSelectionComponentFactoryParam,
        AdditionalFieldsExternalValidator additionalFieldsExternalValidatorParam,
        PersonCardIntentFactory personCardIntentFactoryParam,
        ContractorsCardFeature contractorsCardFeatureParam) {
      // Kept directly because appContext() queries the common component on each call rather than
      // through a cached provider.
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(commonSingletonComponentParam, datePickerFeatureParam, universalSelectionProviderParam, facesSelectionComponentFactoryParam, additionalFieldsExternalValidatorParam, personCardIntentFactoryParam, contractorsCardFeatureParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonSingletonComponent commonSingletonComponentParam,
        final DatePickerFeature datePickerFeatureParam,
        final UniversalSelectionProvider universalSelectionProviderParam,
        final EdoFacesSelectionComponentFactory facesSelectionComponentFactoryParam,
        final AdditionalFieldsExternalValidator additionalFieldsExternalValidatorParam,
        final PersonCardIntentFactory personCardIntentFactoryParam,
        final ContractorsCardFeature contractorsCardFeatureParam) {
      // Unlike the calls below, this one repeats the non-null requirement that Factory.create
      // already enforced for the date picker.
      this.datePickerFeatureProvider = InstanceFactory.create(datePickerFeatureParam);
      this.facesSelectionComponentFactoryProvider = InstanceFactory.createNullable(facesSelectionComponentFactoryParam);
      this.universalSelectionProvider = InstanceFactory.createNullable(universalSelectionProviderParam);
      // Defers the lookup to the common component until get() is called, so nothing is read from
      // it while this component is being constructed.
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.additionalFieldsExternalValidatorProvider = InstanceFactory.createNullable(additionalFieldsExternalValidatorParam);
      this.personCardIntentFactoryProvider = InstanceFactory.createNullable(personCardIntentFactoryParam);
      this.contractorsCardFeatureProvider = InstanceFactory.createNullable(contractorsCardFeatureParam);
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
    }

    /**
     * Reads the themed context from the common component on each call; a null result throws
     * immediately instead of being handed to callers.
     */
    @Override
    public SbisThemedContext appContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    /**
     * Each call returns a new factory, and each create on it builds an independent child graph.
     */
    @Override
    public AdditionalFieldsFactoryDIComponent.Factory factoryDIComponent() {
      return new AdditionalFieldsFactoryDIComponentFactory(additionalFieldsDIComponentImpl);
    }

    /**
     * Adapter that turns the common component's accessor into a Provider. Each get() asks the
     * component again and fails fast on null.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same adapter pattern as GetResourceProviderProvider, here for the themed context consumed by
     * the items mapper.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }

  // Creates child components tied to one parent; the parent reference is fixed at construction.
  public static final class AdditionalFieldsFactoryDIComponentFactory implements AdditionalFieldsFactoryDIComponent.Factory {
    private final AdditionalFieldsDIComponentImpl additionalFieldsDIComponentImpl;

    private AdditionalFieldsFactoryDIComponentFactory(
        AdditionalFieldsDIComponentImpl additionalFieldsDIComponentImpl) {
      this.additionalFieldsDIComponentImpl = additionalFieldsDIComponentImpl;
    }

    /**
     * Both the store owner and the saved-state handle are mandatory, so a null fails here before
     * any child graph is built.
     */
    @Override
    public AdditionalFieldsFactoryDIComponent create(ViewModelStoreOwner savedStateRegistryOwner,
        SavedStateHandle savedStateHandle) {
      Preconditions.checkNotNull(savedStateRegistryOwner);
      Preconditions.checkNotNull(savedStateHandle);
      return new AdditionalFieldsFactoryDIComponentImpl(additionalFieldsDIComponentImpl, savedStateRegistryOwner, savedStateHandle);
    }
  }

  // Child component for one screen: the scoped objects below are created at most once per instance
  // and are not shared with other child components from the same parent.
  public static final class AdditionalFieldsFactoryDIComponentImpl implements AdditionalFieldsFactoryDIComponent {
    private final AdditionalFieldsDIComponentImpl additionalFieldsDIComponentImpl;

    private final AdditionalFieldsFactoryDIComponentImpl additionalFieldsFactoryDIComponentImpl = this;

    /**
     * Provider returning this child itself, so AdditionalFieldsComponentImpl can be built with
     * access to the graph that created it.
     */
    private Provider<AdditionalFieldsFactoryDIComponent> additionalFieldsFactoryDIComponentProvider;

    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Unscoped: each get() on this factory builds a new ModeHandler from the current providers.
     */
    private ModeHandler_Factory modeHandlerProvider;

    private Provider<ModeHandlerFactory> modeHandlerFactoryProvider;

    private Provider<AdditionalFieldsRouterImpl> additionalFieldsRouterImplProvider;

    private Provider<AdditionalFieldsUIHostImpl> additionalFieldsUIHostImplProvider;

    private Provider<AdditionalFieldsUIHost> asAdditionalFieldsUIHostProvider;

    private Provider<FieldsEditorImpl> fieldsEditorImplProvider;

    private Provider<AdditionalFieldsComponentImpl> additionalFieldsComponentImplProvider;

    private Provider<AdditionalFieldsComponent> asComponentProvider;

    private Provider<AdditionalFieldsRouter> asAdditionalFieldsRouterProvider;

    private Provider<AdditionalFieldsItemsMapper> additionalFieldsItemsMapperProvider;

    private Provider<FieldsEditor> asFieldsEditorProvider;

    private AdditionalFieldsFactoryDIComponentImpl(
        AdditionalFieldsDIComponentImpl additionalFieldsDIComponentImplParam,
        ViewModelStoreOwner storeOwnerParam, SavedStateHandle savedStateHandleParam) {
      this.additionalFieldsDIComponentImpl = additionalFieldsDIComponentImplParam;
      initialize(storeOwnerParam, savedStateHandleParam);
    }

    /**
     * Assignment order matters: each factory captures the provider objects passed to it at this
     * moment. Creating one before its inputs are assigned would capture null and fail only later,
     * at get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelStoreOwner storeOwnerParam,
        final SavedStateHandle savedStateHandleParam) {
      // SingleCheck caches the first instance built, so repeated get() calls on this provider
      // reuse one router for the life of this child.
      this.additionalFieldsRouterImplProvider = SingleCheck.provider(AdditionalFieldsRouterImpl_Factory.create());
      this.additionalFieldsUIHostImplProvider = SingleCheck.provider(AdditionalFieldsUIHostImpl_Factory.create());
      // The editor takes its date picker, faces selection and universal selection inputs from the
      // parent; the last two may be null.
      this.fieldsEditorImplProvider = SingleCheck.provider(FieldsEditorImpl_Factory.create(additionalFieldsDIComponentImpl.datePickerFeatureProvider, additionalFieldsDIComponentImpl.facesSelectionComponentFactoryProvider, additionalFieldsDIComponentImpl.universalSelectionProvider));
      this.storeOwnerProvider = InstanceFactory.create(storeOwnerParam);
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      this.additionalFieldsFactoryDIComponentProvider = InstanceFactory.create(additionalFieldsFactoryDIComponentImpl);
      // The component implementation receives the store owner, saved-state handle and this child,
      // and is cached once built.
      this.additionalFieldsComponentImplProvider = SingleCheck.provider(AdditionalFieldsComponentImpl_Factory.create(storeOwnerProvider, savedStateHandleProvider, additionalFieldsFactoryDIComponentProvider));
      // The cast lets the implementation's provider serve the interface type; DoubleCheck adds
      // thread-safe caching over the SingleCheck provider, so get() yields one object.
      this.asComponentProvider = DoubleCheck.provider((Provider) additionalFieldsComponentImplProvider);
      this.asAdditionalFieldsRouterProvider = DoubleCheck.provider((Provider) additionalFieldsRouterImplProvider);
      this.asAdditionalFieldsUIHostProvider = DoubleCheck.provider((Provider) additionalFieldsUIHostImplProvider);
      // Left unscoped, so every mode handler built gets its own mapper. The mapper gets the person
      // card and contractors card inputs, which may be null, plus the themed context read from the
      // common component.
      this.additionalFieldsItemsMapperProvider = AdditionalFieldsItemsMapper_Factory.create(additionalFieldsDIComponentImpl.personCardIntentFactoryProvider, additionalFieldsDIComponentImpl.contractorsCardFeatureProvider, additionalFieldsDIComponentImpl.getThemedContextProvider);
      this.asFieldsEditorProvider = DoubleCheck.provider((Provider) fieldsEditorImplProvider);
      // Combines the UI host interface, the parent's external validator, a fresh mapper and the
      // editor interface. Because the host and editor providers are cached, every mode handler in
      // this child shares one host and one editor.
      this.modeHandlerProvider = ModeHandler_Factory.create(asAdditionalFieldsUIHostProvider, additionalFieldsDIComponentImpl.additionalFieldsExternalValidatorProvider, additionalFieldsItemsMapperProvider, asFieldsEditorProvider);
      // Wraps the ModeHandler factory so that callers of modeHandlerFactory() receive a
      // ModeHandlerFactory rather than the raw provider.
      this.modeHandlerFactoryProvider = ModeHandlerFactory_Impl.create(modeHandlerProvider);
    }

    @Override
    public AdditionalFieldsComponent component() {
      // Returns the cached component implementation; the first call triggers construction with
      // this child as its graph.
      return asComponentProvider.get();
    }

    @Override
    public void injectMembers(AdditionalFieldsSupportFragment fragment) {
      injectAdditionalFieldsSupportFragment(fragment);
    }

    @Override
    public ModeHandlerFactory modeHandlerFactory() {
      // Returns the wrapper created in initialize; this method builds no mode handler itself.
      return modeHandlerFactoryProvider.get();
    }

    private AdditionalFieldsSupportFragment injectAdditionalFieldsSupportFragment(
        AdditionalFieldsSupportFragment instance) {
      // Pulls from the SingleCheck providers that also back the interface-typed DoubleCheck
      // providers, so the fragment and the mode handlers work with the same cached UI host and
      // editor.
      AdditionalFieldsSupportFragment_MembersInjector.injectUiHost(instance, additionalFieldsUIHostImplProvider.get());
      AdditionalFieldsSupportFragment_MembersInjector.injectEditor(instance, fieldsEditorImplProvider.get());
      return instance;
    }
  }
}
