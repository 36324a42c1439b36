/*
 * Assembles a ScheduleVacationListStoreFactory for dependency injection from 25 providers. They
 * cover the MVIKotlin StoreFactory, two legend observers, a CRUD interface, a set of vacation use
 * cases, and the document's UUID, type string and Parcelable arguments. They also cover a
 * clipboard manager and several passage, additional-fields, timeline and calendar components. The
 * constructor and create() only record the providers, and nothing is resolved until get(). get()
 * calls every provider once, in parameter order, and passes the results by position to
 * newInstance. newInstance is the single call site of the store factory constructor, so the
 * parameter order must stay identical across all four signatures.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store;

import android.os.Parcelable;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ChangeImportantStateUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.CountDocChangeVacationsUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.SetVerifiedStateUseCase;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.UpdateScheduleVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

/**
 * The qualifier metadata lists javax.inject.Named, so the store factory's inputs include
 * name-qualified bindings. Inputs of the same type, such as the two
 * ScheduleVacationLegendDataObserver providers, can be told apart only by that qualifier and by
 * their position here.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationListStoreFactory_Factory implements Factory<ScheduleVacationListStoreFactory> {
  // This becomes the first argument of newInstance. The field order mirrors the parameter order of
  // the store factory constructor, which get() relies on when it resolves them in sequence.
  private final Provider<StoreFactory> storeFactoryProvider;

  // The grid and list observers share a type, so the compiler cannot catch them being swapped. The
  // grid one is always the second argument and the list one the third.
  private final Provider<ScheduleVacationLegendDataObserver> legendDataObserverGridProvider;

  private final Provider<ScheduleVacationLegendDataObserver> legendDataObserverListProvider;

  private final Provider<IScheduleVacationListCrud3> scheduleVacationListCrud3Provider;

  // From here through countDocChangeVacationsUseCaseProvider, the providers supply use cases from
  // the list domain package. Each is resolved anew on every get(). When a provider is backed by a
  // sibling factory such as SetVerifiedStateUseCase_Factory, every store factory receives its own
  // freshly built use case.
  private final Provider<ReadScheduleVacationListDocumentUsecase> readScheduleVacationListDocumentUsecaseProvider;

  private final Provider<UpdateScheduleVacationUseCase> updateScheduleVacationUseCaseProvider;

  private final Provider<DeleteScheduleVacationUseCase> deleteScheduleVacationUseCaseProvider;

  private final Provider<RestoreScheduleVacationUseCase> restoreScheduleVacationUseCaseProvider;

  private final Provider<SetVerifiedStateUseCase> setVerifiedStateUseCaseProvider;

  private final Provider<CountDocChangeVacationsUseCase> countDocChangeVacationsUseCaseProvider;

  // The document's UUID, type string and Parcelable arguments are resolved on every get(), like
  // the other inputs. One factory instance therefore yields store factories for whatever document
  // these providers report at the moment of the call.
  private final Provider<UUID> docUuidProvider;

  private final Provider<String> docTypeStringProvider;

  // Parcelable is only the declared type. The concrete class of the arguments is decided by the
  // binding, and newInstance passes the value through unchanged.
  private final Provider<Parcelable> docArgsProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // This holds a factory of IPassage controllers rather than a controller, so the store factory
  // receives the means to create controllers, not a single instance.
  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  // This holds a Provider whose resolved AdditionalFieldsModeProvider is passed as the
  // additionalFieldsMode argument, the eighteenth in newInstance.
  private final Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider;

  private final Provider<DocTimelineComponent> timelineComponentProvider;

  private final Provider<CalendarCommonDependency> commonProvider;

  // CreateVSChangeUseCase, CheckRulesUseCase, VacationActionCompleteUseCase and
  // GetVacationPeriodsUseCase come from the shared calendar vacation use case package. They sit at
  // positions 21, 23, 24 and 25 in newInstance, with ChangeImportantStateUseCase at 22 between
  // them.
  private final Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider;

  // When this is bound through ChangeImportantStateUseCase_Factory, each resolution builds a new
  // use case from a freshly fetched MobileDocflowFactory.
  private final Provider<ChangeImportantStateUseCase> changeImportantStateUseCaseProvider;

  private final Provider<CheckRulesUseCase> checkRulesUseCaseProvider;

  private final Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider;

  private final Provider<GetVacationPeriodsUseCase> getVacationPeriodsUseCaseProvider;

  // The constructor only stores references. No provider is called and none is checked for null, so
  // a missing binding or a null provider shows up only when get() runs.
  public ScheduleVacationListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverGridProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverListProvider,
      Provider<IScheduleVacationListCrud3> scheduleVacationListCrud3Provider,
      Provider<ReadScheduleVacationListDocumentUsecase> readScheduleVacationListDocumentUsecaseProvider,
      Provider<UpdateScheduleVacationUseCase> updateScheduleVacationUseCaseProvider,
      Provider<DeleteScheduleVacationUseCase> deleteScheduleVacationUseCaseProvider,
      Provider<RestoreScheduleVacationUseCase> restoreScheduleVacationUseCaseProvider,
      Provider<SetVerifiedStateUseCase> setVerifiedStateUseCaseProvider,
      Provider<CountDocChangeVacationsUseCase> countDocChangeVacationsUseCaseProvider,
      Provider<UUID> docUuidProvider, Provider<String> docTypeStringProvider,
      Provider<Parcelable> docArgsProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<CalendarCommonDependency> commonProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider,
      Provider<ChangeImportantStateUseCase> changeImportantStateUseCaseProvider,
      Provider<CheckRulesUseCase> checkRulesUseCaseProvider,
      Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider,
      Provider<GetVacationPeriodsUseCase> getVacationPeriodsUseCaseProvider) {
    // The assignments follow the parameter list one for one. A mismatched pair with the same
    // Provider type, such as the two legend observers, would still compile.
    this.storeFactoryProvider = storeFactoryProvider;
    this.legendDataObserverGridProvider = legendDataObserverGridProvider;
    this.legendDataObserverListProvider = legendDataObserverListProvider;
    this.scheduleVacationListCrud3Provider = scheduleVacationListCrud3Provider;
    this.readScheduleVacationListDocumentUsecaseProvider = readScheduleVacationListDocumentUsecaseProvider;
    this.updateScheduleVacationUseCaseProvider = updateScheduleVacationUseCaseProvider;
    this.deleteScheduleVacationUseCaseProvider = deleteScheduleVacationUseCaseProvider;
    this.restoreScheduleVacationUseCaseProvider = restoreScheduleVacationUseCaseProvider;
    this.setVerifiedStateUseCaseProvider = setVerifiedStateUseCaseProvider;
    this.countDocChangeVacationsUseCaseProvider = countDocChangeVacationsUseCaseProvider;
    this.docUuidProvider = docUuidProvider;
    this.docTypeStringProvider = docTypeStringProvider;
    this.docArgsProvider = docArgsProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsModeProvider = additionalFieldsModeProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.commonProvider = commonProvider;
    this.createVSChangeUseCaseProvider = createVSChangeUseCaseProvider;
    this.changeImportantStateUseCaseProvider = changeImportantStateUseCaseProvider;
    this.checkRulesUseCaseProvider = checkRulesUseCaseProvider;
    this.vacationActionCompleteUseCaseProvider = vacationActionCompleteUseCaseProvider;
    this.getVacationPeriodsUseCaseProvider = getVacationPeriodsUseCaseProvider;
  }

  @Override
  public ScheduleVacationListStoreFactory get() {
    // Java evaluates these arguments left to right, so each provider is invoked exactly once per
    // get(), in the listed order. If one throws, the later ones are never called and no store
    // factory is built. Nothing is cached, so two get() calls produce two store factories and
    // query every provider twice.
    return newInstance(storeFactoryProvider.get(), legendDataObserverGridProvider.get(), legendDataObserverListProvider.get(), scheduleVacationListCrud3Provider.get(), readScheduleVacationListDocumentUsecaseProvider.get(), updateScheduleVacationUseCaseProvider.get(), deleteScheduleVacationUseCaseProvider.get(), restoreScheduleVacationUseCaseProvider.get(), setVerifiedStateUseCaseProvider.get(), countDocChangeVacationsUseCaseProvider.get(), docUuidProvider.get(), docTypeStringProvider.get(), docArgsProvider.get(), clipboardManagerProvider.get(), iPassageFactoryProvider.get(), passageComponentProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsModeProvider.get(), timelineComponentProvider.get(), commonProvider.get(), createVSChangeUseCaseProvider.get(), changeImportantStateUseCaseProvider.get(), checkRulesUseCaseProvider.get(), vacationActionCompleteUseCaseProvider.get(), getVacationPeriodsUseCaseProvider.get());
  }

  // This is the static twin of the constructor, taking the same 25 parameters in the same order.
  // It adds no checks or defaults and simply returns a new factory.
  public static ScheduleVacationListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverGridProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverListProvider,
      Provider<IScheduleVacationListCrud3> scheduleVacationListCrud3Provider,
      Provider<ReadScheduleVacationListDocumentUsecase> readScheduleVacationListDocumentUsecaseProvider,
      Provider<UpdateScheduleVacationUseCase> updateScheduleVacationUseCaseProvider,
      Provider<DeleteScheduleVacationUseCase> deleteScheduleVacationUseCaseProvider,
      Provider<RestoreScheduleVacationUseCase> restoreScheduleVacationUseCaseProvider,
      Provider<SetVerifiedStateUseCase> setVerifiedStateUseCaseProvider,
      Provider<CountDocChangeVacationsUseCase> countDocChangeVacationsUseCaseProvider,
      Provider<UUID> docUuidProvider, Provider<String> docTypeStringProvider,
      Provider<Parcelable> docArgsProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<CalendarCommonDependency> commonProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider,
      Provider<ChangeImportantStateUseCase> changeImportantStateUseCaseProvider,
      Provider<CheckRulesUseCase> checkRulesUseCaseProvider,
      Provider<VacationActionCompleteUseCase> vacationActionCompleteUseCaseProvider,
      Provider<GetVacationPeriodsUseCase> getVacationPeriodsUseCaseProvider) {
    return new ScheduleVacationListStoreFactory_Factory(storeFactoryProvider, legendDataObserverGridProvider, legendDataObserverListProvider, scheduleVacationListCrud3Provider, readScheduleVacationListDocumentUsecaseProvider, updateScheduleVacationUseCaseProvider, deleteScheduleVacationUseCaseProvider, restoreScheduleVacationUseCaseProvider, setVerifiedStateUseCaseProvider, countDocChangeVacationsUseCaseProvider, docUuidProvider, docTypeStringProvider, docArgsProvider, clipboardManagerProvider, iPassageFactoryProvider, passageComponentProvider, additionalFieldsComponentProvider, additionalFieldsModeProvider, timelineComponentProvider, commonProvider, createVSChangeUseCaseProvider, changeImportantStateUseCaseProvider, checkRulesUseCaseProvider, vacationActionCompleteUseCaseProvider, getVacationPeriodsUseCaseProvider);
  }

  // This calls the constructor directly with values that are already resolved, so it can be used
  // without any Provider. get() delegates here, which makes this the only line to update when the
  // ScheduleVacationListStoreFactory constructor changes. Arguments are positional, and the two
  // ScheduleVacationLegendDataObserver parameters, grid then list, share a type and could be
  // exchanged without a compile error.
  public static ScheduleVacationListStoreFactory newInstance(StoreFactory storeFactory,
      ScheduleVacationLegendDataObserver legendDataObserverGrid,
      ScheduleVacationLegendDataObserver legendDataObserverList,
      IScheduleVacationListCrud3 scheduleVacationListCrud3,
      ReadScheduleVacationListDocumentUsecase readScheduleVacationListDocumentUsecase,
      UpdateScheduleVacationUseCase updateScheduleVacationUseCase,
      DeleteScheduleVacationUseCase deleteScheduleVacationUseCase,
      RestoreScheduleVacationUseCase restoreScheduleVacationUseCase,
      SetVerifiedStateUseCase setVerifiedStateUseCase,
      CountDocChangeVacationsUseCase countDocChangeVacationsUseCase, UUID docUuid,
      String docTypeString, Parcelable docArgs, ClipboardManager clipboardManager,
      ControllerFactory<IPassage> iPassageFactory, PassageComponent passageComponent,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsModeProvider additionalFieldsMode, DocTimelineComponent timelineComponent,
      CalendarCommonDependency common, CreateVSChangeUseCase createVSChangeUseCase,
      ChangeImportantStateUseCase changeImportantStateUseCase, CheckRulesUseCase checkRulesUseCase,
      VacationActionCompleteUseCase vacationActionCompleteUseCase,
      GetVacationPeriodsUseCase getVacationPeriodsUseCase) {
    // Values go straight through, with no null checks or copies on this side, so each input
    // reaches the store factory exactly as received.
    return new ScheduleVacationListStoreFactory(storeFactory, legendDataObserverGrid, legendDataObserverList, scheduleVacationListCrud3, readScheduleVacationListDocumentUsecase, updateScheduleVacationUseCase, deleteScheduleVacationUseCase, restoreScheduleVacationUseCase, setVerifiedStateUseCase, countDocChangeVacationsUseCase, docUuid, docTypeString, docArgs, clipboardManager, iPassageFactory, passageComponent, additionalFieldsComponent, additionalFieldsMode, timelineComponent, common, createVSChangeUseCase, changeImportantStateUseCase, checkRulesUseCase, vacationActionCompleteUseCase, getVacationPeriodsUseCase);
  }
}
