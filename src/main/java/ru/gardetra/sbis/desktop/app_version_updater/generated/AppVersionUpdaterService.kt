/*
 * Defines the updater API: querying app info and update info, obtaining a change event for each,
 * and a debug query that takes explicit platform services, version and bundle id. The companion's
 * external instance() returns an AppVersionUpdaterService from native code. The nested CppProxy
 * holds a native handle and forwards each method to a matching native_ external function. Before
 * forwarding, it calls Instrumentator.invokeSteps with the method signature and asserts that the
 * proxy is not destroyed. Event objects from updateInfoChanged and appInfoChanged are then used to
 * subscribe callbacks, and destroy releases the handle once.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class AppVersionUpdaterService {
  /**
   * systemName defaults to null; the CppProxy override inherits this default and passes a null
   * value unchanged to native code.
   */
  abstract fun getAppInfo(systemName: String? = null): AppInfo?
  abstract fun getUpdateInfo(): UpdateInfo?
  abstract fun updateInfoChanged(): UpdateInfoChangedEvent
  abstract fun appInfoChanged(): AppInfoChangedEvent
  /**
   * Overload of the no-argument getUpdateInfo that requires a non-null platformServices string;
   * the call site picks between them by argument count.
   */
  abstract fun getUpdateInfo(platformServices: String): UpdateInfo?
  abstract fun debugGetUpdateInfo(platformServices: String?,
                                  version: String?,
                                  bundleId: String?): UpdateInfo?
  companion object {
    @JvmStatic
    external fun instance(): AppVersionUpdaterService
  }

  class CppProxy(private var nativeRef: Long,
                 private var isRef: Boolean) : AppVersionUpdaterService() {
    private var destroyed: AtomicBoolean
    init {
      destroyed = AtomicBoolean(false)
      // Construction fails on a zero handle before any native call can receive it.
      if (nativeRef == 0L)
        throw RuntimeException("nativeRef is zero")
    }

    override fun getAppInfo(systemName: String?): AppInfo?  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.getAppInfo(java.lang.String)")
        // The destroyed check uses Kotlin's assert, which only runs with JVM assertions enabled;
        // otherwise the call proceeds to native code regardless of the flag.
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_getAppInfo(nativeRef, isRef, systemName) }
    private external fun native_getAppInfo(_nativeRef: Long, _isRef: Boolean, systemName: String?): AppInfo?

    override fun getUpdateInfo(): UpdateInfo?  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.getUpdateInfo()")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_getUpdateInfo(nativeRef, isRef) }
    private external fun native_getUpdateInfo(_nativeRef: Long, _isRef: Boolean): UpdateInfo?

    override fun updateInfoChanged(): UpdateInfoChangedEvent  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.updateInfoChanged()")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_updateInfoChanged(nativeRef, isRef) }
    private external fun native_updateInfoChanged(_nativeRef: Long, _isRef: Boolean): UpdateInfoChangedEvent

    override fun appInfoChanged(): AppInfoChangedEvent  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.appInfoChanged()")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_appInfoChanged(nativeRef, isRef) }
    private external fun native_appInfoChanged(_nativeRef: Long, _isRef: Boolean): AppInfoChangedEvent

    override fun getUpdateInfo(platformServices: String): UpdateInfo?  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.getUpdateInfo(java.lang.String)")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_getUpdateInfo(nativeRef, isRef, platformServices) }
    /**
     * native_getUpdateInfo is overloaded too, so JNI binds these two externals by their argument
     * signatures rather than by name alone.
     */
    private external fun native_getUpdateInfo(_nativeRef: Long, _isRef: Boolean, platformServices: String): UpdateInfo?

    override fun debugGetUpdateInfo(platformServices: String?,
                                    version: String?,
                                    bundleId: String?): UpdateInfo?  {
          Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService\$CppProxy.debugGetUpdateInfo(java.lang.String,java.lang.String,java.lang.String)")
        assert(!this.destroyed.get()) { "trying to use a destroyed object" }
        return native_debugGetUpdateInfo(nativeRef, isRef, platformServices, version, bundleId) }
    private external fun native_debugGetUpdateInfo(_nativeRef: Long,
                                                   _isRef: Boolean,
                                                   platformServices: String?,
                                                   version: String?,
                                                   bundleId: String?): UpdateInfo?

    public fun destroy() {
      // The atomic flag ensures nativeDestroy is invoked at most once per proxy, whether destroy
      // is called directly, repeatedly, or from finalize.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef, isRef)
    }
    /**
     * Calls destroy when the proxy is finalized, so a proxy that was never destroyed explicitly
     * still releases its handle then.
     */
    fun finalize() {
      destroy()
    }
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
