/*
 * Builds the object graph for the schedule vacation timeline screen. The static factory() leads to
 * Factory.create, which null-checks its four inputs and builds
 * ScheduleVacationTimelineComponentImpl; that class wires every provider once in initialize. The
 * fragment (as a ViewModelStoreOwner), the params and the view factory are held as fixed
 * instances, while the Context and the CalendarCommonDependency are read from
 * CalendarCommonComponent on each request. Providers wrapped in DoubleCheck keep their first
 * result for the life of the component, so the store factory, attachments holder, recipient
 * manager, router and message panel provider are shared; the other module providers call their
 * module method again on each get. inject() fills two fragment fields, and injector() hands out a
 * controller factory that takes the fragment as input.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment_MembersInjector;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStoreFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationTimelineStoreFactory_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineController_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineRouter;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineView;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScheduleVacationTimelineComponent {
  // Not instantiable; components are only obtained through factory().
  private DaggerScheduleVacationTimelineComponent() {
  }

  // Returns a new stateless Factory on each call, so callers may keep one or ask again.
  public static ScheduleVacationTimelineComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ScheduleVacationTimelineComponent.Factory {
    private Factory() {
    }

    @Override
    public ScheduleVacationTimelineComponent create(CalendarCommonComponent components,
        ViewModelStoreOwner fragment, ScheduleVacationTimelineParams params,
        Function1<? super View, ? extends ScheduleVacationTimelineView> viewFactory) {
      // Each argument is checked at creation, so a null input fails with NullPointerException here
      // rather than on a later get() deep inside the graph.
      Preconditions.checkNotNull(components);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(viewFactory);
      // Both modules are built here with no-argument constructors, so each component has its own
      // module objects and therefore its own DoubleCheck caches; two components never share a
      // cached attachments holder or router.
      return new ScheduleVacationTimelineComponentImpl(new ScheduleVacationCardTimelineModule(), new ScheduleVacationTimelineModule(), components, fragment, params, viewFactory);
    }
  }

  public static final class ScheduleVacationTimelineComponentImpl implements ScheduleVacationTimelineComponent {
    private final ScheduleVacationTimelineComponentImpl scheduleVacationTimelineComponentImpl = this;

    private Provider<ScheduleVacationTimelineParams> paramsProvider;

    private Provider<ViewModelStoreOwner> storeOwnerProvider;

    private Provider<ScheduleVacationTimelineRouter> provideRouterProvider;

    private Provider<Function1<? super View, ? extends ScheduleVacationTimelineView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    private Provider<ScheduleVacationDocflowApiContainer> provideDocflowApiProvider;

    private Provider<DocTimelineComponent> provideDocTimelineComponentProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    private Provider<ScheduleVacationAttachmentsHolder> provideAttachmentsHolderProvider;

    private Provider<ScheduleVacationTimelineStoreFactory> scheduleVacationTimelineStoreFactoryProvider;

    /**
     * Held as the concrete factory type rather than a Provider because the injector needs its
     * get(fragment) method, which takes an argument.
     */
    private ScheduleVacationTimelineController_Factory scheduleVacationTimelineControllerProvider;

    private Provider<ScheduleVacationTimelineComponent.Injector> injectorProvider;

    private Provider<ControllerFactory<IPassage>> provideIPassageFactoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<VSTimelineMessagePanelInitializerDelegateDependencyProvider> provideVSTimelineMessagePanelDependencyProvider;

    /**
     * All wiring happens in initialize; no provider is asked for a value during construction, so
     * nothing is built until inject() or the injector is used.
     */
    private ScheduleVacationTimelineComponentImpl(ScheduleVacationCardTimelineModule scheduleVacationCardTimelineModuleParam,
        ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam,
        CalendarCommonComponent components, ViewModelStoreOwner fragment,
        ScheduleVacationTimelineParams params,
        Function1<? super View, ? extends ScheduleVacationTimelineView> viewFactoryParam) {

      initialize(scheduleVacationCardTimelineModuleParam, scheduleVacationTimelineModuleParam, components, fragment, params, viewFactoryParam);

    }

    /**
     * The order of assignments matters: each create call captures the current value of the fields
     * it is given, so a provider must be assigned before any line that passes it on. For example
     * provideDocflowApiProvider is set before provideTimelineDIProvider and
     * provideDocTimelineComponentProvider use it; moving it below them would hand them null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleVacationCardTimelineModule scheduleVacationCardTimelineModuleParam,
        final ScheduleVacationTimelineModule scheduleVacationTimelineModuleParam,
        final CalendarCommonComponent components, final ViewModelStoreOwner fragment,
        final ScheduleVacationTimelineParams params,
        final Function1<? super View, ? extends ScheduleVacationTimelineView> viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck makes the first get() call the module and returns that same StoreFactory on
      // all later calls.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ScheduleVacationCardTimelineModule_ProvideStoreFactoryFactory.create(scheduleVacationCardTimelineModuleParam));
      // Reads the dependency from the parent component each time it is requested, not once at
      // construction.
      this.getDependencyProvider = new GetDependencyProvider(components);
      this.storeOwnerProvider = InstanceFactory.create(fragment);
      this.provideDocflowApiProvider = ScheduleVacationTimelineModule_ProvideDocflowApiProviderFactory.create(scheduleVacationTimelineModuleParam);
      this.provideTimelineDIProvider = ScheduleVacationTimelineModule_ProvideTimelineDIFactory.create(scheduleVacationTimelineModuleParam, provideDocflowApiProvider);
      // Not cached: every get() calls the module again with a DocTimelineComponent input gathered
      // from four providers, the dependency, the fragment, the docflow API and the TimelineDI.
      this.provideDocTimelineComponentProvider = ScheduleVacationTimelineModule_ProvideDocTimelineComponentFactory.create(scheduleVacationTimelineModuleParam, getDependencyProvider, storeOwnerProvider, provideDocflowApiProvider, provideTimelineDIProvider);
      // Cached so one attachments holder is shared by the store factory, the router built on the
      // next lines and the fragment field set in injectScheduleVacationTimelineFragment.
      this.provideAttachmentsHolderProvider = DoubleCheck.provider(ScheduleVacationCardTimelineModule_ProvideAttachmentsHolderFactory.create(scheduleVacationCardTimelineModuleParam, getDependencyProvider));
      this.paramsProvider = InstanceFactory.create(params);
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(ScheduleVacationCardTimelineModule_ProvideRecipientSelectionManagerFactory.create(scheduleVacationCardTimelineModuleParam));
      this.scheduleVacationTimelineStoreFactoryProvider = ScheduleVacationTimelineStoreFactory_Factory.create(provideStoreFactoryProvider, provideDocTimelineComponentProvider, provideAttachmentsHolderProvider, paramsProvider, provideRecipientSelectionManagerProvider);
      // The router is cached and receives the same attachments holder instance as the fragment.
      this.provideRouterProvider = DoubleCheck.provider(ScheduleVacationCardTimelineModule_ProvideRouterFactory.create(scheduleVacationCardTimelineModuleParam, provideAttachmentsHolderProvider));
      this.scheduleVacationTimelineControllerProvider = ScheduleVacationTimelineController_Factory.create(viewFactoryProvider, scheduleVacationTimelineStoreFactoryProvider, provideRouterProvider);
      // The injector wraps the controller factory in a fixed instance provider, so every call to
      // injector() returns the same Injector.
      this.injectorProvider = ScheduleVacationTimelineComponent_Injector_Impl.createFactoryProvider(scheduleVacationTimelineControllerProvider);
      this.provideIPassageFactoryProvider = ScheduleVacationTimelineModule_ProvideIPassageFactoryFactory.create(scheduleVacationTimelineModuleParam);
      this.getContextProvider = new GetContextProvider(components);
      // Cached, so repeated inject() calls on new fragments within one component receive the same
      // message panel provider built from the first Context and params.
      this.provideVSTimelineMessagePanelDependencyProvider = DoubleCheck.provider(ScheduleVacationCardTimelineModule_ProvideVSTimelineMessagePanelDependencyProviderFactory.create(scheduleVacationCardTimelineModuleParam, provideIPassageFactoryProvider, getContextProvider, paramsProvider));
    }

    @Override
    public void inject(ScheduleVacationTimelineFragment fragment) {
      // Delegates to the private injector; the return value is discarded because the fragment is
      // changed in place.
      injectScheduleVacationTimelineFragment(fragment);
    }

    @Override
    public ScheduleVacationTimelineComponent.Injector injector() {
      // Same Injector object on every call; each of its inject calls builds a new controller
      // through the controller factory.
      return injectorProvider.get();
    }

    /**
     * Sets the attachments holder first, then the message panel provider; the first call of either
     * get builds and caches that object.
     */
    private ScheduleVacationTimelineFragment injectScheduleVacationTimelineFragment(
        ScheduleVacationTimelineFragment instance) {
      ScheduleVacationTimelineFragment_MembersInjector.injectAttachmentViewerHolder(instance, provideAttachmentsHolderProvider.get());
      ScheduleVacationTimelineFragment_MembersInjector.injectMessagePanelInitializerDelegateDependencyProvider(instance, provideVSTimelineMessagePanelDependencyProvider.get());
      return instance;
    }

    /**
     * Asks CalendarCommonComponent for its Context on every get, with no caching;
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Same pattern as GetContextProvider, returning the parent's CalendarCommonDependency on each
     * get and throwing NullPointerException if it is null.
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
  }
}
