/*
 * Produces the AdditionalFieldsModeProvider for the schedule and vacation list by forwarding a
 * MobileDocflowFactory and a controller factory for IPassage to the module. get pulls both from
 * their providers and calls the static helper, which rejects a null result. The scope metadata
 * ties the binding to ScheduleVacationList, while caching is left to whatever wraps this factory.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideAdditionalFieldsModeProviderFactory implements Factory<AdditionalFieldsModeProvider> {
  private final ScheduleVacationListModule module;

  private final Provider<MobileDocflowFactory> docflowFactoryProvider;

  /**
   * Supplies the IPassage-typed controller factory, which is the second argument of the module
   * method.
   */
  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  public ScheduleVacationListModule_ProvideAdditionalFieldsModeProviderFactory(
      ScheduleVacationListModule module, Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider) {
    this.module = module;
    this.docflowFactoryProvider = docflowFactoryProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
  }

  @Override
  public AdditionalFieldsModeProvider get() {
    // The docflow factory is fetched before the IPassage factory, and both are read again on every
    // call.
    return provideAdditionalFieldsModeProvider(module, docflowFactoryProvider.get(), iPassageFactoryProvider.get());
  }

  public static ScheduleVacationListModule_ProvideAdditionalFieldsModeProviderFactory create(
      ScheduleVacationListModule module, Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider) {
    return new ScheduleVacationListModule_ProvideAdditionalFieldsModeProviderFactory(module, docflowFactoryProvider, iPassageFactoryProvider);
  }

  public static AdditionalFieldsModeProvider provideAdditionalFieldsModeProvider(
      ScheduleVacationListModule instance, MobileDocflowFactory docflowFactory,
      ControllerFactory<IPassage> iPassageFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing mode provider fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsModeProvider(docflowFactory, iPassageFactory));
  }
}
