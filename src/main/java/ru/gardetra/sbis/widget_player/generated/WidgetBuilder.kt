/*
 * Declares the builder API: build the final layout in the current frame (with an optional renderer
 * and filter), change one widget's data, and set global or per-widget filters. CppProxy implements
 * it over a native object identified by nativeRef and isRef. Each method forwards to a JNI
 * external function that receives that handle pair unchanged. destroy releases the native object,
 * and an AtomicBoolean flag ensures this happens at most once, whether it is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Построитель виджетов
 */
@Keep
abstract class WidgetBuilder {
    //Построить итоговый сторонний layout в текущем кадре
    @Deprecated("Метод устарел, перейдите на метод с renderer")
    @Throws(RenderException::class, SbisException::class)
    abstract fun build(filter: HashMap<String, String>? = null)

    //Построить итоговый сторонний layout в текущем кадре
    @Throws(RenderException::class, SbisException::class)
    abstract fun build(renderer: WidgetRenderer?, filter: HashMap<String, String>? = null)

    abstract fun changeData(widgetId: String, changedData: HashMap<String, String>)

    @Throws(SbisException::class)
    abstract fun setGlobalFilter(filter: HashMap<String, String>)

    /**
     * Same as setGlobalFilter, but it is scoped to the widget named by widgetId.
     */
    @Throws(SbisException::class)
    abstract fun setLocalFilter(widgetId: String, filter: HashMap<String, String>)

    /**
     * nativeRef is an opaque handle to the native builder and isRef is a flag. Neither is changed
     * after construction, and both are passed to every native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): WidgetBuilder() {
        private val destroyed = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every proxy that is successfully created
        // holds a nonzero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // This runs when the garbage collector finalizes the proxy. Because of the destroyed flag,
        // it does nothing if destroy was already called explicitly.
        protected fun finalize() {
            destroy()
        }

        @Deprecated("Метод устарел, перейдите на метод с renderer")
        @Throws(RenderException::class, SbisException::class)
        override fun build(filter: HashMap<String, String>?) {
            // Each forwarding method first passes its own JVM-style signature string to
            // Instrumentator.invokeSteps and then calls the native counterpart with the handle
            // pair.
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetBuilder\$CppProxy.build(java.util.HashMap)")
            destroyed.get()

            native_build(nativeRef, isRef, filter)
        }
        // The two native_build overloads differ only in the renderer parameter; the deprecated
        // build passes no renderer at all.
        private external fun native_build(_nativeRef: Long, _isRef: Boolean, filter: HashMap<String, String>?)

        @Throws(RenderException::class, SbisException::class)
        override fun build(renderer: WidgetRenderer?, filter: HashMap<String, String>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetBuilder\$CppProxy.build(ru.gardetra.sbis.widget_player.generated.WidgetRenderer,java.util.HashMap)")
            destroyed.get()

            native_build(nativeRef, isRef, renderer, filter)
        }
        private external fun native_build(_nativeRef: Long, _isRef: Boolean, renderer: WidgetRenderer?, filter: HashMap<String, String>?)

        override fun changeData(widgetId: String, changedData: HashMap<String, String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetBuilder\$CppProxy.changeData(java.lang.String,java.util.HashMap)")
            destroyed.get()

            native_changeData(nativeRef, isRef, widgetId, changedData)
        }
        private external fun native_changeData(_nativeRef: Long, _isRef: Boolean, widgetId: String, changedData: HashMap<String, String>)

        // getAndSet(true) returns the previous value, so only the first of any number of calls
        // reaches nativeDestroy. For example, calling destroy() and then having finalize() run
        // releases the native object once, not twice.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun setGlobalFilter(filter: HashMap<String, String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetBuilder\$CppProxy.setGlobalFilter(java.util.HashMap)")
            destroyed.get()

            native_setGlobalFilter(nativeRef, isRef, filter)
        }
        private external fun native_setGlobalFilter(_nativeRef: Long, _isRef: Boolean, filter: HashMap<String, String>)

        @Throws(SbisException::class)
        override fun setLocalFilter(widgetId: String, filter: HashMap<String, String>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetBuilder\$CppProxy.setLocalFilter(java.lang.String,java.util.HashMap)")
            destroyed.get()

            native_setLocalFilter(nativeRef, isRef, widgetId, filter)
        }
        private external fun native_setLocalFilter(_nativeRef: Long, _isRef: Boolean, widgetId: String, filter: HashMap<String, String>)
    }
}
