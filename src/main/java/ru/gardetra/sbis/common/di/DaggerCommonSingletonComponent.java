/*
 * Builds the component that hands out the common app services, one cached instance of each per
 * component. Callers go through factory() and Factory.create, which reject null contexts and build
 * CommonSingletonComponentImpl with a fresh CommonSingletonModule. The constructor stores both
 * contexts, then initialize wraps each module factory in a DoubleCheck provider, so the first
 * get() creates the object and later calls return that same object. The application context
 * reaches the module factories through one InstanceFactory provider. AndroidSystem is built from
 * the ContentResolver, AssetManager and SharedPreferences providers, so those must be assigned
 * before it.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.feature.AndroidSystem;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Holds no state and cannot be instantiated; factory() is the way in.
 */
@DaggerGenerated
public final class DaggerCommonSingletonComponent {
  private DaggerCommonSingletonComponent() {
  }

  /**
   * Returns a new Factory on each call; Factory has no fields, so any of them builds components
   * the same way.
   */
  public static CommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommonSingletonComponent.Factory {
    @Override
    public CommonSingletonComponent create(Context applicationContext,
        SbisThemedContext themedApplicationContext) {
      // Dagger's checkNotNull throws NullPointerException on null, so a component never holds a
      // null context.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(themedApplicationContext);
      // Each create call makes a new module and a new component, so instances are shared only
      // within one component, not across components.
      return new CommonSingletonComponentImpl(new CommonSingletonModule(), applicationContext, themedApplicationContext);
    }

    private Factory() {
    }
  }

  public static final class CommonSingletonComponentImpl implements CommonSingletonComponent {
    private final CommonSingletonComponentImpl commonSingletonComponentImpl = this;

    /**
     * Stored directly and returned by getContext without going through a provider.
     */
    private final Context applicationContext;

    private final SbisThemedContext themedApplicationContext;

    /**
     * Feeds the application context to most module factories; assigned in initialize before the
     * first factory that uses it.
     */
    private Provider<Context> applicationContextProvider;

    private Provider<AppLifecycleTracker> provideAppLifecycleTrackerProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AlternativeNetworkUtils> provideAlternativeNetworkUtilsProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<DateFormatUtils> provideDateFormatUtilsProvider;

    private Provider<UriWrapper> provideUriWrapperProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    private Provider<RxBus> provideRxBusProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<ScrollHelper> provideScrollEventProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<AndroidSystem> provideAndroidSystemProvider;

    /**
     * Private, so components are built only through Factory.create.
     */
    private CommonSingletonComponentImpl(CommonSingletonModule commonSingletonModuleParam,
        Context applicationContextParam, SbisThemedContext themedApplicationContextParam) {
      this.applicationContext = applicationContextParam;
      this.themedApplicationContext = themedApplicationContextParam;

      // Runs after the two context fields are set; every getter that reads a provider field needs
      // this to have run first, or it finds null.
      initialize(commonSingletonModuleParam, applicationContextParam, themedApplicationContextParam);

    }

    private void initialize(final CommonSingletonModule commonSingletonModuleParam,
        final Context applicationContextParam,
        final SbisThemedContext themedApplicationContextParam) {
      // DoubleCheck caches the first object the factory makes and returns it on every later get(),
      // with locking so concurrent first calls still get one instance.
      this.provideAppLifecycleTrackerProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideAppLifecycleTrackerFactory.create(commonSingletonModuleParam));
      // InstanceFactory returns the same context on every get(); it must be assigned before the
      // factories below, which take this field's current value when they are created.
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      this.provideNetworkUtilsProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideNetworkUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideAlternativeNetworkUtilsProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideFileUriUtilProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideFileUriUtilFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideContentResolverProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideContentResolverFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideAssetManagerProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideAssetManagerFactory.create(commonSingletonModuleParam, applicationContextProvider));
      // Takes only the module, with no context, like the AppLifecycleTracker and RxBus factories.
      this.provideDateFormatUtilsProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideDateFormatUtilsFactory.create(commonSingletonModuleParam));
      this.provideUriWrapperProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideUriWrapperFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideStringProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideStringProviderFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideClipboardManagerProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideClipboardManagerFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideRxBusProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideRxBusFactory.create(commonSingletonModuleParam));
      this.provideDefaultSharedPreferencesProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideDefaultSharedPreferencesFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideScrollEventProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideScrollEventFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideDeviceUtilsProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideDeviceUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideResourceProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideResourceProviderFactory.create(commonSingletonModuleParam, applicationContextProvider));
      // Receives the same cached providers that getContentResolver, getAssetManager and
      // getSharedPreferences read, so those three must already be assigned here; a first
      // getAndroidSystem call can therefore be the one that creates them.
      this.provideAndroidSystemProvider =
          DoubleCheck.provider(CommonSingletonModule_ProvideAndroidSystemFactory.create(commonSingletonModuleParam, provideContentResolverProvider, provideAssetManagerProvider, provideDefaultSharedPreferencesProvider));
    }

    @Override
    public Context getContext() {
      return applicationContext;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // The first call builds NetworkUtils from the module and the application context; later
      // calls return the cached object.
      return provideNetworkUtilsProvider.get();
    }

    @Override
    public AlternativeNetworkUtils getAlternativeNetworkUtils() {
      return provideAlternativeNetworkUtilsProvider.get();
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return provideAppLifecycleTrackerProvider.get();
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return provideFileUriUtilProvider.get();
    }

    @Override
    public ContentResolver getContentResolver() {
      return provideContentResolverProvider.get();
    }

    @Override
    public AssetManager getAssetManager() {
      return provideAssetManagerProvider.get();
    }

    /**
     * Returns the themed context passed to create, unwrapped, like getContext.
     */
    @Override
    public SbisThemedContext getThemedContext() {
      return themedApplicationContext;
    }

    @Override
    public DateFormatUtils getDateFormatUtils() {
      return provideDateFormatUtilsProvider.get();
    }

    @Override
    public UriWrapper getUriWrapper() {
      return provideUriWrapperProvider.get();
    }

    @Override
    public StringProvider getStringProvider() {
      return provideStringProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return provideClipboardManagerProvider.get();
    }

    @Override
    public RxBus getRxBus() {
      return provideRxBusProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // Same cached instance that AndroidSystem was built with.
      return provideDefaultSharedPreferencesProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // Backed by provideScrollEventProvider; the getter and provider names differ, but they hold
      // the same ScrollHelper.
      return provideScrollEventProvider.get();
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return provideDeviceUtilsProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return provideResourceProvider.get();
    }

    @Override
    public AndroidSystem getAndroidSystem() {
      // The first call may also create ContentResolver, AssetManager and SharedPreferences if no
      // getter has asked for them yet.
      return provideAndroidSystemProvider.get();
    }
  }
}
