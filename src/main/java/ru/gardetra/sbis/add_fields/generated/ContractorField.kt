/*
 * Wraps a native contractor field for Kotlin callers. ContractorField adds a list of
 * ContractorItem values and a multiselect flag on top of LeafField, and CppProxy implements it by
 * sending each of its overrides to a matching private external function. Each forwarding method
 * first calls Instrumentator.invokeSteps with its own signature string, then asserts the proxy is
 * not destroyed, then passes nativeRef and isRef to native code and returns the result unchanged.
 * The proxy owns the native handle: construction requires a nonzero handle, and destroy releases
 * it once, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Overrides in CppProxy that are not declared here implement members inherited from LeafField or
 * its supertypes.
 */
@Keep
abstract class ContractorField : LeafField() {
    abstract fun values(): java.util.ArrayList<ContractorItem>

    /**
     * The whole list is exchanged in one call, so changing one contractor means reading values(),
     * editing the list and passing it back.
     */
    abstract fun setValues(values: java.util.ArrayList<ContractorItem>)

    /**
     * Tells whether the field allows more than one selected contractor.
     */
    abstract fun multiselect(): Boolean

    /**
     * nativeRef and isRef are never reassigned in this class, and the pair goes into every native
     * call, including nativeDestroy.
     */
    class CppProxy(
        /** Ссылка на C++ объект */
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : ContractorField() {

        /**
         * Set once by destroy. It prevents a second release of the native object and is read by
         * every forwarding method's assert.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here with RuntimeException, so every constructed proxy
            // holds a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Releases the native object. It is reached only through destroy, after the destroyed flag
         * has been set.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet swaps and returns the old value atomically. The first call sees false and
            // releases the handle; any later or concurrent call sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * The JVM calls this before reclaiming the proxy. Because destroy runs at most once, an
         * earlier explicit destroy makes this a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun values(): java.util.ArrayList<ContractorItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.values()")
            // This check runs only when JVM assertions are enabled. Callers must not use the proxy
            // after destroy, because otherwise the released handle is still passed to native code.
            assert(!destroyed.get())
            return native_values(nativeRef, isRef)
        }
        private external fun native_values(_nativeRef: Long, _isRef: Boolean): java.util.ArrayList<ContractorItem>
        override fun setValues(values: java.util.ArrayList<ContractorItem>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.setValues(java.util.ArrayList)")
            assert(!destroyed.get())
            native_setValues(nativeRef, isRef, values)
        }
        private external fun native_setValues(_nativeRef: Long, _isRef: Boolean, values: java.util.ArrayList<ContractorItem>)
        override fun multiselect(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.multiselect()")
            assert(!destroyed.get())
            return native_multiselect(nativeRef, isRef)
        }
        private external fun native_multiselect(_nativeRef: Long, _isRef: Boolean): Boolean
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get())
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)
        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get())
            return native_isTitleExpanded(nativeRef, isRef)
        }
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean
        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(nativeRef, isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String
        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.titleColor()")
            assert(!destroyed.get())
            return native_titleColor(nativeRef, isRef)
        }
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String
        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.hasDescription()")
            assert(!destroyed.get())
            return native_hasDescription(nativeRef, isRef)
        }
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean
        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get())
            return native_needRequiredRedStar(nativeRef, isRef)
        }
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean
        /**
         * A null result means native code reported no error text.
         */
        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.error()")
            assert(!destroyed.get())
            return native_error(nativeRef, isRef)
        }
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get())
            // The visitor may be null and is forwarded exactly as given.
            native_accept(nativeRef, isRef, visitor)
        }
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.clear()")
            assert(!destroyed.get())
            native_clear(nativeRef, isRef)
        }
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)
        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.finishEditing()")
            assert(!destroyed.get())
            native_finishEditing(nativeRef, isRef)
        }
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        override fun id(): java.util.UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(nativeRef, isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): java.util.UUID
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.depthLevel()")
            assert(!destroyed.get())
            return native_depthLevel(nativeRef, isRef)
        }
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long
        /**
         * The flags are typed over CornersFlags, where TOP is 1 and BOTTOM is 2.
         */
        override fun cornersToRoundUp(): ru.gardetra.sbis.CXX.EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get())
            return native_cornersToRoundUp(nativeRef, isRef)
        }
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.CXX.EnumFlags<CornersFlags>
        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.placeholder()")
            assert(!destroyed.get())
            return native_placeholder(nativeRef, isRef)
        }
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String
        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.description()")
            assert(!destroyed.get())
            return native_description(nativeRef, isRef)
        }
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get())
            // The observer is forwarded as given; the signature allows null.
            native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.canEdit()")
            assert(!destroyed.get())
            return native_canEdit(nativeRef, isRef)
        }
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean
        /**
         * Like every forwarding method here, it caches nothing, so each call crosses into native
         * code again.
         */
        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ContractorField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get())
            return native_isQuickClearAvailable(nativeRef, isRef)
        }
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
