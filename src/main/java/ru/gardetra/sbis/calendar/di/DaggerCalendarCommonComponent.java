/*
 * Builds the calendar common component: a factory checks its inputs and makes the implementation,
 * whose constructor stores them and then wires providers in initialize. Three bindings, the
 * feature, the error message provider and the link decorator repository Lazy, come from module
 * factories wrapped in DoubleCheck, so each is made once per component on first request. Most
 * other getters forward to the common singleton component or the calendar dependency and null
 * check the result on every call, while the dispatcher, the dependency and the reports flag are
 * returned as stored.
 */
package ru.gardetra.sbis.calendar.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.contract.CalendarCommonFeature;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.storage.internal.SbisInternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarCommonComponent {
  // Private so that instances come only through factory().
  private DaggerCalendarCommonComponent() {
  }

  // The Factory holds no fields, so each call returns an independent object and callers need not
  // keep one.
  public static CalendarCommonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarCommonComponent.Factory {
    @Override
    public CalendarCommonComponent create(CommonSingletonComponent commonSingletonComponent,
        NotificationEventReadDispatcher notificationEventReadDispatcher,
        CalendarCommonDependency dependency, boolean reportsEnabled) {
      // commonSingletonComponent and dependency must be non-null or NullPointerException is thrown
      // here; notificationEventReadDispatcher is not checked and is stored even if null.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(reportsEnabled);
      // Each component gets its own CalendarCommonModule instance, and the primitive flag is boxed
      // to Boolean on the way in.
      return new CalendarCommonComponentImpl(new CalendarCommonModule(), commonSingletonComponent, dependency, notificationEventReadDispatcher, reportsEnabled);
    }
  }

  public static final class CalendarCommonComponentImpl implements CalendarCommonComponent {
    private final CalendarCommonComponentImpl calendarCommonComponentImpl = this;

    /**
     * Boxed from the primitive passed to Factory.create, the only caller of the private
     * constructor, so it is never null and unboxing in getRoReportsEnabled cannot throw.
     */
    private final Boolean reportsEnabled;

    private final CommonSingletonComponent commonSingletonComponent;

    private final CalendarCommonDependency calendarCommonDependency;

    private final NotificationEventReadDispatcher notificationEventReadDispatcher;

    /**
     * This and the provider fields below are assigned in initialize and stay null until the
     * constructor's call to it completes.
     */
    private Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

    private Provider<StringProvider> getStringProvider;

    private Provider<CalendarCommonFeature> provideFeature$calendar_common_releaseProvider;

    private Provider<ErrorMessageProvider> provideErrorMessageProvider$calendar_common_releaseProvider;

    private Provider<Lazy<LinkDecoratorServiceRepository>> provideLinkDecoratorServiceRepository$calendar_common_releaseProvider;

    private CalendarCommonComponentImpl(CalendarCommonModule calendarCommonModule,
        CommonSingletonComponent commonSingletonComponentParam,
        CalendarCommonDependency calendarCommonDependencyParam,
        NotificationEventReadDispatcher notificationEventReadDispatcherParam,
        Boolean reportsEnabled) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.calendarCommonDependency = calendarCommonDependencyParam;
      this.notificationEventReadDispatcher = notificationEventReadDispatcherParam;
      this.reportsEnabled = reportsEnabled;
      // Runs after the plain fields are stored; getters that read providers rely on it, and it has
      // finished by the time the constructor returns.
      initialize(calendarCommonModule, commonSingletonComponentParam, calendarCommonDependencyParam, notificationEventReadDispatcherParam, reportsEnabled);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarCommonModule calendarCommonModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final CalendarCommonDependency calendarCommonDependencyParam,
        final NotificationEventReadDispatcher notificationEventReadDispatcherParam,
        final Boolean reportsEnabled) {
      // DoubleCheck keeps the first result, so the module's feature method runs at most once per
      // component, on the first getFeature call.
      this.provideFeature$calendar_common_releaseProvider = DoubleCheck.provider(CalendarCommonModule_ProvideFeature$calendar_common_releaseFactory.create(calendarCommonModule));
      // This provider asks the common singleton component on every get; caching happens only in
      // the DoubleCheck that wraps its consumer.
      this.getStringProvider = new GetStringProviderProvider(commonSingletonComponentParam);
      // Must come after getStringProvider is set, because the factory captures the Provider
      // reference at create time; with the order swapped it would hold null and fail on first use.
      this.provideErrorMessageProvider$calendar_common_releaseProvider = DoubleCheck.provider(CalendarCommonModule_ProvideErrorMessageProvider$calendar_common_releaseFactory.create(calendarCommonModule, getStringProvider));
      // Wraps the already known dependency so it can be passed where a Provider is expected; each
      // get returns this same object.
      this.calendarCommonDependencyProvider = InstanceFactory.create(calendarCommonDependencyParam);
      // Uses calendarCommonDependencyProvider, which is why that assignment comes first; the
      // cached value is the Lazy wrapper, so every getLinkDecoratorServiceRepository call returns
      // the same Lazy.
      this.provideLinkDecoratorServiceRepository$calendar_common_releaseProvider = DoubleCheck.provider(CalendarCommonModule_ProvideLinkDecoratorServiceRepository$calendar_common_releaseFactory.create(calendarCommonModule, calendarCommonDependencyProvider));
    }

    @Override
    public CalendarCommonFeature getFeature() {
      return provideFeature$calendar_common_releaseProvider.get();
    }

    @Override
    public Context getContext() {
      // Each call goes to the common singleton component and throws NullPointerException if it
      // returns null; nothing is cached here.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      // Forwarded to the calendar dependency on each call, with the same null check.
      return Preconditions.checkNotNullFromComponent(calendarCommonDependency.getPersonControllerWrapper());
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
        ) {
      return Preconditions.checkNotNullFromComponent(calendarCommonDependency.getEmployeeProfileControllerWrapper());
    }

    @Override
    public SbisInternalStorage getSbisInternalStorage() {
      return Preconditions.checkNotNullFromComponent(calendarCommonDependency.getInternalStorage());
    }

    @Override
    public SbisExternalStorage getSbisExternalStorage() {
      return Preconditions.checkNotNullFromComponent(calendarCommonDependency.getExternalStorage());
    }

    @Override
    public NotificationEventReadDispatcher getNotificationEventReadDispatcher() {
      // Returned as stored without a null check, so a null passed to Factory.create comes back
      // here.
      return notificationEventReadDispatcher;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getSharedPreferences());
    }

    @Override
    public SbisPeriodPickerFeature datePickerFeature() {
      return Preconditions.checkNotNullFromComponent(calendarCommonDependency.getSbisPeriodFeature());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getFileUriUtil());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public StringProvider getStringProvider() {
      // Reads the common component directly rather than through the getStringProvider field, but
      // both end in the same call and null check.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    @Override
    public boolean getRoReportsEnabled() {
      // Unboxes the stored Boolean; for example create with true makes this return true for the
      // component's lifetime.
      return this.reportsEnabled;
    }

    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      // Made once through the cached provider; the string provider it received is the one returned
      // on that first call.
      return provideErrorMessageProvider$calendar_common_releaseProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public SbisThemedContext getThemedContextContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public Lazy<LinkDecoratorServiceRepository> getLinkDecoratorServiceRepository() {
      return provideLinkDecoratorServiceRepository$calendar_common_releaseProvider.get();
    }

    @Override
    public CalendarCommonDependency getDependency() {
      // Returns the same object passed to Factory.create, already checked non-null there.
      return calendarCommonDependency;
    }

    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
    }

    /**
     * Adapts the common component's string provider getter to the Provider interface so it can be
     * given to the error message provider factory.
     */
    public static final class GetStringProviderProvider implements Provider<StringProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetStringProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public StringProvider get() {
        // Calls the component anew on each get; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
      }
    }
  }
}
