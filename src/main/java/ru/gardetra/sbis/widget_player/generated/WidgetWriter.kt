/*
 * Interface for writing widgets. A writer is created natively for a UUID, given begin calls with a
 * Widget or TextWidget and end calls, and then release returns the result as a String. CppProxy
 * forwards each call to a JNI function along with its nativeRef and isRef, and it releases the
 * native object at most once through destroy or finalize.
 */
package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

//
//  Интерфейс для создания виджетов
//
@Keep
abstract class WidgetWriter {
    companion object {
        @JvmStatic
        external fun create(id: UUID): WidgetWriter
    }

    /**
     * begin and end both return a WidgetWriter, which lets calls be chained. The returned object
     * is whatever the native side hands back.
     */
    abstract fun begin(widget: Widget): WidgetWriter

    abstract fun end(): WidgetWriter

    abstract fun release(): String

    abstract fun begin(textWidget: TextWidget): WidgetWriter

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): WidgetWriter() {
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused, so a constructed proxy always holds a nonzero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        protected fun finalize() {
            destroy()
        }

        override fun begin(widget: Widget): WidgetWriter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetWriter\$CppProxy.begin(ru.gardetra.sbis.widget_player.generated.Widget)")
            destroyed.get()

            return native_begin(nativeRef, isRef, widget)
        }
        private external fun native_begin(_nativeRef: Long, _isRef: Boolean, widget: Widget): WidgetWriter

        /**
         * Only the first call flips the flag and reaches nativeDestroy; later calls, including the
         * one from finalize, do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun end(): WidgetWriter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetWriter\$CppProxy.end()")
            destroyed.get()

            return native_end(nativeRef, isRef)
        }
        private external fun native_end(_nativeRef: Long, _isRef: Boolean): WidgetWriter

        override fun release(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetWriter\$CppProxy.release()")
            destroyed.get()

            return native_release(nativeRef, isRef)
        }
        private external fun native_release(_nativeRef: Long, _isRef: Boolean): String

        /**
         * This overload is told apart from begin(Widget) only by the parameter type, and the two
         * native_begin functions are told apart the same way.
         */
        override fun begin(textWidget: TextWidget): WidgetWriter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.widget_player.generated.WidgetWriter\$CppProxy.begin(ru.gardetra.sbis.widget_player.generated.TextWidget)")
            destroyed.get()

            return native_begin(nativeRef, isRef, textWidget)
        }
        private external fun native_begin(_nativeRef: Long, _isRef: Boolean, textWidget: TextWidget): WidgetWriter
    }
}
