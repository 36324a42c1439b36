/*
 * Represents an IP-address additional field, a kind of MaskField, and binds it to a native object
 * through CppProxy. IpField itself declares only setValue and value. CppProxy also overrides
 * inherited members such as title, error, placeholder, clear and corner rounding. Each override
 * passes its signature to Instrumentator.invokeSteps, asserts the proxy is still alive, and
 * forwards nativeRef and isRef to a private external function named with a native_ prefix. destroy
 * and finalize share an AtomicBoolean, so the native object is released only once.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Доп. поле: IP-адрес.
 * Элемент доп. полей.
 */
@Keep
abstract class IpField : MaskField() {

    /**
     * Обновить значение доп. поля.
     * Обновить значение доп. поля из редактора или настроек.
     *
     * @param value Новое значение элемента доп. полей.
     */
    abstract fun setValue(value: String)

    /**
     * Получить значение доп. поля.
     * Возвращает значение доп. полей.
     */
    abstract fun value(): String

    /**
     * Stores only the handle, isRef and the destroyed flag. Every value it returns is fetched from
     * native code on each call, with nothing cached.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : IpField() {

        init {
            // Construction fails with a RuntimeException on a zero handle, so a live proxy never
            // holds 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Frees the native object identified by nativeRef together with isRef.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Stays false until the first destroy. The assertion in every forwarding method reads it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // Example: calling destroy() and then finalize(). The first getAndSet returns false
            // and nativeDestroy runs; the second returns true and the release is skipped.
            val destroyedPrev = destroyed.getAndSet(true)
            if (!destroyedPrev) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * JVM finalization hook. It delegates to destroy so that a proxy nobody disposed of still
         * releases its native object.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Обновить значение доп. поля.
         * Обновить значение доп. поля из редактора или настроек.
         *
         * @param value Новое значение элемента доп. полей.
         */
        override fun setValue(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.setValue(java.lang.String)")
            // The assertion is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // value is passed to native code as given. This method does not check the IP format.
            return native_setValue(nativeRef, isRef, value)
        }
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: String)

        /**
         * Получить значение доп. поля.
         * Возвращает значение доп. полей.
         */
        override fun value(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The declared type is a non-null String, so native code has to supply a string here,
            // never null.
            return native_value(nativeRef, isRef)
        }
        private external fun native_value(_nativeRef: Long, _isRef: Boolean): String

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.isTitleExpanded()")
            // Read fresh from native code. The proxy keeps no copy of the expansion state.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(nativeRef, isRef)
        }
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // expanded crosses to native code as a JVM boolean, and nothing is stored in the proxy
            // itself.
            return native_setTitleExpansion(nativeRef, isRef, expanded)
        }
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Answered by native code independently of description(), which has its own nullable
            // result.
            return native_hasDescription(nativeRef, isRef)
        }
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Флаг является ли доп. поле обязательным.
         */
        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The Boolean comes straight from native_needRequiredRedStar, with no logic in Kotlin.
            return native_needRequiredRedStar(nativeRef, isRef)
        }
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Clearing happens entirely in native code. The proxy has no cached value to reset.
            return native_clear(nativeRef, isRef)
        }
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns Unit and leaves the proxy's own state untouched.
            return native_finishEditing(nativeRef, isRef)
        }
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        /**
         * Текст ошибки поля.
         */
        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is nullable, so null is a valid answer from native code.
            return native_error(nativeRef, isRef)
        }
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        /**
         * Пояснение к полю.
         */
        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Also nullable, unlike placeholder below.
            return native_description(nativeRef, isRef)
        }
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        /**
         * Возвращает плейсхолдер
         */
        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Non-null String, unlike error and description.
            return native_placeholder(nativeRef, isRef)
        }
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A plain Boolean from native code, with no extra Kotlin-side condition.
            return native_isQuickClearAvailable(nativeRef, isRef)
        }
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the UUID object produced by native_id.
            return native_id(nativeRef, isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The colour arrives as a String and its format is not checked here.
            return native_titleColor(nativeRef, isRef)
        }
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Углы пункта доп. поля, которые нужно скруглить.
         */
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The EnumFlags<CornersFlags> set is built by native code and returned as is.
            return native_cornersToRoundUp(nativeRef, isRef)
        }
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // visitor may be null and is forwarded unchanged.
            return native_accept(nativeRef, isRef, visitor)
        }
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The editability flag is read from native code on every call.
            return native_canEdit(nativeRef, isRef)
        }
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // observer is nullable, and null is passed on like any other value.
            return native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The title text is whatever non-null String native code returns.
            return native_title(nativeRef, isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IpField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A Long from native code, with no range check in Kotlin.
            return native_depthLevel(nativeRef, isRef)
        }
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

    }
}
