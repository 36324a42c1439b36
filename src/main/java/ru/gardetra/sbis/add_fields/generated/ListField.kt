/*
 * Extends the leaf field contract with list behaviour: search and multiselect queries, reading the
 * items as ListItem objects and writing values as plain strings. Its CppProxy wraps a native
 * object with the same lifecycle as LeafField.CppProxy: a nonzero handle is required, then each
 * call runs Instrumentator.invokeSteps with the method signature, a disposal assertion and a
 * private external function. That proxy extends ListField rather than LeafField.CppProxy. It
 * therefore carries its own forwarding method and external function for every inherited member as
 * well as for the four new ones.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ListField : LeafField() {
    /**
     * Answered by native_canSearch on each call; no value is cached in Kotlin.
     */
    abstract fun canSearch(): Boolean

    /**
     * Native-side flag; nothing in this class limits how many items values() may report as
     * selected.
     */
    abstract fun multiselect(): Boolean

    /**
     * Takes plain strings while values returns ListItem objects, so the list's input and output
     * differ in type; the list is handed to native_setValues as given.
     */
    abstract fun setValues(values: ArrayList<String>)

    /**
     * Returns the ArrayList built by native_values, whose elements carry id, title and isSelected.
     */
    abstract fun values(): ArrayList<ListItem>

    /**
     * Duplicates the LeafField.CppProxy mechanism instead of inheriting it, since it must extend
     * ListField; any change to how LeafField or AdditionalField members are forwarded has to be
     * repeated here.
     */
    class CppProxy(@Keep private val nativeRef: Long, @Keep private val isRef: Boolean) : ListField() {

        // Shared by destroy and the disposal assertions; once true it stays true.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Throws RuntimeException for a zero handle, so an instance always holds a nonzero
            // nativeRef.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        override fun accept(visitor: AdditionalFieldVisitor?) {
            // Each method passes its own fully qualified signature, with ListField$CppProxy as the
            // class, to Instrumentator.invokeSteps before the disposal check, so calls after
            // destroy still reach it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Active only when JVM assertions are enabled; then a call after destroy fails with
            // AssertionError before native_accept is reached.
            assert(!destroyed.get()) { "Already disposed." }
            native_accept(this.nativeRef, this.isRef, visitor)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        // New in ListField; forwarded to native_canSearch with the same handle and flag as the
        // inherited members.
        override fun canSearch(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.canSearch()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_canSearch(this.nativeRef, this.isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.clear()")
            assert(!destroyed.get()) { "Already disposed." }
            native_clear(this.nativeRef, this.isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.description()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_description(this.nativeRef, this.isRef)
        }

        // Because getAndSet returns the old value, only the first of destroy and finalize calls
        // nativeDestroy; repeated or concurrent calls do nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.error()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_error(this.nativeRef, this.isRef)
        }

        // Lets the JVM release the native side when a proxy that was never destroyed is collected;
        // after an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "Already disposed." }
            native_finishEditing(this.nativeRef, this.isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_hasDescription(this.nativeRef, this.isRef)
        }

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.id()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_id(this.nativeRef, this.isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }

        override fun multiselect(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.multiselect()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_multiselect(this.nativeRef, this.isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_placeholder(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "Already disposed." }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "Already disposed." }
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }

        override fun setValues(values: ArrayList<String>) {
            // The signature string records the parameter as java.util.ArrayList, the JVM type
            // behind Kotlin's ArrayList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.setValues(java.util.ArrayList)")
            assert(!destroyed.get()) { "Already disposed." }
            // The caller's list is passed to native code as is; this method makes no copy and does
            // not check for empty or duplicate strings.
            native_setValues(this.nativeRef, this.isRef, values)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.title()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_title(this.nativeRef, this.isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        // Elements are ListItem data objects with mutable fields; changing them in Kotlin does not
        // by itself call setValues or any native function.
        override fun values(): ArrayList<ListItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ListField\$CppProxy.values()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_values(this.nativeRef, this.isRef)
        }

        // One JVM-native function per forwarding method, each taking the handle and isRef first;
        // names and signatures must match what the native library binds.
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_canSearch(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_multiselect(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        // Receives the same ArrayList<String> the caller gave setValues.
        private external fun native_setValues(_nativeRef: Long, _isRef: Boolean, values: ArrayList<String>)

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_values(_nativeRef: Long, _isRef: Boolean): ArrayList<ListItem>
    }
}
