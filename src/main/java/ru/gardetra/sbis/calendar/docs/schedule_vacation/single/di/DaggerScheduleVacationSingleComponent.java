/*
 * Builds the object graph for the single vacation-schedule screen and hands out an injector that
 * creates its controller from a Fragment. Factory.create checks the arguments, boxes the
 * primitives and passes everything to ScheduleVacationSingleComponentImpl. The impl's initialize
 * method wires one Provider per dependency. Module-scoped objects are wrapped in DoubleCheck,
 * parent-component objects are fetched through small delegating Provider classes, and caller
 * values are wrapped in InstanceFactory. Because each provider receives the other providers'
 * current field values when it is created, initialize must assign dependencies before anything
 * that consumes them.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.MobileDocflowFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleController_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleRouter;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule_ProvideTimelineDIFactory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;
import ru.gardetra.sbis.wtm_doc.generated.VacationController;

@DaggerGenerated
public final class DaggerScheduleVacationSingleComponent {
  private DaggerScheduleVacationSingleComponent() {
  }

  /**
   * Entry point for callers, who receive a fresh Factory. The Factory holds no state, so each
   * create call yields an independent component with its own singletons.
   */
  public static ScheduleVacationSingleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ScheduleVacationSingleComponent.Factory {
    private Factory() {
    }

    /**
     * The argument order here differs from the impl constructor: path is passed on as nameParam,
     * and the component is moved ahead of the UUIDs.
     */
    @Override
    public ScheduleVacationSingleComponent create(UUID docUuid, UUID personUuid, long personId,
        String docType, String path,
        LocalDate scrollToDate, LocalDate date, boolean createDraft,
        Function1<? super View, ? extends ScheduleVacationSingleView> viewFactory,
        SbisThemedContext contextProvider, CalendarCommonComponent component,
        ViewModelStoreOwner storeOwnerProvider,
        SavedStateRegistryOwner savedStateRegistryOwnerProvider) {
      // Null checks fail fast with a NullPointerException before any wiring starts. scrollToDate
      // and date are deliberately not checked, because later they are wrapped with createNullable
      // and may reach the store factory and controller as null.
      Preconditions.checkNotNull(docUuid);
      Preconditions.checkNotNull(personUuid);
      // personId and createDraft are primitives, so they are autoboxed here and again when passed
      // to the impl constructor; for example, 42L becomes the Long 42 served by personIdProvider.
      Preconditions.checkNotNull(personId);
      Preconditions.checkNotNull(docType);
      Preconditions.checkNotNull(path);
      Preconditions.checkNotNull(createDraft);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(contextProvider);
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(storeOwnerProvider);
      Preconditions.checkNotNull(savedStateRegistryOwnerProvider);
      // Fresh ScheduleVacationSingleModule and ScheduleVacationTimelineModule instances are
      // created per component, so no module state is shared between components built by this
      // factory.
      return new ScheduleVacationSingleComponentImpl(new ScheduleVacationSingleModule(), new ScheduleVacationTimelineModule(), component, docUuid, personUuid, personId, docType, path, scrollToDate, date, createDraft, viewFactory, contextProvider, storeOwnerProvider, savedStateRegistryOwnerProvider);
    }
  }

  /**
   * Holds every Provider for one screen instance. DoubleCheck-wrapped providers give one shared
   * object per component instance, while the others produce on each get.
   */
  public static final class ScheduleVacationSingleComponentImpl implements ScheduleVacationSingleComponent {
    private final ScheduleVacationSingleComponentImpl scheduleVacationSingleComponentImpl = this;

    private Provider<Function1<? super View, ? extends ScheduleVacationSingleView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrudProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<DependencyProvider<VacationController>> provideVacationProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrudProvider;

    private Provider<CalendarDocInfoCrud> provideCalendarDocInfoCrudProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<DependencyProvider<ExtDaysController>> provideDependencyProviderExtDaysControllerProvider;

    private Provider<ScheduleVacationSingleRepository> provideScheduleVacationSingleRepositoryProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<MobileDocflowFactory> provideMobileDocFlowFactoryProvider;

    private Provider<AdditionalFieldsModeProvider> provideAdditionalFieldsModeProvider;

    private Provider<ScheduleVacationDocflowApiContainer> provideDocflowApiProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    private Provider<DocTimelineComponent> provideDocTimelineComponentProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<UniversalFeatureToggleService> provideFeatureProvider;

    /**
     * Holds the path argument from create, renamed to name on its way to the store factory.
     */
    private Provider<String> nameProvider;

    private Provider<LocalDate> scrollToDateProvider;

    private Provider<Boolean> createDraftProvider;

    private Provider<ScheduleVacationSingleStoreFactory> scheduleVacationSingleStoreFactoryProvider;

    private Provider<ScheduleVacationSingleRouter> provideRouterProvider;

    private Provider<MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent>> provideMapperProvider;

    private Provider<UUID> docUuidProvider;

    private Provider<UUID> personUuidProvider;

    private Provider<Long> personIdProvider;

    private Provider<String> docTypeProvider;

    /**
     * Holds the nullable date argument and feeds it to the controller factory; null is allowed.
     */
    private Provider<LocalDate> dateYearProvider;

    /**
     * Kept as the concrete controller factory type, not as a Provider, because the injector calls
     * its get(Fragment) method to build a controller for a given fragment.
     */
    private ScheduleVacationSingleController_Factory scheduleVacationSingleControllerProvider;

    private Provider<ScheduleVacationSingleComponent.Injector> injectorProvider;

    /**
     * All wiring happens in initialize, so every field is set before the constructor returns.
     * Calling injector earlier is impossible from outside because the constructor is private.
     */
    private ScheduleVacationSingleComponentImpl(ScheduleVacationSingleModule scheduleVacationSingleModuleParam, ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam, CalendarCommonComponent calendarCommonComponentParam, UUID docUuidParam, UUID personUuidParam, Long personIdParam, String docTypeParam, String nameParam, LocalDate scrollToDateParam, LocalDate dateParam, Boolean createDraftParam, Function1<? super View, ? extends ScheduleVacationSingleView> viewFactoryParam, SbisThemedContext contextProviderParam, ViewModelStoreOwner storeOwnerProviderParam, SavedStateRegistryOwner savedStateRegistryOwnerProviderParam) {
      initialize(scheduleVacationSingleModuleParam, scheduleVacationTimelineModuleParam, calendarCommonComponentParam, docUuidParam, personUuidParam, personIdParam, docTypeParam, nameParam, scrollToDateParam, dateParam, createDraftParam, viewFactoryParam, contextProviderParam, storeOwnerProviderParam, savedStateRegistryOwnerProviderParam);
    }

    /**
     * Bridges to the parent CalendarCommonComponent: every get calls the parent again and is not
     * cached here. Any caching is whatever the parent applies.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent component returns
        // null, so a missing parent binding surfaces at the first get rather than later in a
        // consumer.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils());
      }
    }

    /**
     * Same delegating pattern as GetNetworkUtilsProvider, for the person controller wrapper.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Supplies the CalendarCommonDependency that the repository, passage, additional-fields,
     * timeline, feature and router providers all read from.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetClipboardManagerProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getClipboardManager());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetResourceProviderProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
      }
    }

    /**
     * Order matters throughout. Each create call copies the provider references it is given, so a
     * provider must be assigned before any line that passes it on; swapping two dependent lines
     * would hand a null provider to the consumer.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleVacationSingleModule scheduleVacationSingleModuleParam,
        final ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam, final UUID docUuidParam,
        final UUID personUuidParam, final Long personIdParam, final String docTypeParam,
        final String nameParam, final LocalDate scrollToDateParam, final LocalDate dateParam,
        final Boolean createDraftParam,
        final Function1<? super View, ? extends ScheduleVacationSingleView> viewFactoryParam,
        final SbisThemedContext contextProviderParam, final ViewModelStoreOwner storeOwnerProviderParam,
        final SavedStateRegistryOwner savedStateRegistryOwnerProviderParam) {
      // InstanceFactory returns the same caller-supplied object on every get without building
      // anything.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result lazily, so the store factory is built on first use and
      // then reused for the lifetime of this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideStoreFactoryFactory.create(scheduleVacationSingleModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.provideScheduleVacationCrudProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideScheduleVacationCrudFactory.create(scheduleVacationSingleModuleParam));
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      this.provideVacationProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideVacationFactory.create(scheduleVacationSingleModuleParam));
      this.provideCalendarEventsCrudProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideCalendarEventsCrudFactory.create(scheduleVacationSingleModuleParam));
      this.provideCalendarDocInfoCrudProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideCalendarDocInfoCrudFactory.create(scheduleVacationSingleModuleParam));
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideDependencyProviderExtDaysControllerProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideDependencyProviderExtDaysControllerFactory.create(scheduleVacationSingleModuleParam));
      // The repository combines seven upstream providers: the CRUD objects, the person controller
      // wrapper, the vacation and ext-days dependency providers, and the common dependency. All of
      // these are assigned above, which is why this line comes after them.
      this.provideScheduleVacationSingleRepositoryProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideScheduleVacationSingleRepositoryFactory.create(scheduleVacationSingleModuleParam, provideScheduleVacationCrudProvider, getPersonControllerWrapperProvider, provideVacationProvider, provideCalendarEventsCrudProvider, provideCalendarDocInfoCrudProvider, getDependencyProvider, provideDependencyProviderExtDaysControllerProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(calendarCommonComponentParam);
      // Not wrapped in DoubleCheck, so this component does not cache the IPassage controller
      // factory; every consumer get goes back to the timeline module.
      this.provideIPassageFactoryProvider = ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory.create(scheduleVacationTimelineModuleParam);
      // This single ViewModelStoreOwner is shared by the passage, additional-fields and
      // doc-timeline providers, tying them to the same owner the caller passed in.
      this.viewModelStoreProvider = InstanceFactory.create(storeOwnerProviderParam);
      this.providePassageComponentProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvidePassageComponentFactory.create(scheduleVacationSingleModuleParam, getDependencyProvider, viewModelStoreProvider));
      this.savedStateRegistryOwnerProvider = InstanceFactory.create(savedStateRegistryOwnerProviderParam);
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideAdditionalFieldsComponentFactory.create(scheduleVacationSingleModuleParam, viewModelStoreProvider, savedStateRegistryOwnerProvider, getDependencyProvider));
      this.provideMobileDocFlowFactoryProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideMobileDocFlowFactoryFactory.create(scheduleVacationSingleModuleParam));
      // Built from the mobile docflow factory and the IPassage factory provider, both assigned
      // earlier.
      this.provideAdditionalFieldsModeProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideAdditionalFieldsModeProviderFactory.create(scheduleVacationSingleModuleParam, provideMobileDocFlowFactoryProvider, provideIPassageFactoryProvider));
      // The docflow API provider must exist before the TimelineDI and DocTimelineComponent
      // providers on the next two lines, which both take it. None of these three are cached by
      // this component.
      this.provideDocflowApiProvider = ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory.create(scheduleVacationTimelineModuleParam);
      this.provideTimelineDIProvider = ScheduleVacationTimelineModule_ProvideTimelineDIFactory.create(scheduleVacationTimelineModuleParam, provideDocflowApiProvider);
      this.provideDocTimelineComponentProvider = ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory.create(scheduleVacationTimelineModuleParam, getDependencyProvider, viewModelStoreProvider, provideDocflowApiProvider, provideTimelineDIProvider);
      this.getResourceProvider = new GetResourceProviderProvider(calendarCommonComponentParam);
      this.provideFeatureProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideFeatureFactory.create(scheduleVacationSingleModuleParam, getDependencyProvider));
      this.nameProvider = InstanceFactory.create(nameParam);
      // createNullable accepts null, unlike create, which matches the missing null check for
      // scrollToDate in Factory.create.
      this.scrollToDateProvider = InstanceFactory.createNullable(scrollToDateParam);
      this.createDraftProvider = InstanceFactory.create(createDraftParam);
      // The store factory provider is unscoped, so it does not cache its results. It aggregates
      // fourteen providers, ending with the caller's name, scroll date and draft flag.
      this.scheduleVacationSingleStoreFactoryProvider = ScheduleVacationSingleStoreFactory_Factory.create(provideStoreFactoryProvider, getNetworkUtilsProvider, provideScheduleVacationSingleRepositoryProvider, getClipboardManagerProvider, provideIPassageFactoryProvider, providePassageComponentProvider, provideAdditionalFieldsComponentProvider, provideAdditionalFieldsModeProvider, provideDocTimelineComponentProvider, getResourceProvider, provideFeatureProvider, nameProvider, scrollToDateProvider, createDraftProvider);
      // The router depends on the same cached passage component as the store factory, so both see
      // one PassageComponent per component instance.
      this.provideRouterProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideRouterFactory.create(scheduleVacationSingleModuleParam, providePassageComponentProvider, getDependencyProvider));
      this.provideMapperProvider = DoubleCheck.provider(ScheduleVacationSingleModule_ProvideMapperFactory.create(scheduleVacationSingleModuleParam));
      this.docUuidProvider = InstanceFactory.create(docUuidParam);
      this.personUuidProvider = InstanceFactory.create(personUuidParam);
      this.personIdProvider = InstanceFactory.create(personIdParam);
      this.docTypeProvider = InstanceFactory.create(docTypeParam);
      this.dateYearProvider = InstanceFactory.createNullable(dateParam);
      // The controller factory joins the view factory, store factory, router, mapper and network
      // utils with the caller's identifiers and optional date. It is the last graph node before
      // the injector.
      this.scheduleVacationSingleControllerProvider = ScheduleVacationSingleController_Factory.create(viewFactoryProvider, scheduleVacationSingleStoreFactoryProvider, provideRouterProvider, provideMapperProvider, getNetworkUtilsProvider, docUuidProvider, personUuidProvider, personIdProvider, docTypeProvider, dateYearProvider);
      // The injector wraps the controller factory once. InstanceFactory then serves that one
      // Injector object on every call.
      this.injectorProvider = ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingleComponent_Injector_Impl.createFactoryProvider(scheduleVacationSingleControllerProvider);
    }

    @Override
    public Injector injector() {
      // Repeated calls return the same Injector, because injectorProvider is an InstanceFactory
      // over a single instance.
      return injectorProvider.get();
    }
  }
}
