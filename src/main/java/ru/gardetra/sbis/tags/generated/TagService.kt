/*
 * Tag data source backed by native code. The static external instance() returns the service. list
 * and refresh take a TagListFilter and return a ListResult of tags, and dataRefreshed returns the
 * event proxy for refresh notifications. CppProxy handles its native handle as
 * DataRefreshedEvent.CppProxy does: it rejects zero at construction and releases the handle at
 * most once.
 */
package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Native-backed Tag data source, filtered by TagListFilter.
 */
@Keep
abstract class TagService : DataSource<Tag, TagListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent>  {
  companion object {
    @JvmStatic
    external fun instance(): TagService
  }
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : TagService() {
    init {
      // Construction fails if the native handle is zero.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }
    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    fun finalize() {
      destroy()
    }
    fun destroy() {
      // Only the first call to destroy(), whether direct or from finalize(), releases the native
      // object.
      if (!((destroyed.getAndSet(true)))) nativeDestroy(nativeRef, isRef)
    }
    @Throws(SbisException::class)
    override fun list(filter: TagListFilter): ListResult<Tag, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.TagService${'$'}CppProxy.list(ru.gardetra.sbis.tags.generated.TagListFilter)")
      // This check runs only when JVM assertions are enabled.
      assert(!(destroyed.get()))
      return native_list(nativeRef, isRef, filter)
    }
    private external fun native_list(_nativeRef: Long, _isRef: Boolean, filter: TagListFilter): ListResult<Tag, HashMap<String, String>>
    @Throws(SbisException::class)
    override fun refresh(filter: TagListFilter): ListResult<Tag, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.TagService${'$'}CppProxy.refresh(ru.gardetra.sbis.tags.generated.TagListFilter)")
      assert(!(destroyed.get()))
      return native_refresh(nativeRef, isRef, filter)
    }
    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, filter: TagListFilter): ListResult<Tag, HashMap<String, String>>
    /**
     * Unlike list and refresh, this method declares no SbisException.
     */
    override fun dataRefreshed(): DataRefreshedEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.tags.generated.TagService${'$'}CppProxy.dataRefreshed()")
      assert(!(destroyed.get()))
      return native_dataRefreshed(nativeRef, isRef)
    }
    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
