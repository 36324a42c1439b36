/*
 * Gives access to the docflow APIs, each returned by one method: a passages panel is built for a
 * document and an optional observer, and every other API object is returned without arguments.
 * CppProxy implements every method the same way by forwarding its stored native handle to an
 * external JNI function. Whether an object is shared or new is decided only in native code, since
 * the Kotlin side keeps no references. The proxy must not be used after destroy.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Класс доступа к разным API документооборота.
 */
@Keep
abstract class DocflowApiProvider {

    /**
     * Получить API работы с дополнительными полями для расширения.
     */
    abstract fun createAdditionalFieldsComponentBuilder(): AdditionalFieldsComponentBuilder

    /**
     * Создать внутреннюю маршрутную карту.
     */
    abstract fun createPassagesPanel(id: DocWithEventId, observer: UiPanelObserver?): PassagesPanel

    abstract fun createTimeline(): Timeline

    abstract fun getHLinkedDoc(): HLinkedDoc

    abstract fun getIPassage(): IPassage

    abstract fun getMobileDocflow(): MobileDocflow

    abstract fun getMobileLinkedDocument(): MobileLinkedDocument

    abstract fun getMobileTimeline(): MobileTimeline

    /**
     * The proxy is built around a nonzero native handle. Every override calls
     * Instrumentator.invokeSteps with its fully qualified signature string, then asserts the proxy
     * is not destroyed, which is checked only when JVM assertions are enabled. It then forwards
     * nativeRef, isRef and any arguments to the matching external function and returns that result
     * unchanged.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DocflowApiProvider() {
        /**
         * The flag only ever moves from false to true; its atomic getAndSet keeps nativeDestroy to
         * a single call.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle throws at construction, so no proxy ever holds a zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun createAdditionalFieldsComponentBuilder(): AdditionalFieldsComponentBuilder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.createAdditionalFieldsComponentBuilder()")
            assert(!destroyed.get())
            return native_createAdditionalFieldsComponentBuilder(nativeRef, isRef)
        }

        private external fun native_createAdditionalFieldsComponentBuilder(nativeRef: Long, isRef: Boolean): AdditionalFieldsComponentBuilder

        /**
         * The observer may be null and is forwarded as is. The id carries both the document id and
         * the optional event UUID to native code.
         */
        override fun createPassagesPanel(id: DocWithEventId, observer: UiPanelObserver?): PassagesPanel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.createPassagesPanel(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,ru.gardetra.sbis.mobile.docflow.generated.UiPanelObserver)")
            assert(!destroyed.get())
            return native_createPassagesPanel(nativeRef, isRef, id, observer)
        }

        private external fun native_createPassagesPanel(nativeRef: Long, isRef: Boolean, id: DocWithEventId, observer: UiPanelObserver?): PassagesPanel

        /**
         * The Timeline comes straight from native_createTimeline; no caching or wrapping happens
         * on this side.
         */
        override fun createTimeline(): Timeline {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.createTimeline()")
            assert(!destroyed.get())
            return native_createTimeline(nativeRef, isRef)
        }

        private external fun native_createTimeline(nativeRef: Long, isRef: Boolean): Timeline

        override fun getHLinkedDoc(): HLinkedDoc {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.getHLinkedDoc()")
            assert(!destroyed.get())
            return native_getHLinkedDoc(nativeRef, isRef)
        }

        private external fun native_getHLinkedDoc(nativeRef: Long, isRef: Boolean): HLinkedDoc

        override fun getIPassage(): IPassage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.getIPassage()")
            assert(!destroyed.get())
            return native_getIPassage(nativeRef, isRef)
        }

        private external fun native_getIPassage(nativeRef: Long, isRef: Boolean): IPassage

        override fun getMobileDocflow(): MobileDocflow {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.getMobileDocflow()")
            assert(!destroyed.get())
            return native_getMobileDocflow(nativeRef, isRef)
        }

        private external fun native_getMobileDocflow(nativeRef: Long, isRef: Boolean): MobileDocflow

        override fun getMobileLinkedDocument(): MobileLinkedDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.getMobileLinkedDocument()")
            assert(!destroyed.get())
            return native_getMobileLinkedDocument(nativeRef, isRef)
        }

        private external fun native_getMobileLinkedDocument(nativeRef: Long, isRef: Boolean): MobileLinkedDocument

        override fun getMobileTimeline(): MobileTimeline {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider\$CppProxy.getMobileTimeline()")
            assert(!destroyed.get())
            return native_getMobileTimeline(nativeRef, isRef)
        }

        private external fun native_getMobileTimeline(nativeRef: Long, isRef: Boolean): MobileTimeline

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The first call gets false from getAndSet and releases the handle. Every later call,
         * whether explicit or from finalize, sees true and does nothing.
         */
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Garbage collection releases the handle here if destroy was not called earlier.
         */
        fun finalize() {
            destroy()
        }
    }
}
