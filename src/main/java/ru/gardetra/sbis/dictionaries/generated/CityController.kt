/*
 * Exposes the native city directory as a DataSource of City records filtered by
 * CitiesSearchFilter, plus a lookup by name. instance() yields the native controller. Its CppProxy
 * forwards list, refresh, getCityByName and dataRefreshed to external functions with the stored
 * handle, after calling Instrumentator.invokeSteps and asserting that the proxy is not destroyed.
 * list and refresh return a ListResult of cities paired with a string map and may throw
 * SbisException. After destroy or finalization, the shared destroyed flag marks the proxy as
 * unusable.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Стандартный контроллер городов.
 */
@Keep
abstract class CityController : DataSource<City, CitiesSearchFilter, HashMap<String,String>, Unit, DataRefreshedCityControllerEvent> {
	/**
	 * @suppress
	 */
	class CppProxy: CityController {
		/**
		 * @suppress
		 */
		private val nativeRef: Long
		/**
		 * @suppress
		 */
		private val isRef: Boolean
		constructor(nativeRef: Long, isRef: Boolean) {
			this.nativeRef = nativeRef
			this.isRef = isRef
			// A zero handle is refused, so every proxy that is successfully constructed holds a
			// nonzero native reference.
			if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		override fun dataRefreshed(): DataRefreshedCityControllerEvent {
			Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CityController\$CppProxy.dataRefreshed()")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_dataRefreshed(this.nativeRef, this.isRef) }
		fun finalize() { destroy() }
		/**
		 * @suppress
		 */
		@Suppress("TYPE_MISMATCH_WARNING")
		fun destroy() {
			// Only the first of destroy or finalize passes the handle to nativeDestroy.
			if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
		}

		/**
		 * The result is nullable, so callers must handle a null City coming back from the native
		 * lookup.
		 */
		override fun getCityByName(cityName: String): City? {
			Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CityController\$CppProxy.getCityByName(java.lang.String)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_getCityByName(this.nativeRef, this.isRef, cityName) }

		@Throws(SbisException::class)
		override fun list(f: CitiesSearchFilter): ListResult<City, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CityController\$CppProxy.list(ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_list(this.nativeRef, this.isRef, f) }

		@Throws(SbisException::class)
		override fun refresh(f: CitiesSearchFilter): ListResult<City, HashMap<String, String>> {
			Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.CityController\$CppProxy.refresh(ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter)")
			assert(!destroyed.get()) { "trying to use a destroyed object" }
			return native_refresh(this.nativeRef, this.isRef, f) }

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedCityControllerEvent
		private external fun native_getCityByName(_nativeRef: Long, _isRef: Boolean, cityName: String): City?
		private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: CitiesSearchFilter): ListResult<City, HashMap<String, String>>
		private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: CitiesSearchFilter): ListResult<City, HashMap<String, String>>

		private val destroyed = AtomicBoolean(false)
	}
	companion object {
		@JvmStatic
		external fun instance(): CityController
	}
	/**
	 * Возвращается определенный город по его имени
	 */
	abstract fun getCityByName(cityName: String): City?

}
