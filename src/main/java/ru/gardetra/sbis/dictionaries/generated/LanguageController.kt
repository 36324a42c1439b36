/*
 * Exposes languages as a DataSource that is queried with a LanguagesSearchFilter and returns a
 * ListResult of Language with a String-to-String map, plus the event returned by dataRefreshed().
 * A controller comes from the static native instance(). CppProxy implements each operation in the
 * same order: it logs its signature with Instrumentator.invokeSteps, asserts that it is still
 * alive, and then forwards nativeRef and isRef to an external function. list and refresh take the
 * same filter, return the same type and are declared to throw SbisException.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class LanguageController : DataSource<Language, ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter, HashMap<String, String>, Unit, DataRefreshedLanguageControllerEvent>  {
  companion object {
    @JvmStatic
    external fun instance(): ru.gardetra.sbis.dictionaries.generated.LanguageController
  }
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : LanguageController() {
    /**
     * A zero handle is refused with a RuntimeException before any native call can receive it.
     */
    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
    }
    /**
     * Set once by destroy(); because of getAndSet, a second destroy(), such as one from
     * finalize(), skips nativeDestroy.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)
    fun finalize() {
      destroy()
    }
    fun destroy() {
      if (!((destroyed.getAndSet(true)))) nativeDestroy(nativeRef, isRef)
    }
    @Throws(SbisException::class)
    override fun list(f: ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter): ListResult<Language, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.LanguageController${'$'}CppProxy.list(ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter)")
      // Checked only when JVM assertions are enabled; callers must not use the proxy after
      // destroy().
      assert(!(destroyed.get()))
      return native_list(nativeRef, isRef, f)
    }
    private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter): ListResult<Language, HashMap<String, String>>
    @Throws(SbisException::class)
    override fun refresh(f: ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter): ListResult<Language, HashMap<String, String>> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.LanguageController${'$'}CppProxy.refresh(ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter)")
      assert(!(destroyed.get()))
      return native_refresh(nativeRef, isRef, f)
    }
    private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.dictionaries.generated.LanguagesSearchFilter): ListResult<Language, HashMap<String, String>>
    override fun dataRefreshed(): DataRefreshedLanguageControllerEvent {
      Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.LanguageController${'$'}CppProxy.dataRefreshed()")
      assert(!(destroyed.get()))
      return native_dataRefreshed(nativeRef, isRef)
    }
    private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedLanguageControllerEvent
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
  }
}
