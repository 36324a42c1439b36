/*
 * Supplies the common dependencies as Dagger provider methods, each marked PerApp so the component
 * builds it once and reuses it. Most take the application Context bound in the component factory.
 * ContentResolver, AssetManager and the default SharedPreferences are read from that context, and
 * AndroidSystem is assembled from those three. AppLifecycleTracker and DateFormatUtils are
 * existing INSTANCE objects rather than newly created ones.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import androidx.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;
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
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.common.util.uri.UriWrapperImpl;

/**
 * Модуль общих зависимостей приложения.
 */
@Module
public class CommonSingletonModule {

    @Provides
    @PerApp
    AppLifecycleTracker provideAppLifecycleTracker() {
        // Returns the shared INSTANCE, so the PerApp scope creates no separate instance here.
        return AppLifecycleTracker.INSTANCE;
    }

    @Provides
    @PerApp
    NetworkUtils provideNetworkUtils(Context context) {
        return new NetworkUtils(context);
    }

    @Provides
    @PerApp
    AlternativeNetworkUtils provideAlternativeNetworkUtils(Context context) {
        return new AlternativeNetworkUtils(context);
    }

    @Provides
    @PerApp
    FileUriUtil provideFileUriUtil(Context context) {
        return new FileUriUtil(context);
    }

    @Provides
    @PerApp
    ContentResolver provideContentResolver(Context context) {
        // Taken from the application context, so it is not tied to any activity.
        return context.getContentResolver();
    }

    @Provides
    @PerApp
    AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }

    @Provides
    @PerApp
    DateFormatUtils provideDateFormatUtils() {
        // Like AppLifecycleTracker, this returns an existing INSTANCE object.
        return DateFormatUtils.INSTANCE;
    }

    @Provides
    @PerApp
    UriWrapper provideUriWrapper(Context context) {
        return new UriWrapperImpl(context);
    }

    @Provides
    @PerApp
    StringProvider provideStringProvider(Context context) {
        return new StringProvider(context);
    }

    @Provides
    @PerApp
    ClipboardManager provideClipboardManager(Context context) {
        return new ClipboardManager(context);
    }

    @Provides
    @PerApp
    RxBus provideRxBus() {
        // Because of the scope there is one bus per component, and every consumer of this
        // component posts to and receives from the same bus.
        return new RxBus();
    }

    @Provides
    @PerApp
    SharedPreferences provideDefaultSharedPreferences(Context context) {
        // This is PreferenceManager's default file for the package, the same file any other caller
        // of getDefaultSharedPreferences reads.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @PerApp
    ScrollHelper provideScrollEvent(Context context) {
        return new ScrollHelperImpl();
    }

    @Provides
    @PerApp
    DeviceUtils provideDeviceUtils(Context context) {
        return new DeviceUtils(context);
    }

    @Provides
    @PerApp
    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    @Provides
    @PerApp
    AndroidSystem provideAndroidSystem(ContentResolver contentResolver, AssetManager assetManager,
            SharedPreferences sharedPreferences) {
        // Dagger passes in the scoped ContentResolver, AssetManager and SharedPreferences from the
        // methods above, so AndroidSystem shares those instances with the component's getters.
        return new AndroidSystem(contentResolver, assetManager, sharedPreferences);
    }
}
