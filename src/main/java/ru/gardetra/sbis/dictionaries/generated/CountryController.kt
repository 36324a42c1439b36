/*
 * Exposes a country dictionary whose data and logic sit behind native methods. The static
 * instance() call returns a CountryController from native code. Each CppProxy method first passes
 * its own qualified signature string to Instrumentator.invokeSteps. It then forwards its
 * arguments, together with the native handle and the isRef flag, to a matching external function.
 * list and refresh take the same CountriesSearchFilter and return a ListResult of Country rows
 * with a string map, while dataRefreshed hands back the event object that callers subscribe to.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CountryController: DataSource<Country, CountriesSearchFilter, HashMap<String, String>, Unit, DataRefreshedCountryControllerEvent> {
    companion object {
        @JvmStatic
        external fun instance(): CountryController
    }

    /**
     * Wraps a native handle; isRef is not read here except to be passed unchanged to every native
     * call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ru.gardetra.sbis.dictionaries.generated.CountryController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists carries a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once, even when
            // destroy and finalize both run or when threads race.
            if (!destroyed.getAndSet(true))  {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun list(f: CountriesSearchFilter): ListResult<Country, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CountryController\$CppProxy.list(ru.gardetra.sbis.dictionaries.generated.CountriesSearchFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: CountriesSearchFilter
        ): ListResult<Country, HashMap<String,String>>

        @Throws(SbisException::class)
        override fun refresh(f: CountriesSearchFilter): ListResult<Country, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CountryController\$CppProxy.refresh(ru.gardetra.sbis.dictionaries.generated.CountriesSearchFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: CountriesSearchFilter
        ): ListResult<Country, HashMap<String,String>>

        override fun dataRefreshed(): DataRefreshedCountryControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CountryController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedCountryControllerEvent
    }
}
