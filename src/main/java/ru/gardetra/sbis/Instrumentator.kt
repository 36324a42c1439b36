package ru.gardetra.sbis

import android.os.Looper
import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.Keep
import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

@Keep
internal object Instrumentator {

    private const val TAG = "Instrumentator"

    private val isInitialized = AtomicBoolean(false)

    private val injectedSteps: MutableList<(methodName: String) -> Unit> = mutableListOf()

    @JvmStatic
    @MainThread
    fun init(injectedSteps: List<(methodName: String) -> Unit>) {
        // Init is main-thread only; a call from any other thread throws before the initialized
        // flag is touched.
        if (Looper.getMainLooper() != Looper.myLooper())
            throw IllegalArgumentException("Instrumentator may be only initialized from main thread")
        // Only the first call registers steps; later calls are logged and ignored, so steps can
        // never be replaced. The flag is set after the append, so invokeSteps never sees a list
        // that is still being filled.
        if (!isInitialized.get()) {
            this.injectedSteps += injectedSteps
            isInitialized.set(true)
        } else
            Log.e(TAG, "Instrumentator already initialized")
    }

    @AnyThread
    @JvmStatic
    fun invokeSteps(methodName: String) {
        // Before init, every call is only logged and no step runs.
        if (!isInitialized.get())
            Log.e(TAG, "not yet initialized")
        else {
            // Steps run in list order; a throwing step is logged and does not stop the rest.
            injectedSteps.forEach {
                try {
                    it.invoke(methodName)
                } catch (e: Throwable) {
                    Log.e(TAG, "failed invoke $it", e)
                }
            }
        }
    }
}
