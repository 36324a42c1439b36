/*
 * Builds the object graph for a statement screen. A factory checks the fragment, the parent
 * documents component and the view type, then creates a component instance. That instance sets up
 * lazy providers for every collaborator: controller wrappers, one shared repository, use cases, an
 * interactor, holder and factory pairs for each document kind, a document view factory and the
 * view model. Injecting a fragment takes the view model, a popup menu factory and a passage
 * component from this graph and sets them on the fragment. Most bindings are wrapped in
 * DoubleCheck, so each one yields a single shared object per component instance. Values owned by
 * the parent component are reached through small adapter providers that query the parent again on
 * every get.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.ControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.StatementRepository;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.StatementRepository_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.ApplicationControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.ApplicationControllerWrapper_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.OrganizationControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.OrganizationControllerWrapper_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.ApplicationControllerMapper;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.ApplicationControllerMapper_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCaseImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCaseImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCaseImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCaseImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCaseImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCaseImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCaseImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCaseImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ArbitraryHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ArbitraryHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.CertificateHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.CertificateHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.DismissalHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.DismissalHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.FreeHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.FreeHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.MaterialHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.MaterialHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.PersonalInfoHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.PersonalInfoHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ReceiveDocumentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ReceiveDocumentsHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.BuyingHomeTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.BuyingHomeTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForChildrenTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForChildrenTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForEducationTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForEducationTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForMeTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForMeTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForTreatmentTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForTreatmentTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ProfDeductionTaxHolder;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ProfDeductionTaxHolder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment_MembersInjector;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ArbitraryFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ArbitraryFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.CertificateFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.CertificateFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.DismissalFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.DismissalFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.FreeFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.FreeFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.MaterialFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.MaterialFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.PersonalInfoFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.PersonalInfoFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ReceiveDocumentsFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.ReceiveDocumentsFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.BuyingHomeTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.BuyingHomeTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForChildrenTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForChildrenTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForEducationTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForEducationTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForMeTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForMeTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForTreatmentTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ForTreatmentTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ProfDeductionTaxFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax.ProfDeductionTaxFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContentControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContentControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContextMenuControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ContextMenuControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.MessagePanelAndOperationButtonsControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.MessagePanelAndOperationButtonsControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.SwipeRefreshControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.SwipeRefreshControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModeControllerImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModeControllerImpl_Factory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModelInterfacesImpl;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModelInterfacesImpl_Factory;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;

/**
 * Serves only as the static entry point to the graph. The "unchecked" and "rawtypes" suppression
 * covers the raw Provider casts made during initialization.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStatementFragmentComponent {
  // The private constructor means no instance exists. Callers go through factory() and the nested
  // types.
  private DaggerStatementFragmentComponent() {
  }

  // Each call returns a new stateless Factory. Each component it creates has its own memoized
  // objects, so two fragments built through separate create calls get distinct view models,
  // repositories and coroutine scopes.
  public static StatementFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements StatementFragmentComponent.Factory {
    private Factory() {
    }

    /**
     * Fails fast before any wiring. Preconditions.checkNotNull throws NullPointerException when
     * the fragment, the parent component or the view type is null, so no provider ever wraps a
     * null instance of these.
     */
    @Override
    public StatementFragmentComponent create(StatementFragment fragment, MyDocumentsComponent myDocumentsComponent, ViewType viewType,
        boolean isCreate) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(myDocumentsComponent);
      Preconditions.checkNotNull(viewType);
      Preconditions.checkNotNull(isCreate);
      // The argument order changes here: the implementation constructor takes the parent component
      // first and the fragment second. The primitive flag is boxed into a Boolean on the way in.
      return new StatementFragmentComponentImpl(myDocumentsComponent, fragment, viewType, isCreate);
    }
  }

  // Owns one full set of providers. Every memoized object lives exactly as long as this instance
  // is reachable, so keeping the component keeps its repository, coroutine scope, holders and view
  // model alive with it.
  public static final class StatementFragmentComponentImpl implements StatementFragmentComponent {
    /**
     * Kept only for the component methods that read the parent directly on each call. The adapter
     * providers below each hold their own reference to the same parent.
     */
    private final MyDocumentsComponent myDocumentsComponent;

    private final StatementFragmentComponentImpl statementFragmentComponentImpl = this;

    /**
     * Wraps the view type given to create. InstanceFactory returns that same object on every get.
     * It feeds the timeline component, the document view factory and the view model factory, so
     * all three see one consistent type.
     */
    private Provider<ViewType> viewTypeModelProvider;

    /**
     * Returns exactly the fragment passed to create. The timeline, additional fields, passage
     * component and view model bindings all take it, which ties those objects to this one
     * fragment.
     */
    private Provider<StatementFragment> fragmentProvider;

    /**
     * The memoized document view factory, built from the view type and thirteen per-kind
     * factories. The apply button binding and the view model factory both read it, so they receive
     * the same instance.
     */
    private Provider<BaseStatementDocumentFactory> provideDocViewFactoryProvider;

    private Provider<PassageFactory> providePassageApiFactoryProvider;

    private Provider<PassageDI> providePassageDIProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<ContentControllerImpl> contentControllerImplProvider;

    private Provider<SwipeRefreshControllerImpl> swipeRefreshControllerImplProvider;

    private Provider<ContextMenuControllerImpl> contextMenuControllerImplProvider;

    private Provider<MessagePanelAndOperationButtonsControllerImpl> messagePanelAndOperationButtonsControllerImplProvider;

    /**
     * A single memoized implementation shared by four consumers: the certificate, receive
     * documents and personal info factories, and the apply button binding. State set through one
     * of these paths is visible through the others.
     */
    private Provider<ApplyButtonControllerImpl> applyButtonControllerImplProvider;

    /**
     * The interface-typed apply button controller, built by the module from the document view
     * factory and the shared implementation. This binding, not the bare implementation, is what
     * the view model interfaces receive.
     */
    private Provider<ApplyButtonController> provideApplyButtonControllerProvider;

    private Provider<ViewModeControllerImpl> viewModeControllerImplProvider;

    private Provider<ViewModelInterfacesImpl> viewModelInterfacesImplProvider;

    private Provider<StatementDocVMFactory> statementDocVMFactoryProvider;

    private Provider<StatementViewModel> provideViewModelProvider;

    /**
     * Not memoized. Each get calls the parent component again and throws NullPointerException if
     * the parent returns null.
     */
    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<MyDocumentsPlugin.CustomizationOptions> getPluginOptionsProvider;

    /**
     * Not wrapped in DoubleCheck, so every get on this provider creates a new mapper over the
     * memoized passage DI.
     */
    private Provider<ApplicationControllerMapper> applicationControllerMapperProvider;

    private Provider<ApplicationControllerWrapper> applicationControllerWrapperProvider;

    /**
     * Memoized, so the application controller wrapper always receives one controller provider
     * object per component.
     */
    private Provider<DependencyProvider<ApplicationController>> provideApplicationControllerProvider;

    private Provider<ControllerWrapper> provideControllerWrapperProvider;

    private Provider<DependencyProvider<EmployeePositionController>> provideEmployeePositionControllerProvider;

    private Provider<DependencyProvider<OurorgController>> provideOurourgControllerProvider;

    /**
     * The organization wrapper is memoized and combines the employee position controller, the
     * organization controller and the shared coroutine scope.
     */
    private Provider<OrganizationControllerWrapper> organizationControllerWrapperProvider;

    private Provider<TimelineComponentFactory> bindTimeLineComponentFactoryProvider;

    private Provider<MobileDocflowFactory> provideMobileDocflowFactoryProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    /**
     * The timeline component is memoized. It is built from the view type, the fragment, the
     * timeline factory taken from the plugin dependency, and the timeline DI.
     */
    private Provider<TimelineComponent> provideTimelineComponentProvider;

    private Provider<CreateStatementUseCaseImpl> createStatementUseCaseImplProvider;

    /**
     * One repository per component. It is passed to all four use cases and three more times to the
     * interactor, so every create, read, update and delete path goes through the same instance.
     */
    private Provider<StatementRepository> statementRepositoryProvider;

    private Provider<ReadStatementUseCaseImpl> readStatementUseCaseImplProvider;

    private Provider<UpdateStatementUseCaseImpl> updateStatementUseCaseImplProvider;

    private Provider<DeleteStatementUseCaseImpl> deleteStatementUseCaseImplProvider;

    /**
     * The interactor is memoized. Both the view model factory and any later get receive the same
     * object.
     */
    private Provider<StatementInteractor> provideStatementInteractorProvider;

    /**
     * The attachment viewer is memoized and built from the plugin dependency and the plugin
     * options. The same viewer reaches all thirteen holders, the view model factory and
     * getAttachmentsViewer.
     */
    private Provider<AttachmentCardListViewer> provideAttachmentCardListViewerProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<ResourceProvider> getResourceProvider;

    /**
     * The additional fields component is built from the plugin dependency and the fragment. It is
     * shared by every holder along with the additional fields helper.
     */
    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<RpDocumentProvider> provideRpDocumentProvider;

    private Provider<AdditionalFieldsHelper> provideAdditionalFieldsHelperProvider;

    /**
     * Each document kind has a memoized holder and a memoized factory wrapping it. A second get on
     * either provider returns the object built by the first.
     */
    private Provider<FreeHolder> freeHolderProvider;

    private Provider<FreeFactory> freeFactoryProvider;

    private Provider<DismissalHolder> dismissalHolderProvider;

    private Provider<DismissalFactory> dismissalFactoryProvider;

    private Provider<CertificateHolder> certificateHolderProvider;

    private Provider<CertificateFactory> certificateFactoryProvider;

    private Provider<ReceiveDocumentsHolder> receiveDocumentsHolderProvider;

    private Provider<ReceiveDocumentsFactory> receiveDocumentsFactoryProvider;

    private Provider<MaterialHolder> materialHolderProvider;

    private Provider<MaterialFactory> materialFactoryProvider;

    private Provider<PersonalInfoHolder> personalInfoHolderProvider;

    private Provider<PersonalInfoFactory> personalInfoFactoryProvider;

    private Provider<ForMeTaxHolder> forMeTaxHolderProvider;

    private Provider<ForMeTaxFactory> forMeTaxFactoryProvider;

    private Provider<ForChildrenTaxHolder> forChildrenTaxHolderProvider;

    private Provider<ForChildrenTaxFactory> forChildrenTaxFactoryProvider;

    private Provider<ForEducationTaxHolder> forEducationTaxHolderProvider;

    private Provider<ForEducationTaxFactory> forEducationTaxFactoryProvider;

    private Provider<BuyingHomeTaxHolder> buyingHomeTaxHolderProvider;

    private Provider<BuyingHomeTaxFactory> buyingHomeTaxFactoryProvider;

    private Provider<ForTreatmentTaxHolder> forTreatmentTaxHolderProvider;

    private Provider<ForTreatmentTaxFactory> forTreatmentTaxFactoryProvider;

    private Provider<ProfDeductionTaxHolder> profDeductionTaxHolderProvider;

    private Provider<ProfDeductionTaxFactory> profDeductionTaxFactoryProvider;

    private Provider<ArbitraryHolder> arbitraryHolderProvider;

    private Provider<ArbitraryFactory> arbitraryFactoryProvider;

    /**
     * Stores the parent first because the component methods read it directly, then builds the
     * provider graph. Only adapter objects and provider wrappers are created at this point, not
     * the collaborators themselves.
     */
    private StatementFragmentComponentImpl(MyDocumentsComponent myDocumentsComponentParam,
        StatementFragment fragmentParam, ViewType viewTypeModelParam,
        Boolean isCreateParam) {
      this.myDocumentsComponent = myDocumentsComponentParam;

      initialize(myDocumentsComponentParam, fragmentParam, viewTypeModelParam, isCreateParam);
    }

    /**
     * Assigns providers in dependency order. A field not yet assigned is still null, and a create
     * call made before that assignment would capture null instead of the provider. For example,
     * the repository needs the scope, the controller wrapper, the organization wrapper and the
     * timeline component, so all four are assigned earlier in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MyDocumentsComponent myDocumentsComponentParam,
        final StatementFragment fragmentParam, final ViewType viewTypeModelParam,
        final Boolean isCreateParam) {
      // Assigned first because the timeline, additional fields, passage component and view model
      // bindings all depend on the fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The single coroutine scope is shared by the organization wrapper, the repository, the
      // additional fields helper and the view model factory.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideCoroutineScopeFactory.create());
      this.provideApplicationControllerProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideApplicationControllerFactory.create());
      // The passage API factory feeds the passage DI. That DI is reused both by the mapper here
      // and by the additional fields helper later on.
      this.providePassageApiFactoryProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvidePassageApiFactoryFactory.create());
      this.providePassageDIProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvidePassageDIFactory.create(providePassageApiFactoryProvider));
      this.applicationControllerMapperProvider = ApplicationControllerMapper_Factory.create(providePassageDIProvider);
      // The wrapper combines the memoized application controller provider with the unscoped mapper
      // provider. Because the wrapper itself is memoized, it is built once per component.
      this.applicationControllerWrapperProvider = DoubleCheck.provider(ApplicationControllerWrapper_Factory.create(provideApplicationControllerProvider, applicationControllerMapperProvider));
      // Exposes the application controller wrapper as the ControllerWrapper type. Both the
      // repository and the RP document provider consume this binding.
      this.provideControllerWrapperProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideControllerWrapperFactory.create(applicationControllerWrapperProvider));
      this.provideEmployeePositionControllerProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideEmployeePositionControllerFactory.create());
      this.provideOurourgControllerProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideOurourgControllerFactory.create());
      // Its three inputs must already be assigned, which is why the scope was set at the top of
      // this method.
      this.organizationControllerWrapperProvider = DoubleCheck.provider(OrganizationControllerWrapper_Factory.create(provideEmployeePositionControllerProvider, provideOurourgControllerProvider, provideCoroutineScopeProvider));
      this.viewTypeModelProvider = InstanceFactory.create(viewTypeModelParam);
      // Not memoized. The next assignment wraps this same adapter in DoubleCheck under a raw
      // Provider cast, so the timeline binding fetches the dependency once. Because of generic
      // erasure, its type is only checked where the value is used as a TimelineComponentFactory.
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponentParam);
      // The plugin dependency also serves as the timeline component factory.
      this.bindTimeLineComponentFactoryProvider = DoubleCheck.provider((Provider) getDependencyProvider);
      // The mobile docflow factory is memoized and shared by the timeline DI and the additional
      // fields helper.
      this.provideMobileDocflowFactoryProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideMobileDocflowFactoryFactory.create());
      this.provideTimelineDIProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideTimelineDIFactory.create(provideMobileDocflowFactoryProvider));
      // Requires the view type, the fragment, the timeline factory and the timeline DI. All four
      // are assigned above this line.
      this.provideTimelineComponentProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideTimelineComponentFactory.create(viewTypeModelProvider, fragmentProvider, bindTimeLineComponentFactoryProvider, provideTimelineDIProvider));
      // The repository is built only after its four inputs exist. Everything from here up to the
      // interactor depends on it.
      this.statementRepositoryProvider = DoubleCheck.provider(StatementRepository_Factory.create(provideCoroutineScopeProvider, provideControllerWrapperProvider, organizationControllerWrapperProvider, provideTimelineComponentProvider));
      // The create use case takes the typed repository provider. The three that follow receive it
      // through raw casts.
      this.createStatementUseCaseImplProvider = DoubleCheck.provider(CreateStatementUseCaseImpl_Factory.create(statementRepositoryProvider));
      // The raw Provider casts pass the memoized repository provider without generic checks.
      // Whatever object it yields must still match the type each use case expects once it is used.
      this.readStatementUseCaseImplProvider = DoubleCheck.provider(ReadStatementUseCaseImpl_Factory.create((Provider) statementRepositoryProvider));
      this.updateStatementUseCaseImplProvider = DoubleCheck.provider(UpdateStatementUseCaseImpl_Factory.create((Provider) statementRepositoryProvider));
      this.deleteStatementUseCaseImplProvider = DoubleCheck.provider(DeleteStatementUseCaseImpl_Factory.create((Provider) statementRepositoryProvider));
      // Seven arguments, all memoized providers: four use cases plus the same repository provider
      // three times. The interactor therefore receives one repository object in all three of its
      // roles.
      this.provideStatementInteractorProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideStatementInteractorFactory.create((Provider) createStatementUseCaseImplProvider, (Provider) readStatementUseCaseImplProvider, (Provider) updateStatementUseCaseImplProvider, (Provider) deleteStatementUseCaseImplProvider, (Provider) statementRepositoryProvider, (Provider) statementRepositoryProvider, (Provider) statementRepositoryProvider));
      // This adapter queries the parent on every get. Here it is consumed only by the attachment
      // viewer binding.
      this.getPluginOptionsProvider = new GetPluginOptionsProvider(myDocumentsComponentParam);
      // Memoizing the viewer lets it be fetched once from the dependency and options, then shared
      // by the holders, the view model factory and getAttachmentsViewer.
      this.provideAttachmentCardListViewerProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideAttachmentCardListViewerFactory.create(getDependencyProvider, getPluginOptionsProvider));
      // Not memoized. The clipboard adapter goes straight to the view model factory.
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(myDocumentsComponentParam);
      // Not memoized. Twelve holders take this resource adapter; the arbitrary holder does not.
      this.getResourceProvider = new GetResourceProviderProvider(myDocumentsComponentParam);
      // Built from the dependency adapter and the fragment. Memoizing it keeps one additional
      // fields component for all holders.
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideAdditionalFieldsComponentFactory.create(getDependencyProvider, fragmentProvider));
      // Reads documents through the same ControllerWrapper the repository uses.
      this.provideRpDocumentProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvideRpDocumentProviderFactory.create(provideControllerWrapperProvider));
      // The helper combines the docflow factory, the passage DI, the RP document provider and the
      // scope. All four are memoized and assigned earlier.
      this.provideAdditionalFieldsHelperProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideAdditionalFieldsHelperFactory.create(provideMobileDocflowFactoryProvider, providePassageDIProvider, provideRpDocumentProvider, provideCoroutineScopeProvider));
      // The first get on the free factory triggers a get on this holder provider, which resolves
      // its four shared inputs. Later gets on either provider reuse the stored objects.
      this.freeHolderProvider = DoubleCheck.provider(FreeHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.freeFactoryProvider = DoubleCheck.provider(FreeFactory_Factory.create(freeHolderProvider));
      this.dismissalHolderProvider = DoubleCheck.provider(DismissalHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.dismissalFactoryProvider = DoubleCheck.provider(DismissalFactory_Factory.create(dismissalHolderProvider));
      this.certificateHolderProvider = DoubleCheck.provider(CertificateHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      // Assigned here, just before the certificate factory, because that is the first binding in
      // this method that needs it.
      this.applyButtonControllerImplProvider = DoubleCheck.provider(ApplyButtonControllerImpl_Factory.create());
      // The certificate, receive documents and personal info factories take the shared apply
      // controller as well as their holder. The other factories take only their holder.
      this.certificateFactoryProvider = DoubleCheck.provider(CertificateFactory_Factory.create(certificateHolderProvider, applyButtonControllerImplProvider));
      this.receiveDocumentsHolderProvider = DoubleCheck.provider(ReceiveDocumentsHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      // Receives the same apply controller provider as the certificate factory, so both work with
      // one object.
      this.receiveDocumentsFactoryProvider = DoubleCheck.provider(ReceiveDocumentsFactory_Factory.create(receiveDocumentsHolderProvider, applyButtonControllerImplProvider));
      this.materialHolderProvider = DoubleCheck.provider(MaterialHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.materialFactoryProvider = DoubleCheck.provider(MaterialFactory_Factory.create(materialHolderProvider));
      this.personalInfoHolderProvider = DoubleCheck.provider(PersonalInfoHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      // This is the third factory given the shared apply controller provider.
      this.personalInfoFactoryProvider = DoubleCheck.provider(PersonalInfoFactory_Factory.create(personalInfoHolderProvider, applyButtonControllerImplProvider));
      // The six tax kinds follow the same pattern as the kinds above: one memoized holder with the
      // four shared inputs, then a memoized factory wrapping it.
      this.forMeTaxHolderProvider = DoubleCheck.provider(ForMeTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.forMeTaxFactoryProvider = DoubleCheck.provider(ForMeTaxFactory_Factory.create(forMeTaxHolderProvider));
      this.forChildrenTaxHolderProvider = DoubleCheck.provider(ForChildrenTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.forChildrenTaxFactoryProvider = DoubleCheck.provider(ForChildrenTaxFactory_Factory.create(forChildrenTaxHolderProvider));
      this.forEducationTaxHolderProvider = DoubleCheck.provider(ForEducationTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.forEducationTaxFactoryProvider = DoubleCheck.provider(ForEducationTaxFactory_Factory.create(forEducationTaxHolderProvider));
      this.buyingHomeTaxHolderProvider = DoubleCheck.provider(BuyingHomeTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.buyingHomeTaxFactoryProvider = DoubleCheck.provider(BuyingHomeTaxFactory_Factory.create(buyingHomeTaxHolderProvider));
      this.forTreatmentTaxHolderProvider = DoubleCheck.provider(ForTreatmentTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.forTreatmentTaxFactoryProvider = DoubleCheck.provider(ForTreatmentTaxFactory_Factory.create(forTreatmentTaxHolderProvider));
      this.profDeductionTaxHolderProvider = DoubleCheck.provider(ProfDeductionTaxHolder_Factory.create(getResourceProvider, provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.profDeductionTaxFactoryProvider = DoubleCheck.provider(ProfDeductionTaxFactory_Factory.create(profDeductionTaxHolderProvider));
      // The arbitrary holder is the only holder built without the resource provider. It takes just
      // the viewer, the additional fields component and the helper.
      this.arbitraryHolderProvider = DoubleCheck.provider(ArbitraryHolder_Factory.create(provideAttachmentCardListViewerProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsHelperProvider));
      this.arbitraryFactoryProvider = DoubleCheck.provider(ArbitraryFactory_Factory.create(arbitraryHolderProvider));
      // Needs the view type and all thirteen factories, so it can be assigned only after every
      // holder and factory above.
      this.provideDocViewFactoryProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideDocViewFactoryFactory.create(viewTypeModelProvider, freeFactoryProvider, dismissalFactoryProvider, certificateFactoryProvider, receiveDocumentsFactoryProvider, materialFactoryProvider, personalInfoFactoryProvider, forMeTaxFactoryProvider, forChildrenTaxFactoryProvider, forEducationTaxFactoryProvider, buyingHomeTaxFactoryProvider, forTreatmentTaxFactoryProvider, profDeductionTaxFactoryProvider, arbitraryFactoryProvider));
      // Built from the fragment alone. The same instance goes to the view model factory and
      // directly to the fragment during injection.
      this.providePassageComponentProvider = DoubleCheck.provider(InteractorAndDataModule_Companion_ProvidePassageComponentFactory.create(fragmentProvider));
      // This controller and the other no-argument controllers below are memoized, so each is
      // shared between the view model interfaces and any other get.
      this.contentControllerImplProvider = DoubleCheck.provider(ContentControllerImpl_Factory.create());
      this.swipeRefreshControllerImplProvider = DoubleCheck.provider(SwipeRefreshControllerImpl_Factory.create());
      this.contextMenuControllerImplProvider = DoubleCheck.provider(ContextMenuControllerImpl_Factory.create());
      this.messagePanelAndOperationButtonsControllerImplProvider = DoubleCheck.provider(MessagePanelAndOperationButtonsControllerImpl_Factory.create());
      // Depends on the document view factory assigned earlier in this method and on the shared
      // apply controller implementation.
      this.provideApplyButtonControllerProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideApplyButtonControllerFactory.create(provideDocViewFactoryProvider, applyButtonControllerImplProvider));
      this.viewModeControllerImplProvider = DoubleCheck.provider(ViewModeControllerImpl_Factory.create());
      // Bundles six controllers: four no-argument controllers, the module-built apply button
      // controller and the view mode controller.
      this.viewModelInterfacesImplProvider = DoubleCheck.provider(ViewModelInterfacesImpl_Factory.create(contentControllerImplProvider, swipeRefreshControllerImplProvider, contextMenuControllerImplProvider, messagePanelAndOperationButtonsControllerImplProvider, provideApplyButtonControllerProvider, viewModeControllerImplProvider));
      // The view model factory gathers nine inputs: the interactor, the viewer, the clipboard
      // adapter, the document view factory, the passage component, the view type, the interfaces
      // bundle and the scope.
      this.statementDocVMFactoryProvider = DoubleCheck.provider(StatementDocVMFactory_Factory.create(provideStatementInteractorProvider, provideAttachmentCardListViewerProvider, getClipboardManagerProvider, provideDocViewFactoryProvider, providePassageComponentProvider, viewTypeModelProvider, viewModelInterfacesImplProvider, provideCoroutineScopeProvider));
      // Assigned last because it depends on the fragment and on the view model factory, which in
      // turn reaches almost every binding above.
      this.provideViewModelProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideViewModelFactory.create(fragmentProvider, statementDocVMFactoryProvider));
    }

    /**
     * The first get on the view model provider builds everything the view model needs through the
     * memoized chain. The popup menu factory is constructed directly rather than memoized, so each
     * injection receives a new one.
     */
    private StatementFragment injectStatementFragment(StatementFragment instance) {
      // The view model is set before the other members. A repeated injection on the same component
      // sets the same view model object again.
      StatementFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      StatementFragment_MembersInjector.injectPopupMenuFactory(instance, new PopupMenuFactory());
      // The fragment receives the same passage component instance that was given to the view model
      // factory.
      StatementFragment_MembersInjector.injectPassageComponent(instance, providePassageComponentProvider.get());
      return instance;
    }

    @Override
    public void inject(StatementFragment fragment) {
      // Can be called more than once. The view model and passage component stay the same per
      // component; only the popup menu factory is new each time.
      injectStatementFragment(fragment);
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Queries the parent on each call instead of going through the resource adapter. A null from
      // the parent throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getResourceProvider());
    }

    @Override
    public AttachmentCardListViewer getAttachmentsViewer() {
      // Returns the same memoized viewer that the holders and the view model factory use. The
      // first call to this method can be the one that builds it.
      return provideAttachmentCardListViewerProvider.get();
    }

    /**
     * Adapter over the parent's clipboard manager. It keeps the parent and asks it again on each
     * get, and checkNotNullFromComponent turns a null result into NullPointerException.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetClipboardManagerProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getClipboardManager());
      }
    }

    /**
     * Adapter over the parent's dependency. It is read directly by the attachment viewer and
     * additional fields bindings, and through DoubleCheck by the timeline factory binding.
     */
    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }

    /**
     * Adapter over the parent's plugin options. It is consumed only by the attachment viewer
     * binding.
     */
    public static final class GetPluginOptionsProvider implements Provider<MyDocumentsPlugin.CustomizationOptions> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetPluginOptionsProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsPlugin.CustomizationOptions get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getPluginOptions());
      }
    }

    /**
     * Adapter over the parent's resource provider. Every get queries the parent, so holders built
     * later still go through the parent's method.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetResourceProviderProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getResourceProvider());
      }
    }
  }
}
