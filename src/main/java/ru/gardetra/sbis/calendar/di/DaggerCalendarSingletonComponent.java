/*
 * Builds the calendar singleton component. The builder collects a CalendarCommonComponent and a
 * CalendarDependency, and it refuses to build if either is missing. It then creates the
 * implementation with a new CalendarSingletonModule. The implementation passes most getters
 * through to the common component and null-checks each result. It returns the dependency as given
 * and serves the counter provider and informer data source from providers wired in initialize.
 * Those providers form two chains: notification counter controller, then repository, then counter;
 * and informer controller, then informer data source. Every link except the notification counter
 * controller is wrapped in DoubleCheck, so it creates its value once per component and reuses it.
 */
package ru.gardetra.sbis.calendar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.data.counter.CalendarCounterRepository;
import ru.gardetra.sbis.calendar.generated.DurvController;
import ru.gardetra.sbis.calendar.generated.InformerController;
import ru.gardetra.sbis.calendar.notification.InformerDataSource;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider;
import ru.gardetra.sbis.counter_provider.CounterRepository;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel;

import unnamed.AccessMarker;

@DaggerGenerated
public final class DaggerCalendarSingletonComponent {
  /**
   * Private, so instances of the outer class cannot be made; it only hosts the static builder()
   * entry point and the nested types.
   */
  private DaggerCalendarSingletonComponent() {
  }

  public static CalendarSingletonComponent.Builder builder() {
    // Passes null as the marker; the marker constructor ignores it and delegates to the private
    // no-argument one.
    return new Builder(null);
  }

  public static final class Builder implements CalendarSingletonComponent.Builder {
    /**
     * Both fields stay null until their setters run, and build() checks each one before creating
     * the component.
     */
    private CalendarCommonComponent calendarCommonComponent;

    private CalendarDependency calendarDependency;

    // Accessor constructor; the marker parameter is unused.
    public Builder(AccessMarker marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent component) {
      // checkNotNull throws NullPointerException right away, so a null argument fails at the
      // setter rather than later at build().
      this.calendarCommonComponent = Preconditions.checkNotNull(component);
      // Returning the builder lets the two setters and build() be chained in one expression.
      return this;
    }

    @Override
    public Builder dependency(CalendarDependency dependency) {
      this.calendarDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CalendarSingletonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(calendarDependency, CalendarDependency.class);
      // A new module is created on every build, so two components built separately share no module
      // instance or memoized values.
      return new CalendarSingletonComponentImpl(new CalendarSingletonModule(), calendarCommonComponent, calendarDependency, null);
    }
  }

  public static final class CalendarSingletonComponentImpl implements CalendarSingletonComponent {
    private final CalendarCommonComponent calendarCommonComponent;

    private final CalendarDependency calendarDependency;

    private final CalendarSingletonComponentImpl calendarSingletonComponentImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * stored the two inputs.
     */
    private Provider<CalendarCounterRepository> provideRepository$calendar_releaseProvider;

    private Provider<DependencyProvider<DurvController>> provideNotificationCounterController$calendar_releaseProvider;

    private Provider<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> provideCounter$calendar_releaseProvider;

    private Provider<DependencyProvider<InformerController>> provideInformerController$calendar_releaseProvider;

    private Provider<InformerDataSource> provideInformerDataSource$calendar_releaseProvider;

    private CalendarSingletonComponentImpl(CalendarSingletonModule calendarSingletonModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarDependency calendarDependencyParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      this.calendarDependency = calendarDependencyParam;

      // Runs inside the constructor, so every provider field is set before any getter can be
      // called on the finished object.
      initialize(calendarSingletonModuleParam, calendarCommonComponentParam, calendarDependencyParam);
    }

    // Accessor constructor; the marker parameter is unused.
    public CalendarSingletonComponentImpl(CalendarSingletonModule calendarSingletonModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarDependency calendarDependencyParam, AccessMarker marker) {
      this(calendarSingletonModuleParam, calendarCommonComponentParam, calendarDependencyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarSingletonModule calendarSingletonModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarDependency calendarDependencyParam) {
      // Not wrapped in DoubleCheck, so each get() on this provider goes through the factory again
      // instead of returning a cached value.
      this.provideNotificationCounterController$calendar_releaseProvider = CalendarSingletonModule_ProvideNotificationCounterController$calendar_releaseFactory.create(calendarSingletonModuleParam);
      // Must come after the line above because it captures that field's current value; swapped,
      // the repository factory would receive null.
      this.provideRepository$calendar_releaseProvider = DoubleCheck.provider(CalendarSingletonModule_ProvideRepository$calendar_releaseFactory.create(calendarSingletonModuleParam, CalendarSingletonComponentImpl.this.provideNotificationCounterController$calendar_releaseProvider));
      // Depends on the repository provider built just above, so it must stay after it; DoubleCheck
      // makes the counter a single instance per component.
      this.provideCounter$calendar_releaseProvider = DoubleCheck.provider(CalendarSingletonModule_ProvideCounter$calendar_releaseFactory.create(calendarSingletonModuleParam, CalendarSingletonComponentImpl.this.provideRepository$calendar_releaseProvider));
      this.provideInformerController$calendar_releaseProvider = DoubleCheck.provider(CalendarSingletonModule_ProvideInformerController$calendar_releaseFactory.create(calendarSingletonModuleParam));
      // Reads the informer controller provider assigned on the previous line, so the two lines
      // cannot be reordered.
      this.provideInformerDataSource$calendar_releaseProvider = DoubleCheck.provider(CalendarSingletonModule_ProvideInformerDataSource$calendar_releaseFactory.create(calendarSingletonModuleParam, CalendarSingletonComponentImpl.this.provideInformerController$calendar_releaseProvider));
    }

    @Override
    public CalendarCommonDependency getCalendarCommonDependency() {
      // checkNotNullFromComponent throws NullPointerException if the common component returns
      // null; nothing is cached, so each call asks the common component again.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getRxBus());
    }

    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
    }

    @Override
    public AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> getCalendarCounterProvider() {
      // The DoubleCheck wrapper returns the same counter provider on every call to this component.
      return provideCounter$calendar_releaseProvider.get();
    }

    @Override
    public InformerDataSource getInformerDataSource() {
      // Returns the one memoized InformerDataSource, which was built from the memoized informer
      // controller.
      return provideInformerDataSource$calendar_releaseProvider.get();
    }

    @Override
    public CalendarDependency getDependency() {
      // Returned without a check because build() already rejected a missing dependency and its
      // setter rejected null.
      return calendarDependency;
    }
  }
}
