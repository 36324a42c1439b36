/*
 * Returns collection storage of message configurations for a filter and a hierarchy pagination
 * that is positioned by configuration anchors and keyed by one-string tuples. The instance comes
 * from native code through instance(). The CppProxy subclass holds a native handle and passes it,
 * with its isRef flag, on every get call. The handle is released at most once, either by an
 * explicit destroy or by finalize at garbage collection. Calls made after that point are not
 * allowed.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MessageConfigurationCollectionStorageProvider : CollectionStorageProvider<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter, MessageConfigurationAnchor> {
  companion object {
      @JvmStatic
      external fun instance() : MessageConfigurationCollectionStorageProvider
  }

  /**
   * Wraps a handle owned by native code; nativeRef must be non-zero and isRef is passed unchanged
   * to each native call.
   */
  class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : MessageConfigurationCollectionStorageProvider() {
    private val destroyed = AtomicBoolean(false)

    init {
      // A zero handle is refused when the proxy is built, so native calls never receive zero.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun destroy() {
      // Only allow destroy to run once
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef, this.isRef)
      }
    }
    /**
     * Runs at garbage collection; a proxy already destroyed explicitly is not released again.
     */
    @Throws(Throwable::class)
    protected fun finalize() {
      destroy()
    }
    override fun get(f : MessageConfigurationFilter, p : HierarchyPagination<ParcelableTuple1<String>, MessageConfigurationAnchor>) : CollectionStorage<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageConfigurationCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
      // This check runs only when JVM assertions are enabled, so callers must not use the proxy
      // after destroy.
      assert(!this.destroyed.get()) { "Trying to use a destroyed object" }
      return native_get(this.nativeRef, this.isRef, f, p)
    }
    private external fun native_get(_nativeRef: Long, _isRef: Boolean, f : MessageConfigurationFilter, p : HierarchyPagination<ParcelableTuple1<String>, MessageConfigurationAnchor>) : CollectionStorage<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter>
  }
}
