/*
 * Builds the object graph for the vacation card screen. The static factory() returns a Factory.
 * Its create call checks the screen's inputs, makes a fresh VacationCardModule and passes
 * everything to VacationCardComponentImpl. The component's constructor wires every binding once in
 * initialize, mostly as memoizing DoubleCheck providers, so nothing is built until first requested
 * and each such binding is then reused within that component. Data flows from module-supplied
 * controllers and resources into a repository, then into use cases gathered by
 * UseCaseProviderImpl, then into the store factory and finally the controller, which getInjector's
 * Injector builds from a fragment.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment;
import ru.gardetra.sbis.calendar.events.vacation_new.data.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.events.vacation_new.data.AdditionalFieldsModeProvider_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationMapper;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationMapper_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType;
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStoreFactory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CancelCreation;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CancelCreation_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CreateVacation;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.CreateVacation_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAdditionalFieldsComponent;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAdditionalFieldsComponent_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAttachmentsViewer;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitAttachmentsViewer_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitPassageComponent;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitPassageComponent_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitSubscribe;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.InitSubscribe_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.LoadCommonInfo;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.LoadCommonInfo_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.PreviewPeriod;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.PreviewPeriod_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ProcessSuccessCreation;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ProcessSuccessCreation_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RequestPreview;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RequestPreview_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RestartDocFlow;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.RestartDocFlow_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.SetupUserUuid;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.SetupUserUuid_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateAnnualDaysType;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateAnnualDaysType_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateExtDays;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateExtDays_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateGround;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateGround_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateOrganization;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateOrganization_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePlanFact;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePlanFact_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePosition;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdatePosition_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateRecallReason;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateRecallReason_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateType;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ShowMenuAndUpdateType_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartAddAttachmentProcess;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartAddAttachmentProcess_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartSavingVacationProcess;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.StartSavingVacationProcess_UseCase_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProvider;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProviderImpl;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProviderImpl_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardController_Factory;
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardRouter;
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardView;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController;

/**
 * Has no instance state and cannot be instantiated because its constructor is private; the only
 * way in is factory(), which hands out a Factory that keeps no fields of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVacationCardComponent {
  private DaggerVacationCardComponent() {
  }

  // Returns a new Factory on each call; since Factory holds nothing, any two instances behave the
  // same.
  public static VacationCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VacationCardComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException for a null fragment, view factory or creation type before any
     * wiring happens; analyticsContextKey is not checked here because it is later bound with
     * createNullable. Each call makes its own VacationCardModule and component, so instances
     * memoized in one component are never handed out by another.
     */
    @Override
    public VacationCardComponent create(VacationCardFragment fragment,
        Function1<? super View, ? extends VacationCardView> viewFactory, OpenType creationType,
        String analyticsContextKey, boolean restoreState) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(creationType);
      Preconditions.checkNotNull(restoreState);
      return new VacationCardComponentImpl(new VacationCardModule(), fragment, viewFactory, creationType, analyticsContextKey, restoreState);
    }
  }

  // One instance per Factory.create call. Every provider field is assigned exactly once in
  // initialize, called from the constructor, so the component is fully wired when construction
  // returns.
  public static final class VacationCardComponentImpl implements VacationCardComponent {
    private final VacationCardComponentImpl vacationCardComponentImpl = this;

    /**
     * Together with the view factory, creation type, analytics key and restore flag providers,
     * this hands back the exact object passed to create; the fragment is what the module needs to
     * build the additional-fields and passage components.
     */
    private Provider<VacationCardFragment> fragmentProvider;

    private Provider<Function1<? super View, ? extends VacationCardView>> viewFactoryProvider;

    /**
     * Memoized repository that most use cases below receive; it is assembled from the vacation
     * controller, mapper, schedule, doc-info, ext-days and resource providers.
     */
    private Provider<VacationCardRepository> provideVacationCardRepositoryProvider;

    private Provider<DependencyProvider<VacationController>> provideControllerProvider;

    private Provider<ControllerFactory<IPassage>> provideIPassageControllerFactoryProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<VacationMapper> vacationMapperProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentCardListViewerProvider;

    private Provider<DependencyProvider<VacationScheduleController>> scheduleProvider;

    private Provider<DependencyProvider<DocInfoController>> docInfoProvider;

    private Provider<DependencyProvider<ExtDaysController>> scheduleExtDaysProvider;

    /**
     * useCaseProvider through useCaseProvider22 each hold one command's UseCase; the numeric
     * suffix only follows wiring order, so identify a field by its generic type, not by its
     * number.
     */
    private Provider<InitAdditionalFieldsComponent.UseCase> useCaseProvider;

    private Provider<InitPassageComponent.UseCase> useCaseProvider2;

    private Provider<InitAttachmentsViewer.UseCase> useCaseProvider3;

    private Provider<SetupUserUuid.UseCase> useCaseProvider4;

    private Provider<RestartDocFlow.UseCase> useCaseProvider5;

    private Provider<CancelCreation.UseCase> useCaseProvider6;

    /**
     * Feeds only CreateVacation's use case and reads the same controller provider the repository
     * uses.
     */
    private Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider;

    private Provider<CreateVacation.UseCase> useCaseProvider7;

    private Provider<ShowMenuAndUpdateOrganization.UseCase> useCaseProvider8;

    private Provider<ShowMenuAndUpdatePosition.UseCase> useCaseProvider9;

    private Provider<ShowMenuAndUpdatePlanFact.UseCase> useCaseProvider10;

    private Provider<ShowMenuAndUpdateGround.UseCase> useCaseProvider11;

    private Provider<ShowMenuAndUpdateRecallReason.UseCase> useCaseProvider12;

    private Provider<ShowMenuAndUpdateType.UseCase> useCaseProvider13;

    private Provider<ShowMenuAndUpdateAnnualDaysType.UseCase> useCaseProvider14;

    private Provider<PreviewPeriod.UseCase> useCaseProvider15;

    private Provider<StartAddAttachmentProcess.UseCase> useCaseProvider16;

    private Provider<StartSavingVacationProcess.UseCase> useCaseProvider17;

    private Provider<HasChangesWithoutDocVacationUseCase> provideHasChangesWithoutDocVacationUseCaseProvider;

    private Provider<InitSubscribe.UseCase> useCaseProvider18;

    private Provider<LoadCommonInfo.UseCase> useCaseProvider19;

    private Provider<RequestPreview.UseCase> useCaseProvider20;

    private Provider<ShowMenuAndUpdateExtDays.UseCase> useCaseProvider21;

    private Provider<ProcessSuccessCreation.UseCase> useCaseProvider22;

    private Provider<UseCaseProviderImpl> useCaseProviderImplProvider;

    /**
     * The UseCaseProvider-typed binding, obtained by passing useCaseProviderImplProvider through
     * the module; the store factory depends on this one rather than on the implementation.
     */
    private Provider<UseCaseProvider> provideUseCaseProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<OpenType> creationTypeProvider;

    /**
     * The only binding here that may hold null.
     */
    private Provider<String> analyticsContextKeyProvider;

    private Provider<Boolean> restoreStateProvider;

    private Provider<VacationCardStoreFactory> vacationCardStoreFactoryProvider;

    private Provider<VacationCardRouter> provideRouterProvider;

    /**
     * Stored as the concrete factory and not wrapped in DoubleCheck, because the controller is
     * requested through get(fragment) with the fragment as an argument. DoubleCheck only wraps
     * no-argument providers.
     */
    private VacationCardController_Factory vacationCardControllerProvider;

    /**
     * Hands back the same Injector instance on every get().
     */
    private Provider<Injector> injectorProvider;

    /**
     * Reached only through Factory.create, which has already null-checked the non-nullable inputs;
     * restoreState arrives here boxed as a Boolean.
     */
    private VacationCardComponentImpl(VacationCardModule vacationCardModuleParam,
        VacationCardFragment fragmentParam,
        Function1<? super View, ? extends VacationCardView> viewFactoryParam, OpenType creationTypeParam,
        String analyticsContextKeyParam, Boolean restoreStateParam) {

      initialize(vacationCardModuleParam, fragmentParam, viewFactoryParam, creationTypeParam, analyticsContextKeyParam, restoreStateParam);

    }

    /**
     * Order matters: each factory call receives the current value of the provider fields passed to
     * it, so a field must be assigned before any line that passes it on. Moving the
     * fragmentProvider assignment below the additional-fields line, for instance, would hand that
     * factory a null provider. Nothing is constructed here; objects come into being only when a
     * get() reaches them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(VacationCardModule vacationCardModuleParam,
        VacationCardFragment fragmentParam,
        Function1<? super View, ? extends VacationCardView> viewFactoryParam, OpenType creationTypeParam,
        String analyticsContextKeyParam, Boolean restoreStateParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The MVIKotlin StoreFactory, memoized; VacationCardStoreFactory is its only consumer.
      this.provideStoreFactoryProvider = DoubleCheck.provider(VacationCardModule_ProvideStoreFactoryFactory.create(vacationCardModuleParam));
      this.creationTypeProvider = InstanceFactory.create(creationTypeParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The additional-fields and passage components both need the fragment, which is why
      // fragmentProvider is assigned just above. Each is memoized, so the use cases and, for
      // passage, the router share one instance.
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(VacationCardModule_ProvideAdditionalFieldsComponentFactory.create(vacationCardModuleParam, fragmentProvider));
      this.useCaseProvider = DoubleCheck.provider(InitAdditionalFieldsComponent_UseCase_Factory.create(provideAdditionalFieldsComponentProvider));
      this.providePassageComponentProvider = DoubleCheck.provider(VacationCardModule_ProvidePassageComponentFactory.create(vacationCardModuleParam, fragmentProvider));
      this.useCaseProvider2 = DoubleCheck.provider(InitPassageComponent_UseCase_Factory.create(providePassageComponentProvider));
      this.provideAttachmentCardListViewerProvider = DoubleCheck.provider(VacationCardModule_ProvideAttachmentCardListViewerFactory.create(vacationCardModuleParam));
      this.useCaseProvider3 = DoubleCheck.provider(InitAttachmentsViewer_UseCase_Factory.create(provideAttachmentCardListViewerProvider));
      // These module bindings depend only on the module, and all of them must be assigned before
      // the repository line that consumes them.
      this.provideControllerProvider = DoubleCheck.provider(VacationCardModule_ProvideControllerProviderFactory.create(vacationCardModuleParam));
      this.provideIPassageControllerFactoryProvider = DoubleCheck.provider(VacationCardModule_ProvideIPassageControllerFactoryFactory.create(vacationCardModuleParam));
      this.provideResourceProvider = DoubleCheck.provider(VacationCardModule_ProvideResourceProviderFactory.create(vacationCardModuleParam));
      // Combines the passage controller factory and resources; memoized, so the repository gets a
      // single mapper.
      this.vacationMapperProvider = DoubleCheck.provider(VacationMapper_Factory.create(provideIPassageControllerFactoryProvider, provideResourceProvider));
      this.scheduleProvider = DoubleCheck.provider(VacationCardModule_ScheduleProviderFactory.create(vacationCardModuleParam));
      this.docInfoProvider = DoubleCheck.provider(VacationCardModule_DocInfoProviderFactory.create(vacationCardModuleParam));
      this.scheduleExtDaysProvider = DoubleCheck.provider(VacationCardModule_ScheduleExtDaysProviderFactory.create(vacationCardModuleParam));
      // Because this provider is memoized, every use case given
      // provideVacationCardRepositoryProvider below receives the same repository within this
      // component, and anything it holds is seen by all of them.
      this.provideVacationCardRepositoryProvider = DoubleCheck.provider(VacationCardModule_ProvideVacationCardRepositoryFactory.create(vacationCardModuleParam, provideControllerProvider, vacationMapperProvider, scheduleProvider, docInfoProvider, scheduleExtDaysProvider, provideResourceProvider));
      this.useCaseProvider4 = DoubleCheck.provider(SetupUserUuid_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider5 = DoubleCheck.provider(RestartDocFlow_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider6 = DoubleCheck.provider(CancelCreation_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      // Shares provideControllerProvider with the repository, so both read from the same
      // DependencyProvider<VacationController>.
      this.additionalFieldsModeProvider = DoubleCheck.provider(AdditionalFieldsModeProvider_Factory.create(provideControllerProvider));
      // Pulls four bindings, including the same attachment viewer and additional-fields component
      // instances that other commands and the controller receive.
      this.useCaseProvider7 = DoubleCheck.provider(CreateVacation_UseCase_Factory.create(provideVacationCardRepositoryProvider, provideAdditionalFieldsComponentProvider, additionalFieldsModeProvider, provideAttachmentCardListViewerProvider));
      this.useCaseProvider8 = DoubleCheck.provider(ShowMenuAndUpdateOrganization_UseCase_Factory.create(provideVacationCardRepositoryProvider, provideAttachmentCardListViewerProvider));
      this.useCaseProvider9 = DoubleCheck.provider(ShowMenuAndUpdatePosition_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider10 = DoubleCheck.provider(ShowMenuAndUpdatePlanFact_UseCase_Factory.create(provideResourceProvider, provideVacationCardRepositoryProvider));
      // The ground, recall-reason, type and ext-days use cases take no dependencies; DoubleCheck
      // still makes each a single instance per component.
      this.useCaseProvider11 = DoubleCheck.provider(ShowMenuAndUpdateGround_UseCase_Factory.create());
      this.useCaseProvider12 = DoubleCheck.provider(ShowMenuAndUpdateRecallReason_UseCase_Factory.create());
      this.useCaseProvider13 = DoubleCheck.provider(ShowMenuAndUpdateType_UseCase_Factory.create());
      this.useCaseProvider14 = DoubleCheck.provider(ShowMenuAndUpdateAnnualDaysType_UseCase_Factory.create(provideVacationCardRepositoryProvider, provideResourceProvider));
      this.useCaseProvider15 = DoubleCheck.provider(PreviewPeriod_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider16 = DoubleCheck.provider(StartAddAttachmentProcess_UseCase_Factory.create(provideAttachmentCardListViewerProvider));
      this.useCaseProvider17 = DoubleCheck.provider(StartSavingVacationProcess_UseCase_Factory.create(provideVacationCardRepositoryProvider, provideAdditionalFieldsComponentProvider));
      // Obtained from the module and consumed only by InitSubscribe's use case on the next line.
      this.provideHasChangesWithoutDocVacationUseCaseProvider = DoubleCheck.provider(VacationCardModule_ProvideHasChangesWithoutDocVacationUseCaseFactory.create(vacationCardModuleParam));
      this.useCaseProvider18 = DoubleCheck.provider(InitSubscribe_UseCase_Factory.create(provideVacationCardRepositoryProvider, provideHasChangesWithoutDocVacationUseCaseProvider));
      this.useCaseProvider19 = DoubleCheck.provider(LoadCommonInfo_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider20 = DoubleCheck.provider(RequestPreview_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      this.useCaseProvider21 = DoubleCheck.provider(ShowMenuAndUpdateExtDays_UseCase_Factory.create());
      this.useCaseProvider22 = DoubleCheck.provider(ProcessSuccessCreation_UseCase_Factory.create(provideVacationCardRepositoryProvider));
      // Collects all 22 use case providers into one object that the store can ask for any command;
      // each argument is a provider, not an instance.
      this.useCaseProviderImplProvider = DoubleCheck.provider(UseCaseProviderImpl_Factory.create(useCaseProvider, useCaseProvider2, useCaseProvider3, useCaseProvider4, useCaseProvider5, useCaseProvider6, useCaseProvider7, useCaseProvider8, useCaseProvider9, useCaseProvider10, useCaseProvider11, useCaseProvider12, useCaseProvider13, useCaseProvider14, useCaseProvider15, useCaseProvider16, useCaseProvider17, useCaseProvider18, useCaseProvider19, useCaseProvider20, useCaseProvider21, useCaseProvider22));
      this.provideUseCaseProvider = DoubleCheck.provider(VacationCardModule_ProvideUseCaseProviderFactory.create(vacationCardModuleParam, useCaseProviderImplProvider));
      // Unlike InstanceFactory.create, which throws on null, createNullable accepts a missing key,
      // which then reaches the store factory as null.
      this.analyticsContextKeyProvider = InstanceFactory.createNullable(analyticsContextKeyParam);
      this.restoreStateProvider = InstanceFactory.create(restoreStateParam);
      // Memoized, so every get() on it in this component returns the same
      // VacationCardStoreFactory, carrying the same use case set, creation type and restore flag.
      this.vacationCardStoreFactoryProvider = DoubleCheck.provider(VacationCardStoreFactory_Factory.create(provideStoreFactoryProvider, creationTypeProvider, provideUseCaseProvider, analyticsContextKeyProvider, restoreStateProvider));
      // The router reuses the passage component instance that InitPassageComponent's use case also
      // receives.
      this.provideRouterProvider = DoubleCheck.provider(VacationCardModule_ProvideRouterFactory.create(vacationCardModuleParam, providePassageComponentProvider));
      // Last layer of the graph; the resource provider and attachment viewer given here are the
      // same instances the use cases hold.
      this.vacationCardControllerProvider = VacationCardController_Factory.create(viewFactoryProvider, vacationCardStoreFactoryProvider, provideRouterProvider, provideAttachmentCardListViewerProvider, provideResourceProvider);
      // Wraps a single injector around the controller factory; calls to inject are forwarded to it
      // together with the fragment.
      this.injectorProvider = VacationCardComponent_Injector_Impl.createFactoryProvider(vacationCardControllerProvider);
    }

    /**
     * Cheap to call repeatedly, because it returns the one Injector built in initialize; a
     * controller is only requested from the factory when inject(fragment) is called on that
     * injector.
     */
    @Override
    public Injector getInjector() {
      return injectorProvider.get();
    }
  }
}
