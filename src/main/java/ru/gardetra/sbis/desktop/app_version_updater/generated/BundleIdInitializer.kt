/*
 * Exposes one static external call, setBundleId, which hands a non-null bundle id string to native
 * code. The nested CppProxy only wraps a nonzero native handle and releases it through
 * nativeDestroy at most once, from destroy or finalize.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class BundleIdInitializer {
  companion object {
    @JvmStatic
    external fun setBundleId(bundleId: String)
  }

  class CppProxy(private var nativeRef: Long,
                 private var isRef: Boolean) : BundleIdInitializer() {
    private var destroyed: AtomicBoolean
    init {
      destroyed = AtomicBoolean(false)
      if (nativeRef == 0L)
        throw RuntimeException("nativeRef is zero")
    }

    public fun destroy() {
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) nativeDestroy(nativeRef, isRef)
    }
    fun finalize() {
      destroy()
    }
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
