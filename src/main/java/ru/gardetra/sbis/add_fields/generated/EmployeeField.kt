/*
 * Declares the Kotlin side of an additional field whose values are employee items, and a proxy
 * that forwards every call to native code. EmployeeField extends LeafField with values(), the
 * multiselect flag and setValues. setValues takes EmployeeDataItem entries, while values() returns
 * EmployeeItem. CppProxy wraps a non-zero native handle. Each of its methods first passes its own
 * signature string to Instrumentator.invokeSteps, then hands nativeRef and isRef to the matching
 * external function. The destroyed flag guards the release of the handle: destroy, or finalize at
 * garbage collection, frees it once, and no method may be called afterwards.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * The other abstract members come from LeafField; CppProxy below implements all of them through
 * native calls.
 */
@Keep
abstract class EmployeeField : LeafField() {
    public abstract fun values(): ArrayList<EmployeeItem>

    public abstract fun multiselect(): Boolean

    /**
     * Takes EmployeeDataItem entries, each holding an Employee or a Department, so one list can
     * mix both kinds.
     */
    public abstract fun setValues(values: ArrayList<EmployeeDataItem>): Unit

    class CppProxy : EmployeeField {
        /**
         * Handle to the native object; the constructor rejects 0, so every native call receives a
         * non-zero value.
         */
        private val nativeRef: Long
        /**
         * It is never read in Kotlin; every native call and nativeDestroy receive it alongside
         * nativeRef.
         */
        private val isRef: Boolean
        /**
         * Set once by destroy; it is atomic so that finalize on the finalizer thread and an
         * explicit destroy elsewhere cannot both release the handle.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Pattern shared by every override: the signature string goes to
         * Instrumentator.invokeSteps, an assert checks that destroy has not run, and then the
         * native call receives nativeRef and isRef; visitor may be null and is passed unchanged.
         */
        override fun accept(visitor : AdditionalFieldVisitor?) : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Precondition for every method: the proxy must not be destroyed, because
            // nativeDestroy has already been given this handle.
            assert(!destroyed.get())
            native_accept(nativeRef, isRef, visitor)
        }

        override fun canEdit() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.canEdit()")
            assert(!destroyed.get())
            return native_canEdit(nativeRef, isRef)
        }

        override fun clear() : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.clear()")
            assert(!destroyed.get())
            native_clear(nativeRef, isRef)
        }

        /**
         * Returns CornersFlags values wrapped in EnumFlags, which native code constructs, rather
         * than a single enum value.
         */
        override fun cornersToRoundUp() : ru.gardetra.sbis.CXX.EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get())
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun depthLevel() : Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.depthLevel()")
            assert(!destroyed.get())
            return native_depthLevel(nativeRef, isRef)
        }

        /**
         * Nullable result, unlike title and placeholder, so callers must handle a missing string
         * here and in error().
         */
        override fun description() : String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.description()")
            assert(!destroyed.get())
            return native_description(nativeRef, isRef)
        }

        override fun error() : String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.error()")
            assert(!destroyed.get())
            return native_error(nativeRef, isRef)
        }

        override fun finishEditing() : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.finishEditing()")
            assert(!destroyed.get())
            native_finishEditing(nativeRef, isRef)
        }

        override fun hasDescription() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.hasDescription()")
            assert(!destroyed.get())
            return native_hasDescription(nativeRef, isRef)
        }

        override fun id() : UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(nativeRef, isRef)
        }

        override fun isQuickClearAvailable() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get())
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun isTitleExpanded() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get())
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun multiselect() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.multiselect()")
            assert(!destroyed.get())
            return native_multiselect(nativeRef, isRef)
        }

        override fun needRequiredRedStar() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get())
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun placeholder() : String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.placeholder()")
            assert(!destroyed.get())
            return native_placeholder(nativeRef, isRef)
        }

        /**
         * The observer may be null and is forwarded unchanged to native code.
         */
        override fun setObserver(observer : AdditionalFieldObserver?) : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun setTitleExpansion(expanded : Boolean) : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get())
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        /**
         * Forwards the list in one call; its items may hold the Employee or the Department
         * variant.
         */
        override fun setValues(values : ArrayList<EmployeeDataItem>) : Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.setValues(java.util.ArrayList)")
            assert(!destroyed.get())
            native_setValues(nativeRef, isRef, values)
        }

        override fun title() : String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(nativeRef, isRef)
        }

        override fun titleColor() : String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.titleColor()")
            assert(!destroyed.get())
            return native_titleColor(nativeRef, isRef)
        }

        /**
         * Nothing is cached on the Kotlin side, so each call goes back to native code and reflects
         * the native state at that moment.
         */
        override fun values() : ArrayList<EmployeeItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.EmployeeField\$CppProxy.values()")
            assert(!destroyed.get())
            return native_values(nativeRef, isRef)
        }

        /**
         * Kotlin treats this function as the JVM finalizer, so garbage collection releases the
         * native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * getAndSet(true) returns the previous flag, so only the first of any number of destroy or
         * finalize calls reaches nativeDestroy; later calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * JNI entry points: each takes the handle and isRef first and then the parameters of the
         * override that calls it, and a loaded native library must provide each one for the calls
         * to resolve.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_accept(_nativeRef: Long, _is_ref: Boolean, visitor : AdditionalFieldVisitor?) : Unit
        private external fun native_canEdit(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_clear(_nativeRef: Long, _is_ref: Boolean) : Unit
        private external fun native_cornersToRoundUp(_nativeRef: Long, _is_ref: Boolean) : ru.gardetra.sbis.CXX.EnumFlags<CornersFlags>
        private external fun native_depthLevel(_nativeRef: Long, _is_ref: Boolean) : Long
        private external fun native_description(_nativeRef: Long, _is_ref: Boolean) : String?
        private external fun native_error(_nativeRef: Long, _is_ref: Boolean) : String?
        private external fun native_finishEditing(_nativeRef: Long, _is_ref: Boolean) : Unit
        private external fun native_hasDescription(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_id(_nativeRef: Long, _is_ref: Boolean) : UUID
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_isTitleExpanded(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_multiselect(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_needRequiredRedStar(_nativeRef: Long, _is_ref: Boolean) : Boolean
        private external fun native_placeholder(_nativeRef: Long, _is_ref: Boolean) : String
        private external fun native_setObserver(_nativeRef: Long, _is_ref: Boolean, observer : AdditionalFieldObserver?) : Unit
        private external fun native_setTitleExpansion(_nativeRef: Long, _is_ref: Boolean, expanded : Boolean) : Unit
        /**
         * Receives the caller's ArrayList of EmployeeDataItem objects as a Java object reference,
         * not in parceled form.
         */
        private external fun native_setValues(_nativeRef: Long, _is_ref: Boolean, values : ArrayList<EmployeeDataItem>) : Unit
        private external fun native_title(_nativeRef: Long, _is_ref: Boolean) : String
        private external fun native_titleColor(_nativeRef: Long, _is_ref: Boolean) : String
        /**
         * The ArrayList is produced by native code and handed back to Kotlin as the result of
         * values().
         */
        private external fun native_values(_nativeRef: Long, _is_ref: Boolean) : ArrayList<EmployeeItem>
    }
}
