/*
 * Supplies an AdditionalFieldsModeProvider by handing a MobileDocflowFactory and a
 * ControllerFactory<IPassage> to the module's provideAdditionalFieldsModeProvider method. The
 * constructor or create stores the module and two providers. Each get() then pulls one value from
 * each provider and passes all three to the static helper, which rejects a null result. Nothing is
 * cached, so each get() asks the module for a new result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.MobileDocflowFactory;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideAdditionalFieldsModeProviderFactory implements Factory<AdditionalFieldsModeProvider> {
  private final ScheduleVacationSingleModule module;

  // Queried once per get(); its value is not kept in this class.
  private final Provider<MobileDocflowFactory> docflowFactoryProvider;

  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  public ScheduleVacationSingleModule_ProvideAdditionalFieldsModeProviderFactory(
      ScheduleVacationSingleModule module,
      Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider) {
    this.module = module;
    this.docflowFactoryProvider = docflowFactoryProvider;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
  }

  @Override
  public AdditionalFieldsModeProvider get() {
    // Java evaluates arguments left to right, so on every call the MobileDocflowFactory provider
    // is queried before the ControllerFactory provider.
    return provideAdditionalFieldsModeProvider(module, docflowFactoryProvider.get(), iPassageFactoryProvider.get());
  }

  public static ScheduleVacationSingleModule_ProvideAdditionalFieldsModeProviderFactory create(
      ScheduleVacationSingleModule module,
      Provider<MobileDocflowFactory> docflowFactoryProvider,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider) {
    return new ScheduleVacationSingleModule_ProvideAdditionalFieldsModeProviderFactory(module, docflowFactoryProvider, iPassageFactoryProvider);
  }

  public static AdditionalFieldsModeProvider provideAdditionalFieldsModeProvider(
      ScheduleVacationSingleModule instance, MobileDocflowFactory docflowFactory,
      ControllerFactory<IPassage> iPassageFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsModeProvider(docflowFactory, iPassageFactory));
  }
}
