/*
 * Exposes a single-date form field whose state lives in native memory. The abstract class adds a
 * nullable date, a non-null setter and an optional mask to the LeafField contract. The nested
 * CppProxy implements every member by forwarding it to a private external function. Each proxy
 * method first passes its own full signature string to Instrumentator.invokeSteps, then hands the
 * stored handle, the isRef flag and any argument to the native function and returns its result
 * unchanged. The proxy owns the handle until destroy runs, either directly or from finalize, and
 * only the first of those calls reaches nativeDestroy.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class DateField : LeafField() {
    /**
     * The result is nullable, so callers must handle an absent date. The setter below only accepts
     * a non-null LocalDate.
     */
    public abstract fun value(): LocalDate?

    public abstract fun setValue(value: LocalDate)

    /**
     * A field may have no mask. CppProxy fetches it from native code on every call and keeps no
     * copy on the Kotlin side.
     */
    public abstract fun mask(): String?

    public class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DateField()
    {
        // destroy and finalize share this flag, so the handle is released at most once even if
        // both run or they run on different threads.
        private val destroyed = AtomicBoolean(false)

        init
        {
            // A zero handle is rejected at construction, so a live proxy always carries a nonzero
            // nativeRef. The check says nothing else about the handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet is atomic: the first caller sees false and goes on, and every later caller
            // sees true. Example: user code calls destroy(), then the garbage collector calls
            // finalize(); the second getAndSet returns true and nativeDestroy is skipped.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Lets the garbage collector release the handle of a proxy that nobody destroyed. Because
        // it goes through destroy, an earlier explicit destroy turns it into a no-op.
        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun accept(visitor: AdditionalFieldVisitor?)
        {
            // Every forwarding method starts this way. The escaped \$ yields the binary name
            // DateField$CppProxy, and the string lists the parameter types in Java form, such as
            // boolean or org.joda.time.LocalDate.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            this.destroyed.get()
            // The visitor, null included, is handed to native code as is; no visiting happens on
            // the Kotlin side.
            native_accept(this.nativeRef, this.isRef, visitor)
        }
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun clear()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.clear()")
            this.destroyed.get()
            native_clear(this.nativeRef, this.isRef)
        }
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        // The EnumFlags<CornersFlags> object comes from the native call and is returned without
        // being inspected here.
        override fun cornersToRoundUp(): EnumFlags<CornersFlags>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.cornersToRoundUp()")
            this.destroyed.get()
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        override fun depthLevel(): Long
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.depthLevel()")
            this.destroyed.get()
            return native_depthLevel(this.nativeRef, this.isRef)
        }
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        override fun description(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.description()")
            this.destroyed.get()
            return native_description(this.nativeRef, this.isRef)
        }
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        override fun error(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.error()")
            this.destroyed.get()
            return native_error(this.nativeRef, this.isRef)
        }
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        override fun isTitleExpanded(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.isTitleExpanded()")
            this.destroyed.get()
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        // A null from native_value reaches the caller unchanged, as the LocalDate? types on both
        // sides allow.
        override fun value(): LocalDate?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.value()")
            this.destroyed.get()
            return native_value(this.nativeRef, this.isRef)
        }
        private external fun native_value(_nativeRef: Long, _isRef: Boolean): LocalDate?

        override fun finishEditing()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.finishEditing()")
            this.destroyed.get()
            native_finishEditing(this.nativeRef, this.isRef)
        }
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        override fun hasDescription(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.hasDescription()")
            this.destroyed.get()
            return native_hasDescription(this.nativeRef, this.isRef)
        }
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        // Unlike value() and mask(), this is declared non-null both on the wrapper and on
        // native_id.
        override fun id(): UUID
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.id()")
            this.destroyed.get()
            return native_id(this.nativeRef, this.isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun isQuickClearAvailable(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.isQuickClearAvailable()")
            this.destroyed.get()
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun needRequiredRedStar(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.needRequiredRedStar()")
            this.destroyed.get()
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun mask(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.mask()")
            this.destroyed.get()
            return native_mask(this.nativeRef, this.isRef)
        }
        private external fun native_mask(_nativeRef: Long, _isRef: Boolean): String?

        override fun placeholder(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.placeholder()")
            this.destroyed.get()
            return native_placeholder(this.nativeRef, this.isRef)
        }
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        // The observer, or null, is passed straight through, and the proxy stores no reference of
        // its own to it.
        override fun setObserver(observer: AdditionalFieldObserver?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        // Paired with isTitleExpanded(), which reads the state back through its own native call.
        // Nothing is cached in the proxy between the two calls.
        override fun setTitleExpansion(expanded: Boolean)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.setTitleExpansion(boolean)")
            this.destroyed.get()
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        override fun title(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.title()")
            this.destroyed.get()
            return native_title(this.nativeRef, this.isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        override fun titleColor(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.titleColor()")
            this.destroyed.get()
            return native_titleColor(this.nativeRef, this.isRef)
        }
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        // Read fresh on each call. Nothing in the proxy stops setValue from being called when this
        // returns false.
        override fun canEdit(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.canEdit()")
            this.destroyed.get()
            return native_canEdit(this.nativeRef, this.isRef)
        }
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        // Because the parameter is non-null, a null date cannot reach native_setValue from Kotlin.
        // The value is forwarded without being compared with the current one.
        override fun setValue(value: LocalDate)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DateField\$CppProxy.setValue(org.joda.time.LocalDate)")
            this.destroyed.get()
            native_setValue(this.nativeRef, this.isRef, value)
        }
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: LocalDate)
    }

}
