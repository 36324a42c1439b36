/*
 * Builds ScheduleVacationSingleStoreFactory through constructor injection rather than through a
 * module method. The factory holds fourteen providers. Each get() resolves them in constructor
 * order and passes the values to newInstance, which calls the constructor directly. Together these
 * feed a store factory with the repository, passage, additional-fields and timeline components, a
 * name, a scroll date and a draft flag. The repository and StoreFactory inputs are the same types
 * that the module factories in the di package produce.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

/**
 * The empty scope value means the constructed type carries no scope annotation, so every get()
 * produces a new instance. The Named entry records that at least one injected value is bound by
 * javax.inject.Named rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScheduleVacationSingleStoreFactory_Factory implements Factory<ScheduleVacationSingleStoreFactory> {
  /**
   * The fourteen provider fields follow the exact parameter order of the
   * ScheduleVacationSingleStoreFactory constructor. None of them is resolved until get() runs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScheduleVacationSingleRepository> repositoryProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider;

  private final Provider<DocTimelineComponent> timelineComponentProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UniversalFeatureToggleService> manageFeaturesProvider;

  /**
   * Supplies the String that newInstance receives as its path parameter and passes on to the
   * constructor under that name.
   */
  private final Provider<String> nameProvider;

  /**
   * Supplies a Joda-Time LocalDate, not a java.time one, matching the constructor's scrollToDate
   * parameter.
   */
  private final Provider<LocalDate> scrollToDateProvider;

  /**
   * Holds a boxed Boolean, while newInstance takes a primitive boolean. get() therefore unboxes
   * the value, and a provider returning null would throw NullPointerException there instead of
   * defaulting to false.
   */
  private final Provider<Boolean> createDraftProvider;

  public ScheduleVacationSingleStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScheduleVacationSingleRepository> repositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UniversalFeatureToggleService> manageFeaturesProvider,
      Provider<String> nameProvider, Provider<LocalDate> scrollToDateProvider,
      Provider<Boolean> createDraftProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsModeProvider = additionalFieldsModeProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.resourceProvider = resourceProvider;
    this.manageFeaturesProvider = manageFeaturesProvider;
    this.nameProvider = nameProvider;
    this.scrollToDateProvider = scrollToDateProvider;
    this.createDraftProvider = createDraftProvider;
  }

  /**
   * Resolves each of the fourteen providers once, left to right, and builds a fresh store factory.
   * If createDraft is bound to true and the name provider yields some path string, two calls give
   * two separate instances. Both carry true and that same path, unless the providers themselves
   * return different values.
   */
  @Override
  public ScheduleVacationSingleStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), networkUtilsProvider.get(), repositoryProvider.get(), clipboardManagerProvider.get(), iPassageFactoryProvider.get(), passageComponentProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsModeProvider.get(), timelineComponentProvider.get(), resourceProvider.get(), manageFeaturesProvider.get(), nameProvider.get(), scrollToDateProvider.get(), createDraftProvider.get());
  }

  /**
   * Only captures the providers, so building the factory resolves nothing and has no side effects
   * on the dependencies.
   */
  public static ScheduleVacationSingleStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScheduleVacationSingleRepository> repositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UniversalFeatureToggleService> manageFeaturesProvider,
      Provider<String> nameProvider, Provider<LocalDate> scrollToDateProvider,
      Provider<Boolean> createDraftProvider) {
    return new ScheduleVacationSingleStoreFactory_Factory(storeFactoryProvider, networkUtilsProvider, repositoryProvider, clipboardManagerProvider, iPassageFactoryProvider, passageComponentProvider, additionalFieldsComponentProvider, additionalFieldsModeProvider, timelineComponentProvider, resourceProvider, manageFeaturesProvider, nameProvider, scrollToDateProvider, createDraftProvider);
  }

  /**
   * Calls the constructor directly with the given values. No result check is needed, unlike the
   * module-based factories, because a constructor cannot return null. Any validation of the
   * arguments is left to the constructor itself.
   */
  public static ScheduleVacationSingleStoreFactory newInstance(StoreFactory storeFactory,
      NetworkUtils networkUtils, ScheduleVacationSingleRepository repository,
      ClipboardManager clipboardManager, ControllerFactory<IPassage> iPassageFactory,
      PassageComponent passageComponent,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsModeProvider additionalFieldsModeProvider,
      DocTimelineComponent timelineComponent, ResourceProvider resourceProvider,
      UniversalFeatureToggleService manageFeatures, String path, LocalDate scrollToDate,
      boolean createDraft) {
    return new ScheduleVacationSingleStoreFactory(storeFactory, networkUtils, repository, clipboardManager, iPassageFactory, passageComponent, additionalFieldsComponent, additionalFieldsModeProvider, timelineComponent, resourceProvider, manageFeatures, path, scrollToDate, createDraft);
  }
}
