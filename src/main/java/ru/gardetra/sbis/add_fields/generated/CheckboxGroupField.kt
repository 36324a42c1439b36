/*
 * Gives a group of checkboxes whose state is held in native code. values() returns the items as
 * CheckboxGroupItem objects, and toggle(id) passes a String id to the native side. The nested
 * CppProxy implements every member the same way: it records the call with
 * Instrumentator.invokeSteps, asserts that it has not been destroyed, then calls a private
 * external function with nativeRef and isRef. Client code or finalize() ends the proxy's life
 * through destroy(), which frees the native object once; members must not be called afterwards.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Keeping the class under code shrinking preserves the names that the JNI side relies on.
 */
@Keep
abstract class CheckboxGroupField : LeafField() {

    /**
     * Declared as a mutable ArrayList rather than a read-only List, and the proxy asks native code
     * for a new result on every call.
     */
    abstract fun values(): ArrayList<CheckboxGroupItem>

    /**
     * The id is a String, the same type as CheckboxGroupItem.id, and it cannot be null.
     */
    abstract fun toggle(id: String)

    /**
     * Owns the native object behind nativeRef until destroy() runs. isRef is stored only to be
     * passed along unchanged with every native call.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CheckboxGroupField() {
        // Shared by all members: destroy() sets it once, and the others assert it is still unset
        // before they touch nativeRef.
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        override fun accept(visitor: AdditionalFieldVisitor?) {
            // The signature string is the JVM form, with the nested class written as
            // CheckboxGroupField$CppProxy and the \$ escaped so Kotlin treats it as plain text.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // This check disappears when JVM assertions are off, and the native call below then
            // runs whatever the flag holds.
            assert(!destroyed.get())
            native_accept(nativeRef, isRef, visitor)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.canEdit()")
            assert(!destroyed.get())
            return native_canEdit(nativeRef, isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.clear()")
            assert(!destroyed.get())
            native_clear(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get())
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.depthLevel()")
            assert(!destroyed.get())
            return native_depthLevel(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.description()")
            assert(!destroyed.get())
            return native_description(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.error()")
            assert(!destroyed.get())
            return native_error(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.finishEditing()")
            assert(!destroyed.get())
            native_finishEditing(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.hasDescription()")
            assert(!destroyed.get())
            return native_hasDescription(nativeRef, isRef)
        }

        // The field's id comes back as a java.util.UUID, a different type from the String ids that
        // toggle() takes.
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get())
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get())
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get())
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.placeholder()")
            assert(!destroyed.get())
            return native_placeholder(nativeRef, isRef)
        }

        // Whatever observer is given, null included, is forwarded; no Kotlin field holds it, so
        // the native side decides its lifetime.
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        // Forwards the flag unchanged; isTitleExpanded() reads the state back through a separate
        // native call.
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get())
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.titleColor()")
            assert(!destroyed.get())
            return native_titleColor(nativeRef, isRef)
        }

        // The list is built by native_values and returned as is, with no copying or filtering in
        // Kotlin.
        override fun values(): ArrayList<CheckboxGroupItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.values()")
            assert(!destroyed.get())
            return native_values(nativeRef, isRef)
        }

        // The id goes to native code as given, and nothing here checks that it matches an item
        // from values().
        override fun toggle(id: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxGroupField\$CppProxy.toggle(java.lang.String)")
            assert(!destroyed.get())
            native_toggle(nativeRef, isRef, id)
        }

        // Safe to call repeatedly: after the first call, each later call finds the flag already
        // set and skips nativeDestroy.
        fun destroy() {
            // The atomic swap makes exactly one caller see the old false value. The local val
            // shadows the field of the same name.
            val destroyed = destroyed.getAndSet(true)

            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // The garbage collector calls this method because of its JVM finalize signature; it reuses
        // destroy(), so a proxy that was never destroyed explicitly still releases its native
        // object.
        fun finalize() {
            destroy()
        }

        // Native implementations are bound to these private declarations; each one receives
        // nativeRef and isRef before its other arguments.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_accept(
            nativeRef: Long,
            isRef: Boolean,
            visitor: AdditionalFieldVisitor?,
        )

        private external fun native_canEdit(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_clear(nativeRef: Long, isRef: Boolean)
        private external fun native_cornersToRoundUp(
            nativeRef: Long,
            isRef: Boolean,
        ): EnumFlags<CornersFlags>

        private external fun native_depthLevel(nativeRef: Long, isRef: Boolean): Long
        private external fun native_description(nativeRef: Long, isRef: Boolean): String?
        private external fun native_error(nativeRef: Long, isRef: Boolean): String?
        private external fun native_finishEditing(nativeRef: Long, isRef: Boolean)
        private external fun native_hasDescription(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_id(nativeRef: Long, isRef: Boolean): UUID
        private external fun native_isQuickClearAvailable(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_isTitleExpanded(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_needRequiredRedStar(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_placeholder(nativeRef: Long, isRef: Boolean): String
        private external fun native_setObserver(
            nativeRef: Long,
            isRef: Boolean,
            observer: AdditionalFieldObserver?,
        )

        private external fun native_setTitleExpansion(
            nativeRef: Long,
            isRef: Boolean,
            expanded: Boolean,
        )

        private external fun native_title(nativeRef: Long, isRef: Boolean): String
        private external fun native_titleColor(nativeRef: Long, isRef: Boolean): String
        // Must hand back a java.util.ArrayList of CheckboxGroupItem, since values() returns it
        // without conversion.
        private external fun native_values(nativeRef: Long, isRef: Boolean): ArrayList<CheckboxGroupItem>
        private external fun native_toggle(nativeRef: Long, isRef: Boolean, id: String)

        // Property initializers and init blocks run in declaration order, so destroyed already
        // holds false when this block runs.
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Construction fails with RuntimeException for a 0 handle, so every proxy that exists
            // holds a nonzero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
