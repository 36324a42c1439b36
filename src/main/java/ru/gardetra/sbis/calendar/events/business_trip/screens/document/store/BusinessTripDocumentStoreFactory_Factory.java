/*
 * Builds BusinessTripDocumentStoreFactory instances for dependency injection from fourteen
 * providers. These include the repository built by the neighbouring factory, two UUIDs and a
 * document type string. get() asks each provider for a value and forwards them, in constructor
 * order, to newInstance, which calls the store factory constructor. create and newInstance are
 * static shortcuts: the first wraps providers, the second takes ready values. Nothing is cached,
 * so each get() call yields a new BusinessTripDocumentStoreFactory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

/**
 * The empty ScopeMetadata marks this binding as having no scope, unlike the repository factory's.
 * The Named qualifier metadata matters here because several parameters share a type and must be
 * told apart by their qualifiers.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDocumentStoreFactory_Factory implements Factory<BusinessTripDocumentStoreFactory> {
  // Providers are stored instead of values, so every dependency, including the repository, is
  // resolved only when get() runs. All fourteen fields are final and set once in the constructor.
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BusinessTripDocumentRepository> businessTripDocumentRepositoryProvider;

  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  // documentUUIDProvider and eventUuidProvider have the same type, UUID. The compiler therefore
  // cannot catch them being swapped in any of the positional argument lists below, and their order
  // must be kept in step everywhere.
  private final Provider<UUID> documentUUIDProvider;

  private final Provider<UUID> eventUuidProvider;

  // This is the only String dependency. Its value comes from whichever qualified binding supplies
  // it and reaches the store factory unchanged as docTypeString.
  private final Provider<String> docTypeStringProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider;

  private final Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider;

  private final Provider<EventCardModel> cardModelProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  // Stores the fourteen providers without calling any, so constructing this factory has no side
  // effects on the dependency graph. The parameter order must match create, get() and newInstance.
  public BusinessTripDocumentStoreFactory_Factory(Provider<ClipboardManager> clipboardManagerProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BusinessTripDocumentRepository> businessTripDocumentRepositoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<UUID> documentUUIDProvider,
      Provider<UUID> eventUuidProvider, Provider<String> docTypeStringProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider,
      Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider,
      Provider<EventCardModel> cardModelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.businessTripDocumentRepositoryProvider = businessTripDocumentRepositoryProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.documentUUIDProvider = documentUUIDProvider;
    this.eventUuidProvider = eventUuidProvider;
    this.docTypeStringProvider = docTypeStringProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.businessTripUseCaseWrapperProvider = businessTripUseCaseWrapperProvider;
    this.expenseReportViewUsecaseWrapperProvider = expenseReportViewUsecaseWrapperProvider;
    this.cardModelProvider = cardModelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  @Override
  public BusinessTripDocumentStoreFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from one stops the rest, and no store factory is built. The two UUID values keep
    // their identity only through their positions in this call.
    return newInstance(clipboardManagerProvider.get(), storeFactoryProvider.get(), businessTripDocumentRepositoryProvider.get(), iPassageFactoryProvider.get(), passageComponentProvider.get(), documentUUIDProvider.get(), eventUuidProvider.get(), docTypeStringProvider.get(), additionalFieldsComponentProvider.get(), businessTripUseCaseWrapperProvider.get(), expenseReportViewUsecaseWrapperProvider.get(), cardModelProvider.get(), ioDispatcherProvider.get(), sharedViewModelProvider.get());
  }

  // Static equivalent of the constructor, for code that holds providers and wants a factory
  // instance.
  public static BusinessTripDocumentStoreFactory_Factory create(
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<BusinessTripDocumentRepository> businessTripDocumentRepositoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<UUID> documentUUIDProvider,
      Provider<UUID> eventUuidProvider, Provider<String> docTypeStringProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider,
      Provider<ExpenseReportViewUsecaseWrapper> expenseReportViewUsecaseWrapperProvider,
      Provider<EventCardModel> cardModelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    return new BusinessTripDocumentStoreFactory_Factory(clipboardManagerProvider, storeFactoryProvider, businessTripDocumentRepositoryProvider, iPassageFactoryProvider, passageComponentProvider, documentUUIDProvider, eventUuidProvider, docTypeStringProvider, additionalFieldsComponentProvider, businessTripUseCaseWrapperProvider, expenseReportViewUsecaseWrapperProvider, cardModelProvider, ioDispatcherProvider, sharedViewModelProvider);
  }

  // Builds a store factory from already resolved values, skipping the providers. The two UUID
  // parameters in the middle must be passed as documentUUID first and eventUuid second.
  public static BusinessTripDocumentStoreFactory newInstance(ClipboardManager clipboardManager,
      StoreFactory storeFactory, BusinessTripDocumentRepository businessTripDocumentRepository,
      ControllerFactory<IPassage> iPassageFactory, PassageComponent passageComponent,
      UUID documentUUID, UUID eventUuid, String docTypeString,
      AddFieldsComponent additionalFieldsComponent,
      BusinessTripUseCaseWrapper businessTripUseCaseWrapper,
      ExpenseReportViewUsecaseWrapper expenseReportViewUsecaseWrapper, EventCardModel cardModel,
      CoroutineDispatcher ioDispatcher, BusinessTripSharedViewModel sharedViewModel) {
    // Every value is forwarded unchanged in the order received. This method applies no null checks
    // or defaults, so whatever the callers pass is what the BusinessTripDocumentStoreFactory
    // constructor sees.
    return new BusinessTripDocumentStoreFactory(clipboardManager, storeFactory, businessTripDocumentRepository, iPassageFactory, passageComponent, documentUUID, eventUuid, docTypeString, additionalFieldsComponent, businessTripUseCaseWrapper, expenseReportViewUsecaseWrapper, cardModel, ioDispatcher, sharedViewModel);
  }
}
