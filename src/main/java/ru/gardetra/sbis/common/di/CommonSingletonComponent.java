/*
 * Declares the application-wide object graph as a Dagger component. Each getter exposes one
 * dependency that CommonSingletonModule builds in the PerApp scope, so repeated calls on one
 * component instance return the same object. The graph is created through Factory.create, which
 * binds the two given contexts as instances. Module methods that ask for Context receive the first
 * of them.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.BindsInstance;
import dagger.Component;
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
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Компонент общих зависимостей приложения.
 */
@PerApp
@Component(modules = CommonSingletonModule.class)
public interface CommonSingletonComponent extends Feature {

    /**
     * Returns the applicationContext passed to Factory.create, not the themed one.
     */
    Context getContext();

    NetworkUtils getNetworkUtils();

    AlternativeNetworkUtils getAlternativeNetworkUtils();

    AppLifecycleTracker getAppLifecycleTracker();

    FileUriUtil getFileUriUtil();

    ContentResolver getContentResolver();

    AssetManager getAssetManager();

    /**
     * Returns the second argument that was passed to Factory.create.
     */
    SbisThemedContext getThemedContext();

    DateFormatUtils getDateFormatUtils();

    UriWrapper getUriWrapper();

    StringProvider getStringProvider();

    ClipboardManager getClipboardManager();

    RxBus getRxBus();

    /**
     * The default preferences of the application context, as built by CommonSingletonModule.
     */
    SharedPreferences getSharedPreferences();

    ScrollHelper getScrollHelper();

    DeviceUtils getDeviceUtils();

    ResourceProvider getResourceProvider();

    /**
     * Built from the same ContentResolver, AssetManager and SharedPreferences instances that the
     * getters above return, because they share the scope.
     */
    AndroidSystem getAndroidSystem();

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Both arguments are bound as given; Dagger rejects null for a BindsInstance parameter
         * that is not marked Nullable.
         */
        CommonSingletonComponent create(
                @BindsInstance Context applicationContext,
                @BindsInstance SbisThemedContext themedApplicationContext
        );
    }
}
