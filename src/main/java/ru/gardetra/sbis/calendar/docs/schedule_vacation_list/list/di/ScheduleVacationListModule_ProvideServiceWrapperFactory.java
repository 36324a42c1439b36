/*
 * Supplies a ScheduleVacationListCrud3ServiceWrapper by passing four dependencies to
 * ScheduleVacationListModule.provideServiceWrapper. The constructor only stores the module and the
 * four providers, and nothing is resolved until get(). get() then takes one value from each
 * provider and routes them through the static provideServiceWrapper, where the non-null check is
 * applied. No result is cached here, so every get() calls the module method again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider;

/**
 * Factory for {@link ScheduleVacationListModule#provideServiceWrapper(DependencyProvider, ScheduleVacationLegendDataObserver, UUID, String)}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProvideServiceWrapperFactory implements Factory<ScheduleVacationListCrud3ServiceWrapper> {
  // Module instance whose method builds the wrapper. Every get() call uses it, and it is stored
  // without a null check.
  private final ScheduleVacationListModule module;

  private final Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider;

  private final Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider;

  private final Provider<UUID> docUuidProvider;

  private final Provider<String> docTypeStringProvider;

  public ScheduleVacationListModule_ProvideServiceWrapperFactory(ScheduleVacationListModule module,
      Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider,
      Provider<UUID> docUuidProvider, Provider<String> docTypeStringProvider) {
    this.module = module;
    this.collectionProvider = collectionProvider;
    this.legendDataObserverProvider = legendDataObserverProvider;
    this.docUuidProvider = docUuidProvider;
    this.docTypeStringProvider = docTypeStringProvider;
  }

  @Override
  public ScheduleVacationListCrud3ServiceWrapper get() {
    // Java evaluates arguments left to right, so the providers are read in the order collection,
    // legend observer, UUID, type string. Each is read only at this moment, so a binding that
    // cannot be satisfied fails here and not when the factory is constructed.
    return provideServiceWrapper(module, collectionProvider.get(), legendDataObserverProvider.get(), docUuidProvider.get(), docTypeStringProvider.get());
  }

  public static ScheduleVacationListModule_ProvideServiceWrapperFactory create(
      ScheduleVacationListModule module,
      Provider<DependencyProvider<EmployeeVSCollectionProvider>> collectionProvider,
      Provider<ScheduleVacationLegendDataObserver> legendDataObserverProvider,
      Provider<UUID> docUuidProvider, Provider<String> docTypeStringProvider) {
    return new ScheduleVacationListModule_ProvideServiceWrapperFactory(module, collectionProvider, legendDataObserverProvider, docUuidProvider, docTypeStringProvider);
  }

  // Callers that already hold resolved values can use this to skip the providers. If the module
  // method returns null, checkNotNullFromProvides throws a NullPointerException instead of passing
  // null on.
  public static ScheduleVacationListCrud3ServiceWrapper provideServiceWrapper(
      ScheduleVacationListModule instance,
      DependencyProvider<EmployeeVSCollectionProvider> collection,
      ScheduleVacationLegendDataObserver legendDataObserver, UUID docUuid, String docTypeString) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(collection, legendDataObserver, docUuid, docTypeString));
  }
}
