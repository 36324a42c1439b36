/*
 * Supplies BusinessTripCardStoreFactory objects to dependency injection by keeping one
 * javax.inject.Provider for each of the 26 constructor arguments and resolving them only when an
 * instance is asked for. Control runs from create into the constructor, which just stores the
 * providers. Each later get() call then asks every provider for a value and hands the results to
 * newInstance, which calls the BusinessTripCardStoreFactory constructor. The only state is the set
 * of final provider fields, fixed at construction, so one factory object can serve any number of
 * get() calls. Callers that already hold resolved values can call newInstance directly and bypass
 * the providers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.generated.EventType;
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.regulation.generated.Regulation;
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam;

/**
 * The empty scope metadata means this factory adds no caching of its own. Every get() goes through
 * newInstance and builds a new BusinessTripCardStoreFactory. Whether the injected dependencies are
 * shared between those instances depends only on how each provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardStoreFactory_Factory implements Factory<BusinessTripCardStoreFactory> {
  /**
   * Supplies the MVIKotlin StoreFactory, which is always passed as the first constructor argument.
   * Like every field below, it is read once per get() call and never replaced.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Supplies the document UUID for the card. This class does no checks on it, so whatever value
   * the binding returns, null included, goes straight to the constructor.
   */
  private final Provider<UUID> documentUuidProvider;

  private final Provider<BtCorrectionParam> correctionParamProvider;

  /**
   * Holds a boxed Boolean, but newInstance takes a primitive boolean, so get() auto-unboxes the
   * value. If this provider returns null, get() throws NullPointerException before any instance is
   * created.
   */
  private final Provider<Boolean> openInEditModeProvider;

  private final Provider<EventType> eventTypeProvider;

  private final Provider<BusinessTripUseCaseWrapper> businessTripUsecaseWrapperProvider;

  private final Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  private final Provider<EventCardModel> cardModelProvider;

  private final Provider<SyncAndGetEmployeeByProfileUuidUseCase> syncAndGetEmployeeByProfileUuidUseCaseProvider;

  private final Provider<SyncAndGetEmployeeProfileByUuidUseCase> syncAndGetEmployeeProfileByUuidUseCaseProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AttachmentCardListViewer> listViewAttacherProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<DocflowApiProvider> docflowApiProvider;

  /**
   * Keeps the full generic type ControllerFactory<IPassage>, so a binding with a different type
   * argument is rejected at compile time rather than at runtime.
   */
  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<DaysOffUseCase> daysOffListUseCaseProvider;

  private final Provider<LinkedDocsComponent> linkedDocumentsComponentProvider;

  private final Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider;

  private final Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider;

  private final Provider<LinkedDocsDI> linkedDocsDIProvider;

  private final Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider;

  private final Provider<Regulation> regulationProvider;

  private final Provider<CalendarOpenEventParams> openCardParamsProvider;

  /**
   * Stores the providers and calls none of them, so building this factory resolves no dependencies
   * and does no work beyond field assignment. The arguments are not null-checked here; a null
   * provider fails only later, when get() dereferences it.
   */
  public BusinessTripCardStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UUID> documentUuidProvider, Provider<BtCorrectionParam> correctionParamProvider,
      Provider<Boolean> openInEditModeProvider, Provider<EventType> eventTypeProvider,
      Provider<BusinessTripUseCaseWrapper> businessTripUsecaseWrapperProvider,
      Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<EventCardModel> cardModelProvider,
      Provider<SyncAndGetEmployeeByProfileUuidUseCase> syncAndGetEmployeeByProfileUuidUseCaseProvider,
      Provider<SyncAndGetEmployeeProfileByUuidUseCase> syncAndGetEmployeeProfileByUuidUseCaseProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DaysOffUseCase> daysOffListUseCaseProvider,
      Provider<LinkedDocsComponent> linkedDocumentsComponentProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<LinkedDocsDI> linkedDocsDIProvider,
      Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider,
      Provider<Regulation> regulationProvider,
      Provider<CalendarOpenEventParams> openCardParamsProvider) {
    // The assignment order has no effect, because nothing reads these fields until get(). The
    // order that matters is the argument order in get() and newInstance.
    this.storeFactoryProvider = storeFactoryProvider;
    this.documentUuidProvider = documentUuidProvider;
    this.correctionParamProvider = correctionParamProvider;
    this.openInEditModeProvider = openInEditModeProvider;
    this.eventTypeProvider = eventTypeProvider;
    this.businessTripUsecaseWrapperProvider = businessTripUsecaseWrapperProvider;
    this.expenseReportViewUsecaseWrapperProvider = expenseReportViewUsecaseWrapperProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.syncAndGetEmployeeByProfileUuidUseCaseProvider = syncAndGetEmployeeByProfileUuidUseCaseProvider;
    this.syncAndGetEmployeeProfileByUuidUseCaseProvider = syncAndGetEmployeeProfileByUuidUseCaseProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.listViewAttacherProvider = listViewAttacherProvider;
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.docflowApiProvider = docflowApiProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.daysOffListUseCaseProvider = daysOffListUseCaseProvider;
    this.linkedDocumentsComponentProvider = linkedDocumentsComponentProvider;
    this.loadDaysDataInteractorProvider = loadDaysDataInteractorProvider;
    this.loadEmployeePositionsUseCaseProvider = loadEmployeePositionsUseCaseProvider;
    this.linkedDocsDIProvider = linkedDocsDIProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.regulationProvider = regulationProvider;
    this.openCardParamsProvider = openCardParamsProvider;
  }

  /**
   * Resolves every dependency on each call, so two get() calls produce two separate store
   * factories even when the providers return the same objects.
   */
  @Override
  public BusinessTripCardStoreFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the store factory through to the open-card parameters. If any provider throws, the providers
    // after it are never called and no BusinessTripCardStoreFactory is built. For example, a
    // failing eventTypeProvider means only the first four providers have run.
    return newInstance(storeFactoryProvider.get(), documentUuidProvider.get(), correctionParamProvider.get(), openInEditModeProvider.get(), eventTypeProvider.get(), businessTripUsecaseWrapperProvider.get(), expenseReportViewUsecaseWrapperProvider.get(), sharedViewModelProvider.get(), cardModelProvider.get(), syncAndGetEmployeeByProfileUuidUseCaseProvider.get(), syncAndGetEmployeeProfileByUuidUseCaseProvider.get(), clipboardManagerProvider.get(), listViewAttacherProvider.get(), recipientSelectionResultManagerProvider.get(), additionalFieldsComponentProvider.get(), docflowApiProvider.get(), iPassageFactoryProvider.get(), passageComponentProvider.get(), daysOffListUseCaseProvider.get(), linkedDocumentsComponentProvider.get(), loadDaysDataInteractorProvider.get(), loadEmployeePositionsUseCaseProvider.get(), linkedDocsDIProvider.get(), docflowApiContainerProvider.get(), regulationProvider.get(), openCardParamsProvider.get());
  }

  /**
   * Static entry point that callers use in place of the constructor. It only forwards the
   * providers in the same positional order. Each of the 26 parameters has a distinct type
   * argument, so the compiler rejects a swap between any two of them.
   */
  public static BusinessTripCardStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<UUID> documentUuidProvider,
      Provider<BtCorrectionParam> correctionParamProvider,
      Provider<Boolean> openInEditModeProvider, Provider<EventType> eventTypeProvider,
      Provider<BusinessTripUseCaseWrapper> businessTripUsecaseWrapperProvider,
      Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider,
      Provider<EventCardModel> cardModelProvider,
      Provider<SyncAndGetEmployeeByProfileUuidUseCase> syncAndGetEmployeeByProfileUuidUseCaseProvider,
      Provider<SyncAndGetEmployeeProfileByUuidUseCase> syncAndGetEmployeeProfileByUuidUseCaseProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DaysOffUseCase> daysOffListUseCaseProvider,
      Provider<LinkedDocsComponent> linkedDocumentsComponentProvider,
      Provider<LoadDaysDataInteractor> loadDaysDataInteractorProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<LinkedDocsDI> linkedDocsDIProvider,
      Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider,
      Provider<Regulation> regulationProvider,
      Provider<CalendarOpenEventParams> openCardParamsProvider) {
    // Passes the providers through unchanged, so the new factory holds exactly the objects the
    // caller supplied, with no wrapping or validation.
    return new BusinessTripCardStoreFactory_Factory(storeFactoryProvider, documentUuidProvider, correctionParamProvider, openInEditModeProvider, eventTypeProvider, businessTripUsecaseWrapperProvider, expenseReportViewUsecaseWrapperProvider, sharedViewModelProvider, cardModelProvider, syncAndGetEmployeeByProfileUuidUseCaseProvider, syncAndGetEmployeeProfileByUuidUseCaseProvider, clipboardManagerProvider, listViewAttacherProvider, recipientSelectionResultManagerProvider, additionalFieldsComponentProvider, docflowApiProvider, iPassageFactoryProvider, passageComponentProvider, daysOffListUseCaseProvider, linkedDocumentsComponentProvider, loadDaysDataInteractorProvider, loadEmployeePositionsUseCaseProvider, linkedDocsDIProvider, docflowApiContainerProvider, regulationProvider, openCardParamsProvider);
  }

  /**
   * Builds one instance from values that are already resolved. This is the path get() takes after
   * querying its providers, and callers can use it directly to skip provider lookup. Here
   * openInEditMode is a primitive boolean, so any null check must happen before the call. The
   * other parameters are passed on as they are.
   */
  public static BusinessTripCardStoreFactory newInstance(StoreFactory storeFactory,
      UUID documentUuid, BtCorrectionParam correctionParam, boolean openInEditMode,
      EventType eventType, BusinessTripUseCaseWrapper businessTripUsecaseWrapper,
      ExpenseReportViewUsecaseWrapper expenseReportViewUsecaseWrapper,
      BusinessTripSharedViewModel sharedViewModel, EventCardModel cardModel,
      SyncAndGetEmployeeByProfileUuidUseCase syncAndGetEmployeeByProfileUuidUseCase,
      SyncAndGetEmployeeProfileByUuidUseCase syncAndGetEmployeeProfileByUuidUseCase,
      ClipboardManager clipboardManager, AttachmentCardListViewer listViewAttacher,
      RecipientSelectionResultManager recipientSelectionResultManager,
      AddFieldsComponent additionalFieldsComponent, DocflowApiProvider docflowApi,
      ControllerFactory<IPassage> iPassageFactory, PassageComponent passageComponent,
      DaysOffUseCase daysOffListUseCase, LinkedDocsComponent linkedDocumentsComponent,
      LoadDaysDataInteractor loadDaysDataInteractor,
      LoadEmployeePositionsUseCase loadEmployeePositionsUseCase, LinkedDocsDI linkedDocsDI,
      BusinessTripDocflowApiContainer docflowApiContainer, Regulation regulation,
      CalendarOpenEventParams openCardParams) {
    // Forwards all 26 values in the exact order of the BusinessTripCardStoreFactory constructor
    // parameters. If that constructor gains, loses or reorders a parameter, this call, get(),
    // create, the constructor here and the field list all have to change together, or the class
    // stops compiling.
    return new BusinessTripCardStoreFactory(storeFactory, documentUuid, correctionParam, openInEditMode, eventType, businessTripUsecaseWrapper, expenseReportViewUsecaseWrapper, sharedViewModel, cardModel, syncAndGetEmployeeByProfileUuidUseCase, syncAndGetEmployeeProfileByUuidUseCase, clipboardManager, listViewAttacher, recipientSelectionResultManager, additionalFieldsComponent, docflowApi, iPassageFactory, passageComponent, daysOffListUseCase, linkedDocumentsComponent, loadDaysDataInteractor, loadEmployeePositionsUseCase, linkedDocsDI, docflowApiContainer, regulation, openCardParams);
  }
}
