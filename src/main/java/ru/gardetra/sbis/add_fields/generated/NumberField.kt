/*
 * Exposes a numeric additional field whose value and formatting settings live in native code, read
 * and written through the nested CppProxy. Each CppProxy call first reports itself to
 * Instrumentator by signature, then hands its handle and reference flag to a private external
 * function and returns that function's result unchanged. Besides the shared field members, it
 * forwards a nullable Double value plus precision, integersLength and useGrouping. Release is
 * guarded by an atomic flag, so the native object is destroyed at most once, either explicitly or
 * by finalization.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Keep tells shrinkers such as R8 not to remove or rename the class, which matters because JNI
 * links its external functions by name.
 */
@Keep
public abstract class NumberField : LeafField() {

    /**
     * Null is a valid result, so callers must handle a field with no number; a value is boxed as
     * java.lang.Double across JNI.
     */
    public abstract fun value(): Double?

    public abstract fun setValue(value: Double?)

    /**
     * Implemented in CppProxy as a direct native read; no range is enforced on the Kotlin side.
     */
    public abstract fun precision(): Long

    public abstract fun integersLength(): Long

    public abstract fun useGrouping(): Boolean

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : NumberField() {
        /**
         * Native handle shared by all calls of this proxy; it is set once from the constructor
         * argument and never changed afterwards.
         */
        private var nativeRef: Long = nativeRef
        /**
         * Sent with nativeRef to every native function, including nativeDestroy, without being
         * inspected here.
         */
        private var isRef: Boolean = isRef
        /**
         * Guard for release; destroy() sets it atomically so the native object is freed by at most
         * one caller.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Fails construction on a zero handle with RuntimeException before any native function
            // can receive it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun id(): UUID {
            // Each label names the method as NumberField$CppProxy plus its Java signature; the \$
            // escape keeps Kotlin from treating the dollar sign as a template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.id()")
            destroyed.get()
            return native_id(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.depthLevel()")
            destroyed.get()
            return native_depthLevel(nativeRef, isRef)
        }

        /**
         * Any visitor callback runs from inside native_accept; a null visitor is passed on
         * unchanged.
         */
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            destroyed.get()
            native_accept(nativeRef, isRef, visitor)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.title()")
            destroyed.get()
            return native_title(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.description()")
            destroyed.get()
            return native_description(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.needRequiredRedStar()")
            destroyed.get()
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.titleColor()")
            destroyed.get()
            return native_titleColor(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.placeholder()")
            destroyed.get()
            return native_placeholder(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.isQuickClearAvailable()")
            destroyed.get()
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.error()")
            destroyed.get()
            return native_error(nativeRef, isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.clear()")
            destroyed.get()
            native_clear(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.finishEditing()")
            destroyed.get()
            native_finishEditing(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.cornersToRoundUp()")
            destroyed.get()
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.canEdit()")
            destroyed.get()
            return native_canEdit(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.hasDescription()")
            destroyed.get()
            return native_hasDescription(nativeRef, isRef)
        }

        /**
         * Null comes back from native_value when the field holds no number; the wrapper adds no
         * default such as zero.
         */
        override fun value(): Double? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.value()")
            destroyed.get()
            return native_value(nativeRef, isRef)
        }

        override fun setValue(value: Double?) {
            // The label lists java.lang.Double rather than double because the nullable Double?
            // parameter is a boxed object on the JVM.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.setValue(java.lang.Double)")
            destroyed.get()
            // Null is forwarded unchanged, so clearing the number through setValue(null) is
            // handled on the native side.
            native_setValue(nativeRef, isRef, value)
        }

        /**
         * Returned as received from native_precision; a Kotlin Long is a 64-bit jlong on the
         * native side.
         */
        override fun precision(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.precision()")
            destroyed.get()
            return native_precision(nativeRef, isRef)
        }

        override fun integersLength(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.integersLength()")
            destroyed.get()
            return native_integersLength(nativeRef, isRef)
        }

        /**
         * Native code alone decides this flag; no formatting is applied in Kotlin.
         */
        override fun useGrouping(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.useGrouping()")
            destroyed.get()
            return native_useGrouping(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.isTitleExpanded()")
            destroyed.get()
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.setTitleExpansion(boolean)")
            destroyed.get()
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        /**
         * Observer wiring lives natively; this override only forwards the reference, null
         * included.
         */
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.NumberField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }
        /**
         * Only the caller whose getAndSet(true) returns false calls nativeDestroy; a second
         * destroy(), whether explicit or from the finalizer, finds true and returns.
         */
        fun destroy() {
            if (destroyed.getAndSet(true).not()) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Ties native release to garbage collection for proxies never destroyed explicitly, and
         * does nothing once destroy() has already run.
         */
        fun finalize() = destroy()

        /**
         * Under the standard JNI mangling this binds to
         * Java_ru_gardetra_sbis_add_1fields_generated_NumberField_00024CppProxy_nativeDestroy,
         * unless registered with RegisterNatives, so class, package and method names must stay in
         * step with the native library.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_id(_nativeRef: Long, _isRef: Boolean) : UUID
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean) : Long
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        private external fun native_title(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_description(_nativeRef: Long, _isRef: Boolean) : String?
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_error(_nativeRef: Long, _isRef: Boolean) : String?
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean) : EnumFlags<`ru`.`gardetra`.`sbis`.`add_fields`.`generated`.CornersFlags>
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean) : Boolean
        /**
         * Double? maps to java.lang.Double, so the native side returns a boxed object or null
         * rather than a primitive double.
         */
        private external fun native_value(_nativeRef: Long, _isRef: Boolean) : Double?
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: Double?)
        /**
         * Plain Long results cross JNI as primitives and cannot be null, unlike value().
         */
        private external fun native_precision(_nativeRef: Long, _isRef: Boolean) : Long
        private external fun native_integersLength(_nativeRef: Long, _isRef: Boolean) : Long
        private external fun native_useGrouping(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
    }
}
