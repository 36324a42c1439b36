/*
 * Exposes a natively implemented source of rating list items, selected by a filter and a
 * pagination. The companion's instance() is native and returns a provider. CppProxy is the shown
 * implementation: it wraps a non-zero native handle, forwards get to native_get with that handle,
 * and destroy releases it.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class RatingListCollectionProvider : SingletonCollectionProvider<RatingListViewItem, RatingListFilter, RatingListAnchor> {

  class CppProxy : RatingListCollectionProvider {
    private var nativeRef: Long
    private var isRef: Boolean

    /**
     * Atomic so that destroy, whether called from user code or from finalize, releases the handle
     * at most once.
     */
    private var destroyed = AtomicBoolean(false)

    constructor(nativeRef: Long, isRef: Boolean) : super() {
      this.nativeRef = nativeRef
      this.isRef = isRef

      if (this.nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero")
      }
    }

    fun destroy() {
      // getAndSet returns the previous flag. The first call gets false and frees the handle, and
      // any later call gets true and does nothing.
      val destroyed = this.destroyed.getAndSet(true)
      if (!destroyed) { nativeDestroy(nativeRef, this.isRef) }
    }

    fun finalize() {
      destroy()
    }

    override operator fun get(f: RatingListFilter,  p: Pagination<RatingListAnchor>): Collection<RatingListViewItem> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.motivation.generated.RatingListFilter,ru.gardetra.sbis.service.generated.Pagination)")
      // This check runs only when JVM assertions are enabled.
      assert(!destroyed.get())
      return native_get(this.nativeRef, this.isRef, f, p)
    }
    private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: RatingListFilter,  p: Pagination<RatingListAnchor>): Collection<RatingListViewItem>

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }

  companion object {

    @JvmStatic
    external fun instance(): RatingListCollectionProvider

  }
}
