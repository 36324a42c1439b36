/*
 * Reports telemetry events through native code and suspends the caller until a promise passed to
 * native code completes. CppProxy wraps a nonzero native handle, passes it with isRef to each
 * native call, and frees it once through destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class VideocallTelemetryReportService {

	companion object {
		@JvmStatic external fun instance(): VideocallTelemetryReportService
	}

	abstract suspend fun report(event: TelemetryReportEvent)

	class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : VideocallTelemetryReportService() {

		// Makes nativeDestroy run only once, even if destroy() is called repeatedly or again from
		// finalize().
		private val destroyed = AtomicBoolean(false)

		init {
			// A zero handle is rejected here, so native calls never receive a zero nativeRef.
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			val destroyedCppPtr = destroyed.getAndSet(true)
			if (!destroyedCppPtr) {
				nativeDestroy(nativeRef, isRef)
			}
		}

		fun finalize() {
			destroy()
		}

		override suspend fun report(event: TelemetryReportEvent) {
			Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.VideocallTelemetryReportService\$CppProxy.report(ru.gardetra.sbis.videocall.generated.TelemetryReportEvent,kotlin.coroutines.Continuation)")
			destroyed.get()
			// The promise is built from the caller's Job, and await() suspends until the promise
			// handed to native_report is completed.
			val promise = Promise<Unit>(coroutineContext.job)
			native_report(nativeRef, isRef, event, promise)
			promise.await()
		}

		private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
		private external fun native_report(nativeRef: Long,
		                                   isRef: Boolean,
		                                   event: TelemetryReportEvent,
		                                   promise: Promise<Unit>)
	}
}
