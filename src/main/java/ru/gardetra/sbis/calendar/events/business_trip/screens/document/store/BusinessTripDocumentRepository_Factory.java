/*
 * Builds BusinessTripDocumentRepository instances for dependency injection. The constructor stores
 * thirteen providers. Each get() call pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the repository constructor. create is a static
 * equivalent of the constructor, and newInstance builds a repository from ready values with no
 * providers involved. No repository is kept between calls, so whether callers share one instance
 * depends on what wraps this factory and on the providers, not on this class.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentCellFactory;
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;

/**
 * The scope and qualifier annotations only record metadata about the binding. Nothing in this
 * class reads them, and no instance caching happens here, so the named scope is enforced, if at
 * all, outside this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDocumentRepository_Factory implements Factory<BusinessTripDocumentRepository> {
  // Each field holds a provider rather than a value, so every dependency is resolved when get()
  // runs, not when the factory is built. All thirteen are final and assigned once in the
  // constructor.
  private final Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider;

  private final Provider<DocTimelineComponent> timelineComponentProvider;

  private final Provider<BusinessTripDocumentCellFactory> businessTripDocumentCellFactoryProvider;

  private final Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  private final Provider<DocflowApiProvider> docflowApiProvider;

  private final Provider<LinkedDocsComponent> linkedDocumentsComponentProvider;

  private final Provider<CalendarTasksFeature> calendarTasksFeatureProvider;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<BusinessTripDetailMapHelper> helperProvider;

  // The dispatcher reaches the repository as its ioDispatcher argument. Which dispatcher that is
  // depends entirely on the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LinkedDocsDI> linkedDocsDIProvider;

  private final Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider;

  // Only stores the providers and calls none of them, so creating the factory never creates any
  // dependency. The parameter order must stay the same as in create and the field assignments,
  // because every argument list in this class is positional.
  public BusinessTripDocumentRepository_Factory(
      Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<BusinessTripDocumentCellFactory> businessTripDocumentCellFactoryProvider,
      Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider,
      Provider<LinkedDocsComponent> linkedDocumentsComponentProvider,
      Provider<CalendarTasksFeature> calendarTasksFeatureProvider,
      Provider<SbisThemedContext> contextProvider, Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LinkedDocsDI> linkedDocsDIProvider,
      Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider) {
    this.businessTripUseCaseWrapperProvider = businessTripUseCaseWrapperProvider;
    this.timelineComponentProvider = timelineComponentProvider;
    this.businessTripDocumentCellFactoryProvider = businessTripDocumentCellFactoryProvider;
    this.attachmentsHolderProvider = attachmentsHolderProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.docflowApiProvider = docflowApiProvider;
    this.linkedDocumentsComponentProvider = linkedDocumentsComponentProvider;
    this.calendarTasksFeatureProvider = calendarTasksFeatureProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.linkedDocsDIProvider = linkedDocsDIProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
  }

  @Override
  public BusinessTripDocumentRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no repository is built. Every call asks every
    // provider again, and this method adds no null checks before the values reach the constructor.
    return newInstance(businessTripUseCaseWrapperProvider.get(), timelineComponentProvider.get(), businessTripDocumentCellFactoryProvider.get(), attachmentsHolderProvider.get(), additionalFieldsComponentProvider.get(), docflowApiProvider.get(), linkedDocumentsComponentProvider.get(), calendarTasksFeatureProvider.get(), contextProvider.get(), helperProvider.get(), ioDispatcherProvider.get(), linkedDocsDIProvider.get(), docflowApiContainerProvider.get());
  }

  // Static entry point that does the same as the constructor. Callers that hold providers can
  // build the factory without naming the constructor.
  public static BusinessTripDocumentRepository_Factory create(
      Provider<BusinessTripUseCaseWrapper> businessTripUseCaseWrapperProvider,
      Provider<DocTimelineComponent> timelineComponentProvider,
      Provider<BusinessTripDocumentCellFactory> businessTripDocumentCellFactoryProvider,
      Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider,
      Provider<DocflowApiProvider> docflowApiProvider,
      Provider<LinkedDocsComponent> linkedDocumentsComponentProvider,
      Provider<CalendarTasksFeature> calendarTasksFeatureProvider,
      Provider<SbisThemedContext> contextProvider, Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LinkedDocsDI> linkedDocsDIProvider,
      Provider<BusinessTripDocflowApiContainer> docflowApiContainerProvider) {
    return new BusinessTripDocumentRepository_Factory(businessTripUseCaseWrapperProvider, timelineComponentProvider, businessTripDocumentCellFactoryProvider, attachmentsHolderProvider, additionalFieldsComponentProvider, docflowApiProvider, linkedDocumentsComponentProvider, calendarTasksFeatureProvider, contextProvider, helperProvider, ioDispatcherProvider, linkedDocsDIProvider, docflowApiContainerProvider);
  }

  // Lets code that already has the thirteen values, such as a test, build a repository directly
  // and skip the providers.
  public static BusinessTripDocumentRepository newInstance(
      BusinessTripUseCaseWrapper businessTripUseCaseWrapper, DocTimelineComponent timelineComponent,
      BusinessTripDocumentCellFactory businessTripDocumentCellFactory,
      BusinessTripDocumentAttachmentsHolder attachmentsHolder,
      AddFieldsComponent additionalFieldsComponent, DocflowApiProvider docflowApiProvider,
      LinkedDocsComponent linkedDocumentsComponent, CalendarTasksFeature calendarTasksFeature,
      SbisThemedContext context, BusinessTripDetailMapHelper helper,
      CoroutineDispatcher ioDispatcher, LinkedDocsDI linkedDocsDI,
      BusinessTripDocflowApiContainer docflowApiContainer) {
    // The values pass straight through in the order received. The types of the thirteen parameters
    // all differ, so a misordered argument here or in get() fails to compile instead of silently
    // swapping values.
    return new BusinessTripDocumentRepository(businessTripUseCaseWrapper, timelineComponent, businessTripDocumentCellFactory, attachmentsHolder, additionalFieldsComponent, docflowApiProvider, linkedDocumentsComponent, calendarTasksFeature, context, helper, ioDispatcher, linkedDocsDI, docflowApiContainer);
  }
}
