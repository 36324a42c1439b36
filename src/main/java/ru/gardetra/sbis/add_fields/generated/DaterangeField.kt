/*
 * Exposes a date-range form field held in native memory, with a nullable begin and end, a separate
 * non-null setter for each bound and an optional mask on top of the LeafField contract. The nested
 * CppProxy wraps a native handle plus an isRef flag. Every override reports its signature string
 * to Instrumentator.invokeSteps and then calls a matching external function with that handle pair.
 * Reads and writes of the two bounds are independent native calls, so the proxy holds no range
 * state of its own. Releasing the handle goes through destroy, which an atomic flag limits to a
 * single nativeDestroy call.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.LocalDate
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Kept through code shrinking so that the JNI name lookups for CppProxy and its external functions
 * still match.
 */
@Keep
public abstract class DaterangeField : LeafField() {
    /**
     * Each bound may be null on its own; a range with only a begin or only an end is representable
     * through these two getters.
     */
    public abstract fun begin(): LocalDate?

    public abstract fun end(): LocalDate?

    public abstract fun setBegin(value: LocalDate)

    /**
     * The two setters are separate calls with no Kotlin-side check that begin is not after end.
     * For example, setBegin with a later date followed by setEnd with an earlier one forwards both
     * values unchanged.
     */
    public abstract fun setEnd(value: LocalDate)

    /**
     * Nullable; a date range may have no mask at all.
     */
    public abstract fun mask(): String?

    public class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DaterangeField()
    {
        // Starts false and only ever turns true, through destroy.
        private val destroyed = AtomicBoolean(false)

        init
        {
            // Construction fails fast on a zero handle, so no CppProxy exists with nativeRef equal
            // to 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // Only the call that flips the flag from false to true gets false back, so repeated or
            // concurrent destroy calls release the handle once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Called by the garbage collector for an unreachable proxy; it delegates to destroy, so it
        // is harmless after an explicit destroy.
        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun accept(visitor: AdditionalFieldVisitor?)
        {
            // The literal names the method by its binary class name and Java parameter types, and
            // invokeSteps runs before the native call on every invocation.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            this.destroyed.get()
            // The visitor is forwarded as received, including null.
            native_accept(this.nativeRef, this.isRef, visitor)
        }
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun clear()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.clear()")
            this.destroyed.get()
            native_clear(this.nativeRef, this.isRef)
        }
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        override fun cornersToRoundUp(): EnumFlags<CornersFlags>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.cornersToRoundUp()")
            this.destroyed.get()
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        // depthLevel is a 64-bit Long on both the wrapper and the native declaration.
        override fun depthLevel(): Long
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.depthLevel()")
            this.destroyed.get()
            return native_depthLevel(this.nativeRef, this.isRef)
        }
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        override fun description(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.description()")
            this.destroyed.get()
            return native_description(this.nativeRef, this.isRef)
        }
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        override fun error(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.error()")
            this.destroyed.get()
            return native_error(this.nativeRef, this.isRef)
        }
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        override fun isTitleExpanded(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.isTitleExpanded()")
            this.destroyed.get()
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        // The begin bound is read on every call; a null from native_begin is passed through
        // unchanged.
        override fun begin(): LocalDate?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.begin()")
            this.destroyed.get()
            return native_begin(this.nativeRef, this.isRef)
        }
        private external fun native_begin(_nativeRef: Long, _isRef: Boolean): LocalDate?

        override fun finishEditing()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.finishEditing()")
            this.destroyed.get()
            native_finishEditing(this.nativeRef, this.isRef)
        }
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        // Read independently of begin(), so a caller reading both makes two separate native calls
        // with nothing in between that ties them together.
        override fun end(): LocalDate?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.end()")
            this.destroyed.get()
            return native_end(this.nativeRef, this.isRef)
        }
        private external fun native_end(_nativeRef: Long, _isRef: Boolean): LocalDate?

        override fun hasDescription(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.hasDescription()")
            this.destroyed.get()
            return native_hasDescription(this.nativeRef, this.isRef)
        }
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        // One of the non-null getters, like placeholder, title and titleColor; the others here may
        // return null.
        override fun id(): UUID
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.id()")
            this.destroyed.get()
            return native_id(this.nativeRef, this.isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun isQuickClearAvailable(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.isQuickClearAvailable()")
            this.destroyed.get()
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        // Returned as a plain Boolean with no caching; each call crosses into native code again.
        override fun needRequiredRedStar(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.needRequiredRedStar()")
            this.destroyed.get()
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun mask(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.mask()")
            this.destroyed.get()
            return native_mask(this.nativeRef, this.isRef)
        }
        private external fun native_mask(_nativeRef: Long, _isRef: Boolean): String?

        override fun placeholder(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.placeholder()")
            this.destroyed.get()
            return native_placeholder(this.nativeRef, this.isRef)
        }
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        // Only the observer reference, or null, is handed over; the proxy keeps no copy of it.
        override fun setObserver(observer: AdditionalFieldObserver?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        // The expansion flag set here is read back through isTitleExpanded's separate native call.
        override fun setTitleExpansion(expanded: Boolean)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.setTitleExpansion(boolean)")
            this.destroyed.get()
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        override fun title(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.title()")
            this.destroyed.get()
            return native_title(this.nativeRef, this.isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        override fun titleColor(): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.titleColor()")
            this.destroyed.get()
            return native_titleColor(this.nativeRef, this.isRef)
        }
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        // Queried on each call; setBegin and setEnd do not consult it before forwarding.
        override fun canEdit(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.canEdit()")
            this.destroyed.get()
            return native_canEdit(this.nativeRef, this.isRef)
        }
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        // Sets only the begin bound; end is left to its own setter, and a null begin cannot be
        // passed from Kotlin.
        override fun setBegin(value: LocalDate)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.setBegin(org.joda.time.LocalDate)")
            this.destroyed.get()
            native_setBegin(this.nativeRef, this.isRef, value)
        }
        private external fun native_setBegin(_nativeRef: Long, _isRef: Boolean, value: LocalDate)

        // Mirrors setBegin for the end bound and forwards the non-null LocalDate without any
        // comparison against begin.
        override fun setEnd(value: LocalDate)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.DaterangeField\$CppProxy.setEnd(org.joda.time.LocalDate)")
            this.destroyed.get()
            native_setEnd(this.nativeRef, this.isRef, value)
        }
        private external fun native_setEnd(_nativeRef: Long, _isRef: Boolean, value: LocalDate)
    }

}
