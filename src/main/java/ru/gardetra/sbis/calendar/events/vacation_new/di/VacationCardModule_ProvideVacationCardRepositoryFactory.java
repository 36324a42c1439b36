/*
 * Assembles the VacationCardRepository from six inputs: the vacation, schedule, document-info and
 * extra-days controller providers, a VacationMapper and a ResourceProvider. The vacation
 * controller, schedule, extra-days and resource inputs have the same types that sibling factories
 * in this package supply. get() resolves all six providers in argument order, then passes the
 * values and the module to VacationCardModule.provideVacationCardRepository, whose result must not
 * be null. No repository is kept, so every get() repeats the whole resolution.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideVacationCardRepositoryFactory implements Factory<VacationCardRepository> {
  private final VacationCardModule module;

  // The vacation controller stays inside its DependencyProvider wrapper: this class never takes a
  // controller out of any wrapper it handles.
  private final Provider<DependencyProvider<VacationController>> controllerProvider;

  private final Provider<VacationMapper> mapperProvider;

  // The schedule, document-info and extra-days controllers are handled the same way, each inside
  // its own DependencyProvider.
  private final Provider<DependencyProvider<VacationScheduleController>> scheduleProvider;

  private final Provider<DependencyProvider<DocInfoController>> docInfoProvider;

  private final Provider<DependencyProvider<ExtDaysController>> extDaysProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public VacationCardModule_ProvideVacationCardRepositoryFactory(VacationCardModule module,
      Provider<DependencyProvider<VacationController>> controllerProvider,
      Provider<VacationMapper> mapperProvider,
      Provider<DependencyProvider<VacationScheduleController>> scheduleProvider,
      Provider<DependencyProvider<DocInfoController>> docInfoProvider,
      Provider<DependencyProvider<ExtDaysController>> extDaysProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
    this.scheduleProvider = scheduleProvider;
    this.docInfoProvider = docInfoProvider;
    this.extDaysProvider = extDaysProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public VacationCardRepository get() {
    // Java evaluates the arguments left to right, so controllerProvider is resolved first and
    // resourceProvider last. If one provider throws, none of the providers after it are called.
    return provideVacationCardRepository(module, controllerProvider.get(), mapperProvider.get(), scheduleProvider.get(), docInfoProvider.get(), extDaysProvider.get(), resourceProvider.get());
  }

  public static VacationCardModule_ProvideVacationCardRepositoryFactory create(
      VacationCardModule module,
      Provider<DependencyProvider<VacationController>> controllerProvider,
      Provider<VacationMapper> mapperProvider,
      Provider<DependencyProvider<VacationScheduleController>> scheduleProvider,
      Provider<DependencyProvider<DocInfoController>> docInfoProvider,
      Provider<DependencyProvider<ExtDaysController>> extDaysProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new VacationCardModule_ProvideVacationCardRepositoryFactory(module, controllerProvider, mapperProvider, scheduleProvider, docInfoProvider, extDaysProvider, resourceProvider);
  }

  public static VacationCardRepository provideVacationCardRepository(VacationCardModule instance,
      DependencyProvider<VacationController> controllerProvider, VacationMapper mapper,
      DependencyProvider<VacationScheduleController> scheduleProvider,
      DependencyProvider<DocInfoController> docInfoProvider,
      DependencyProvider<ExtDaysController> extDaysProvider, ResourceProvider resourceProvider) {
    // The parameter order here must match the module method's order: controller, mapper, schedule,
    // document-info, extra-days and resource inputs. Several of them share the DependencyProvider
    // type, so swapping two of the same type would still compile.
    return Preconditions.checkNotNullFromProvides(instance.provideVacationCardRepository(controllerProvider, mapper, scheduleProvider, docInfoProvider, extDaysProvider, resourceProvider));
  }
}
