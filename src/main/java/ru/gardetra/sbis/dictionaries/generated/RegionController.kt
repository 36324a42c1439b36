/*
 * Serves regions as a DataSource filtered by RegionSearchFilter; list and refresh both return a
 * ListResult of Region with a String-to-String map. The static native instance() supplies a
 * RegionController, and CppProxy carries each call across to native code together with its
 * nativeRef and isRef. dataRefreshed() hands back a DataRefreshedRegionControllerEvent, which
 * accepts DataRefreshedRegionControllerCallback subscribers.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class RegionController : DataSource<Region, ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter, HashMap<String, String>, Unit, DataRefreshedRegionControllerEvent>  {
  companion object {
    @JvmStatic
    external fun instance(): ru.gardetra.sbis.dictionaries.generated.RegionController
  }
  /**
   * Its lifecycle matches the other proxies: a zero handle is rejected at construction, and
   * nativeDestroy runs at most once across destroy() and finalize().
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : RegionController() {
    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }
    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    fun finalize() {
      destroy()
    }
    fun destroy() {
      if (!((destroyed.getAndSet(true)))) nativeDestroy(nativeRef, isRef)
    }
    @Throws(SbisException::class)
    override fun list(f: ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter): ListResult<Region, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.RegionController${'$'}CppProxy.list(ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter)")
      assert(!(destroyed.get()))
      return native_list(nativeRef, isRef, f)
    }
    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter): ListResult<Region, HashMap<String, String>>
    @Throws(SbisException::class)
    override fun refresh(f: ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter): ListResult<Region, HashMap<String, String>> {
      // Instrumentator receives the full signature string, in which a literal $ separates the
      // outer class from CppProxy, before the native refresh runs.
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.RegionController${'$'}CppProxy.refresh(ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter)")
      assert(!(destroyed.get()))
      return native_refresh(nativeRef, isRef, f)
    }
    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter): ListResult<Region, HashMap<String, String>>
    /**
     * Returns the event object produced by native_dataRefreshed without caching it on the Kotlin
     * side.
     */
    override fun dataRefreshed(): DataRefreshedRegionControllerEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.RegionController${'$'}CppProxy.dataRefreshed()")
      assert(!(destroyed.get()))
      return native_dataRefreshed(nativeRef, isRef)
    }
    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedRegionControllerEvent
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
