/*
 * Defines a chained builder whose setters each return a builder, ending in buildComponent, which
 * yields an AdditionalFieldsComponent for a DocWithEventId and a zone UUID. The nested CppProxy
 * implements it over a native handle. Every method reports its own signature string to
 * Instrumentator.invokeSteps, asserts the proxy is not destroyed, then passes the stored handle
 * and isRef flag to a matching external function. The handle is released through destroy, called
 * directly or from finalize, and calls are expected only before that release. The companion adds
 * one static native function that turns a list of strings into a single string.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.attachments.generated.AdditionalParameter

/**
 * In CppProxy each setter returns the object produced by the native call, not this, so chaining
 * should use the returned value.
 */
@Keep
abstract class AdditionalFieldsComponentBuilder {
    /**
     * Sets a flag to allow editing of fields in view mode
     * @param enabled set true to enable edit, false - otherwise.
     */
    abstract fun setEditableFieldsInViewMode(enabled: Boolean): AdditionalFieldsComponentBuilder
    /**
     * Sets a flag to allow rounding of corners
     * @param enabled set true to enable rounding, false - otherwise.
     */
    abstract fun setRoundCorners(enabled: Boolean): AdditionalFieldsComponentBuilder
    /**
     * Sets additional parameters for attach field
     * @param params additional parameters.
     */
    abstract fun setAttachAdditionalParams(params: ArrayList<AdditionalParameter>): AdditionalFieldsComponentBuilder
    /**
     * Builds additional fields component
     * @param id document with event identifier.
     * @param zone zone identifier.
     */
    abstract fun buildComponent(id: DocWithEventId, zone: UUID): AdditionalFieldsComponent

    /**
     * Holds only a native handle and forwards every call to external functions.
     */
    class CppProxy: AdditionalFieldsComponentBuilder
    {
        // Never zero, as the constructor enforces; passed unchanged to every native call and to
        // nativeDestroy.
        private val nativeRef: Long
        // Flipped once by destroy, so a destroyed proxy can be recognised by the assertions in
        // each method.
        private val destroyed = AtomicBoolean(false)
        // Passed with the handle to every native call and to nativeDestroy.
        private val isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected before any field is set, so no proxy exists without a
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        override fun setEditableFieldsInViewMode(enabled: Boolean): AdditionalFieldsComponentBuilder
        {
            // Every method follows the same order: report the signature, check the destroyed flag,
            // then call the native function.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.AdditionalFieldsComponentBuilder\$CppProxy.setEditableFieldsInViewMode(boolean)")
            // This check runs only when assertions are enabled at runtime.
            assert(!destroyed.get())
            return native_setEditableFieldsInViewMode(this.nativeRef, this.isRef, enabled)
        }
        private external fun native_setEditableFieldsInViewMode(_nativeRef: Long, _isRef: Boolean, enabled: Boolean): AdditionalFieldsComponentBuilder

        override fun setRoundCorners(enabled: Boolean): AdditionalFieldsComponentBuilder
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.AdditionalFieldsComponentBuilder\$CppProxy.setRoundCorners(boolean)")
            assert(!destroyed.get())
            return native_setRoundCorners(this.nativeRef, this.isRef, enabled)
        }
        private external fun native_setRoundCorners(_nativeRef: Long, _isRef: Boolean, enabled: Boolean): AdditionalFieldsComponentBuilder

        override fun setAttachAdditionalParams(params: ArrayList<AdditionalParameter>): AdditionalFieldsComponentBuilder
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.AdditionalFieldsComponentBuilder\$CppProxy.setAttachAdditionalParams(java.util.ArrayList)")
            assert(!destroyed.get())
            return native_setAttachAdditionalParams(this.nativeRef, this.isRef, params)
        }
        private external fun native_setAttachAdditionalParams(_nativeRef: Long, _isRef: Boolean, params: ArrayList<AdditionalParameter>): AdditionalFieldsComponentBuilder

        override fun buildComponent(id: DocWithEventId, zone: UUID): AdditionalFieldsComponent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.AdditionalFieldsComponentBuilder\$CppProxy.buildComponent(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,java.util.UUID)")
            assert(!destroyed.get())
            return native_buildComponent(this.nativeRef, this.isRef, id, zone)
        }
        private external fun native_buildComponent(_nativeRef: Long, _isRef: Boolean, id: DocWithEventId, zone: UUID): AdditionalFieldsComponent

        // May be run by the garbage collector once the proxy is unreachable, releasing the native
        // object if destroy was never called.
        fun finalize() {
            destroy()
        }

        // Releases the native object only once
        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first caller sees false and
            // calls nativeDestroy; later calls from destroy or finalize do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

}
    companion object {

        /**
         * Exposed to Java as a static method of AdditionalFieldsComponentBuilder; it needs no
         * proxy or handle.
         */
        @JvmStatic
        external fun mergeAddFieldsComponentsValues(values: ArrayList<String>): String
    }
}
