/*
 * Builds a UseCaseProviderImpl from twenty-two use-case objects, each supplied by its own
 * javax.inject Provider. The providers are captured once, through the constructor or the static
 * create method, and held in final fields. Every call to get asks each provider for one value in a
 * fixed order and hands the values to newInstance, which passes them by position to the
 * UseCaseProviderImpl constructor. The factory keeps no other state, so it can be called any
 * number of times, and each call builds a new UseCaseProviderImpl. Whether the use cases inside
 * are shared between those objects depends only on how each provider is bound.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata with no values records that no injected dependency carries a qualifier, and
 * ScopeMetadata records the VacationCardScope name as a string for Dagger. The factory itself
 * applies no scoping, since get never caches what it returns.
 */
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseProviderImpl_Factory implements Factory<UseCaseProviderImpl> {
  // There is one provider per use case. The fields are set once and never reassigned, so a factory
  // instance always delegates to the providers it was built with. A provider may return a shared
  // or a fresh object on each get, depending on its own binding, which this class does not
  // control.
  private final Provider<InitAdditionalFieldsComponent.UseCase> initAdditionalFieldsComponentProvider;

  private final Provider<InitPassageComponent.UseCase> initPassageComponentProvider;

  private final Provider<InitAttachmentsViewer.UseCase> initAttachmentsViewerProvider;

  private final Provider<SetupUserUuid.UseCase> setupUserUuidProvider;

  private final Provider<RestartDocFlow.UseCase> restartDocFlowProvider;

  private final Provider<CancelCreation.UseCase> cancelCreationProvider;

  private final Provider<CreateVacation.UseCase> createVacationProvider;

  private final Provider<ShowMenuAndUpdateOrganization.UseCase> showMenuAndUpdateOrganizationProvider;

  private final Provider<ShowMenuAndUpdatePosition.UseCase> showMenuAndUpdatePositionProvider;

  private final Provider<ShowMenuAndUpdatePlanFact.UseCase> showMenuAndUpdatePlanFactProvider;

  private final Provider<ShowMenuAndUpdateGround.UseCase> showMenuAndUpdateGroundProvider;

  private final Provider<ShowMenuAndUpdateRecallReason.UseCase> showMenuAndUpdateRecallReasonProvider;

  private final Provider<ShowMenuAndUpdateType.UseCase> showMenuAndUpdateTypeProvider;

  private final Provider<ShowMenuAndUpdateAnnualDaysType.UseCase> showMenuAndUpdateAnnualDaysTypeProvider;

  private final Provider<PreviewPeriod.UseCase> previewPeriodProvider;

  private final Provider<StartAddAttachmentProcess.UseCase> startAddAttachmentProcessProvider;

  private final Provider<StartSavingVacationProcess.UseCase> startSavingVacationProcessProvider;

  private final Provider<InitSubscribe.UseCase> initSubscribeProvider;

  private final Provider<LoadCommonInfo.UseCase> loadCommonInfoProvider;

  private final Provider<RequestPreview.UseCase> requestPreviewProvider;

  private final Provider<ShowMenuAndUpdateExtDays.UseCase> showMenuAndUpdateExtDaysProvider;

  // This is the last of the twenty-two providers. Its position in the constructor, create, get and
  // newInstance argument lists must stay aligned with the other providers, because every call in
  // this class passes arguments by position.
  private final Provider<ProcessSuccessCreation.UseCase> processSuccessCreationProvider;

  // Stores the providers without calling any of them, so creating the factory builds no use case;
  // instances are first requested when get runs. No null check is made, so a null provider only
  // shows up as a NullPointerException on the first call to get.
  public UseCaseProviderImpl_Factory(
      Provider<InitAdditionalFieldsComponent.UseCase> initAdditionalFieldsComponentProvider,
      Provider<InitPassageComponent.UseCase> initPassageComponentProvider,
      Provider<InitAttachmentsViewer.UseCase> initAttachmentsViewerProvider,
      Provider<SetupUserUuid.UseCase> setupUserUuidProvider,
      Provider<RestartDocFlow.UseCase> restartDocFlowProvider,
      Provider<CancelCreation.UseCase> cancelCreationProvider,
      Provider<CreateVacation.UseCase> createVacationProvider,
      Provider<ShowMenuAndUpdateOrganization.UseCase> showMenuAndUpdateOrganizationProvider,
      Provider<ShowMenuAndUpdatePosition.UseCase> showMenuAndUpdatePositionProvider,
      Provider<ShowMenuAndUpdatePlanFact.UseCase> showMenuAndUpdatePlanFactProvider,
      Provider<ShowMenuAndUpdateGround.UseCase> showMenuAndUpdateGroundProvider,
      Provider<ShowMenuAndUpdateRecallReason.UseCase> showMenuAndUpdateRecallReasonProvider,
      Provider<ShowMenuAndUpdateType.UseCase> showMenuAndUpdateTypeProvider,
      Provider<ShowMenuAndUpdateAnnualDaysType.UseCase> showMenuAndUpdateAnnualDaysTypeProvider,
      Provider<PreviewPeriod.UseCase> previewPeriodProvider,
      Provider<StartAddAttachmentProcess.UseCase> startAddAttachmentProcessProvider,
      Provider<StartSavingVacationProcess.UseCase> startSavingVacationProcessProvider,
      Provider<InitSubscribe.UseCase> initSubscribeProvider,
      Provider<LoadCommonInfo.UseCase> loadCommonInfoProvider,
      Provider<RequestPreview.UseCase> requestPreviewProvider,
      Provider<ShowMenuAndUpdateExtDays.UseCase> showMenuAndUpdateExtDaysProvider,
      Provider<ProcessSuccessCreation.UseCase> processSuccessCreationProvider) {
    // Assignments follow the parameter order. Adding a use case means adding a field, a
    // constructor parameter and an assignment here, plus matching entries in create, get and
    // newInstance.
    this.initAdditionalFieldsComponentProvider = initAdditionalFieldsComponentProvider;
    this.initPassageComponentProvider = initPassageComponentProvider;
    this.initAttachmentsViewerProvider = initAttachmentsViewerProvider;
    this.setupUserUuidProvider = setupUserUuidProvider;
    this.restartDocFlowProvider = restartDocFlowProvider;
    this.cancelCreationProvider = cancelCreationProvider;
    this.createVacationProvider = createVacationProvider;
    this.showMenuAndUpdateOrganizationProvider = showMenuAndUpdateOrganizationProvider;
    this.showMenuAndUpdatePositionProvider = showMenuAndUpdatePositionProvider;
    this.showMenuAndUpdatePlanFactProvider = showMenuAndUpdatePlanFactProvider;
    this.showMenuAndUpdateGroundProvider = showMenuAndUpdateGroundProvider;
    this.showMenuAndUpdateRecallReasonProvider = showMenuAndUpdateRecallReasonProvider;
    this.showMenuAndUpdateTypeProvider = showMenuAndUpdateTypeProvider;
    this.showMenuAndUpdateAnnualDaysTypeProvider = showMenuAndUpdateAnnualDaysTypeProvider;
    this.previewPeriodProvider = previewPeriodProvider;
    this.startAddAttachmentProcessProvider = startAddAttachmentProcessProvider;
    this.startSavingVacationProcessProvider = startSavingVacationProcessProvider;
    this.initSubscribeProvider = initSubscribeProvider;
    this.loadCommonInfoProvider = loadCommonInfoProvider;
    this.requestPreviewProvider = requestPreviewProvider;
    this.showMenuAndUpdateExtDaysProvider = showMenuAndUpdateExtDaysProvider;
    this.processSuccessCreationProvider = processSuccessCreationProvider;
  }

  @Override
  public UseCaseProviderImpl get() {
    // Java evaluates these arguments left to right, so the twenty-two providers are called in the
    // listed order before newInstance runs. If any provider throws, the later providers are not
    // called and no UseCaseProviderImpl is built.
    return newInstance(initAdditionalFieldsComponentProvider.get(), initPassageComponentProvider.get(), initAttachmentsViewerProvider.get(), setupUserUuidProvider.get(), restartDocFlowProvider.get(), cancelCreationProvider.get(), createVacationProvider.get(), showMenuAndUpdateOrganizationProvider.get(), showMenuAndUpdatePositionProvider.get(), showMenuAndUpdatePlanFactProvider.get(), showMenuAndUpdateGroundProvider.get(), showMenuAndUpdateRecallReasonProvider.get(), showMenuAndUpdateTypeProvider.get(), showMenuAndUpdateAnnualDaysTypeProvider.get(), previewPeriodProvider.get(), startAddAttachmentProcessProvider.get(), startSavingVacationProcessProvider.get(), initSubscribeProvider.get(), loadCommonInfoProvider.get(), requestPreviewProvider.get(), showMenuAndUpdateExtDaysProvider.get(), processSuccessCreationProvider.get());
  }

  // Static entry point equivalent to the constructor. Like the constructor, it only wraps the
  // given providers and triggers no provider calls.
  public static UseCaseProviderImpl_Factory create(
      Provider<InitAdditionalFieldsComponent.UseCase> initAdditionalFieldsComponentProvider,
      Provider<InitPassageComponent.UseCase> initPassageComponentProvider,
      Provider<InitAttachmentsViewer.UseCase> initAttachmentsViewerProvider,
      Provider<SetupUserUuid.UseCase> setupUserUuidProvider,
      Provider<RestartDocFlow.UseCase> restartDocFlowProvider,
      Provider<CancelCreation.UseCase> cancelCreationProvider,
      Provider<CreateVacation.UseCase> createVacationProvider,
      Provider<ShowMenuAndUpdateOrganization.UseCase> showMenuAndUpdateOrganizationProvider,
      Provider<ShowMenuAndUpdatePosition.UseCase> showMenuAndUpdatePositionProvider,
      Provider<ShowMenuAndUpdatePlanFact.UseCase> showMenuAndUpdatePlanFactProvider,
      Provider<ShowMenuAndUpdateGround.UseCase> showMenuAndUpdateGroundProvider,
      Provider<ShowMenuAndUpdateRecallReason.UseCase> showMenuAndUpdateRecallReasonProvider,
      Provider<ShowMenuAndUpdateType.UseCase> showMenuAndUpdateTypeProvider,
      Provider<ShowMenuAndUpdateAnnualDaysType.UseCase> showMenuAndUpdateAnnualDaysTypeProvider,
      Provider<PreviewPeriod.UseCase> previewPeriodProvider,
      Provider<StartAddAttachmentProcess.UseCase> startAddAttachmentProcessProvider,
      Provider<StartSavingVacationProcess.UseCase> startSavingVacationProcessProvider,
      Provider<InitSubscribe.UseCase> initSubscribeProvider,
      Provider<LoadCommonInfo.UseCase> loadCommonInfoProvider,
      Provider<RequestPreview.UseCase> requestPreviewProvider,
      Provider<ShowMenuAndUpdateExtDays.UseCase> showMenuAndUpdateExtDaysProvider,
      Provider<ProcessSuccessCreation.UseCase> processSuccessCreationProvider) {
    // The providers are forwarded unchanged and in parameter order, so create and the constructor
    // produce identical factories.
    return new UseCaseProviderImpl_Factory(initAdditionalFieldsComponentProvider, initPassageComponentProvider, initAttachmentsViewerProvider, setupUserUuidProvider, restartDocFlowProvider, cancelCreationProvider, createVacationProvider, showMenuAndUpdateOrganizationProvider, showMenuAndUpdatePositionProvider, showMenuAndUpdatePlanFactProvider, showMenuAndUpdateGroundProvider, showMenuAndUpdateRecallReasonProvider, showMenuAndUpdateTypeProvider, showMenuAndUpdateAnnualDaysTypeProvider, previewPeriodProvider, startAddAttachmentProcessProvider, startSavingVacationProcessProvider, initSubscribeProvider, loadCommonInfoProvider, requestPreviewProvider, showMenuAndUpdateExtDaysProvider, processSuccessCreationProvider);
  }

  // Builds the object directly from ready use-case instances, bypassing the providers. Callers
  // that already hold the objects can use it, and get routes through it, so both paths construct
  // the object the same way.
  public static UseCaseProviderImpl newInstance(InitAdditionalFieldsComponent.UseCase initAdditionalFieldsComponent,
      InitPassageComponent.UseCase initPassageComponent,
      InitAttachmentsViewer.UseCase initAttachmentsViewer, SetupUserUuid.UseCase setupUserUuid,
      RestartDocFlow.UseCase restartDocFlow, CancelCreation.UseCase cancelCreation,
      CreateVacation.UseCase createVacation,
      ShowMenuAndUpdateOrganization.UseCase showMenuAndUpdateOrganization,
      ShowMenuAndUpdatePosition.UseCase showMenuAndUpdatePosition,
      ShowMenuAndUpdatePlanFact.UseCase showMenuAndUpdatePlanFact,
      ShowMenuAndUpdateGround.UseCase showMenuAndUpdateGround,
      ShowMenuAndUpdateRecallReason.UseCase showMenuAndUpdateRecallReason,
      ShowMenuAndUpdateType.UseCase showMenuAndUpdateType,
      ShowMenuAndUpdateAnnualDaysType.UseCase showMenuAndUpdateAnnualDaysType,
      PreviewPeriod.UseCase previewPeriod, StartAddAttachmentProcess.UseCase startAddAttachmentProcess,
      StartSavingVacationProcess.UseCase startSavingVacationProcess, InitSubscribe.UseCase initSubscribe,
      LoadCommonInfo.UseCase loadCommonInfo, RequestPreview.UseCase requestPreview,
      ShowMenuAndUpdateExtDays.UseCase showMenuAndUpdateExtDays,
      ProcessSuccessCreation.UseCase processSuccessCreation) {
    // Arguments reach the constructor in the same order as this method's parameters, so the two
    // lists must be kept in step whenever either changes.
    return new UseCaseProviderImpl(initAdditionalFieldsComponent, initPassageComponent, initAttachmentsViewer, setupUserUuid, restartDocFlow, cancelCreation, createVacation, showMenuAndUpdateOrganization, showMenuAndUpdatePosition, showMenuAndUpdatePlanFact, showMenuAndUpdateGround, showMenuAndUpdateRecallReason, showMenuAndUpdateType, showMenuAndUpdateAnnualDaysType, previewPeriod, startAddAttachmentProcess, startSavingVacationProcess, initSubscribe, loadCommonInfo, requestPreview, showMenuAndUpdateExtDays, processSuccessCreation);
  }
}
