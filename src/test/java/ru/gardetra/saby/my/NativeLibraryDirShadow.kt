package ru.gardetra.saby.my

import android.app.LoadedApk
import android.content.pm.ApplicationInfo
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLoadedApk
import org.robolectric.util.ReflectionHelpers

/**
 * Android gives an installed app the folder of its native libraries (ApplicationInfo.nativeLibraryDir),
 * which Initializer hands to the platform; Robolectric gives none. For the start of [SbisApplication]
 * it is the folder of the native library's stand-in (the first entry of java.library.path).
 */
@Implements(value = LoadedApk::class, isInAndroidSdk = false)
class NativeLibraryDirShadow : ShadowLoadedApk() {

    @RealObject
    private lateinit var loadedApk: LoadedApk

    @Implementation
    protected fun getApplicationInfo(): ApplicationInfo =
        ReflectionHelpers.getField<ApplicationInfo>(loadedApk, "mApplicationInfo").apply {
            if (nativeLibraryDir == null) {
                nativeLibraryDir = File(System.getProperty("java.library.path").split(File.pathSeparator)[0]).absolutePath
            }
        }
}
