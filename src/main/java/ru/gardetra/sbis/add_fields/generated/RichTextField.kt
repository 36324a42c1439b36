/*
 * Exposes a rich-text field whose state lives in native code. The abstract class adds to LeafField
 * a value read as RichTextFieldValue, a write taking PlainTextValue, and an edit-mode query and
 * switch. The nested CppProxy forwards each of these and each inherited member it overrides to a
 * private external function, passing its nonzero handle and isRef flag every time. Each forwarding
 * method reports its signature string to Instrumentator.invokeSteps, asserts the proxy is not
 * destroyed, then calls native. destroy frees the native object at most once, whether reached
 * directly or through finalize.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class RichTextField : LeafField() {
    /**
     * Reads return a RichTextFieldValue object, a different type from the one setValue accepts.
     */
    abstract fun value(): RichTextFieldValue

    /**
     * Writes take plain text wrapped in PlainTextValue, for example
     * setValue(PlainTextValue("abc")), rather than a RichTextFieldValue read back from value().
     */
    abstract fun setValue(value: PlainTextValue)

    /**
     * Answered by native code on every call; nothing is cached in Kotlin.
     */
    abstract fun isEditModeEnabled(): kotlin.Boolean

    /**
     * No matching disable method is declared here; afterwards isEditModeEnabled reports whatever
     * native code now holds.
     */
    abstract fun enableEditMode()

    /**
     * Must be built with a handle to a live native rich-text object; zero is the only value the
     * constructor refuses.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : RichTextField() {
        // Handed to every native call and to nativeDestroy; this class does not reassign it.
        private var nativeRef: Long = nativeRef
        // Forwarded with nativeRef on every native call, unchanged.
        private var isRef: Boolean = isRef
        // Guards destroy against running its native release twice.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Fails before construction completes, so a zero handle never reaches any forwarding
            // method.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // The JVM may call this parameterless finalize when the proxy is unreachable; an earlier
        // explicit destroy makes it a no-op.
        fun finalize() {
            destroy()
        }

        // Example: destroy() then finalize(): the first getAndSet returns false and calls
        // nativeDestroy, the second returns true and skips it.
        fun destroy() {
            val destroyed: kotlin.Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            // The \$ escape keeps the literal dollar sign between RichTextField and CppProxy in
            // the signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.cornersToRoundUp()")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        override fun depthLevel(): kotlin.Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): kotlin.Long

        // Nullable, so an absent description arrives as null rather than an empty string.
        override fun description(): kotlin.String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(this.nativeRef, this.isRef)
        }

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): kotlin.String?

        override fun error(): kotlin.String? {
            // Nullable like description; title, titleColor and placeholder here are declared
            // non-null.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(this.nativeRef, this.isRef)
        }

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): kotlin.String?

        override fun hasDescription(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(this.nativeRef, this.isRef)
        }

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        // Returned as produced by native code, without conversion.
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(this.nativeRef, this.isRef)
        }

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun isQuickClearAvailable(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun isTitleExpanded(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun needRequiredRedStar(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun placeholder(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(this.nativeRef, this.isRef)
        }

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): kotlin.String

        // The observer, or null, is passed through without being stored by this class.
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: AdditionalFieldObserver?
        )

        // The visitor is invoked from native code, not from this Kotlin method.
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_accept(this.nativeRef, this.isRef, visitor)
        }

        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun canEdit(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        // Returns nothing; read value() afterwards to see the result.
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(this.nativeRef, this.isRef)
        }

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(this.nativeRef, this.isRef)
        }

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        override fun title(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(this.nativeRef, this.isRef)
        }

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): kotlin.String

        override fun titleColor(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): kotlin.String

        // The boolean parameter is spelled boolean in the signature string, its JVM primitive
        // name.
        override fun setTitleExpansion(expanded: kotlin.Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }

        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: kotlin.Boolean)

        // Unlike PhoneField, the result is a RichTextFieldValue object rather than a String.
        override fun value(): RichTextFieldValue {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_value(this.nativeRef, this.isRef)
        }

        private external fun native_value(_nativeRef: Long, _isRef: Boolean): RichTextFieldValue

        override fun setValue(value: PlainTextValue) {
            // The parameter type is fully qualified as
            // ru.gardetra.sbis.add_fields.generated.PlainTextValue in the signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.setValue(ru.gardetra.sbis.add_fields.generated.PlainTextValue)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setValue(this.nativeRef, this.isRef, value)
        }

        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: PlainTextValue)

        // Queries native state each time, so it reflects an earlier enableEditMode only through
        // native code.
        override fun isEditModeEnabled(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.isEditModeEnabled()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isEditModeEnabled(this.nativeRef, this.isRef)
        }

        private external fun native_isEditModeEnabled(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        // Takes no arguments beyond the handle and flag; the switch happens entirely in native
        // code.
        override fun enableEditMode() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.RichTextField\$CppProxy.enableEditMode()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_enableEditMode(this.nativeRef, this.isRef)
        }

        private external fun native_enableEditMode(_nativeRef: Long, _isRef: Boolean)
    }
}
