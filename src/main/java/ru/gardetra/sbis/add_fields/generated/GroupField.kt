/*
 * Describes a collapsible group of additional fields and binds it to a native object through the
 * nested CppProxy. GroupField adds group actions to the members it inherits from AdditionalField:
 * toggling, collapse state, the fold button, copy, delete and rename. CppProxy holds a native
 * handle and the isRef flag, and sends both with each overriding method to a private external
 * function of the same name prefixed with native_. Each of these forwarding calls first passes its
 * signature string to Instrumentator.invokeSteps, then asserts the proxy is not destroyed, and
 * only then calls native code. The native object is released once, by destroy or by finalize,
 * whichever comes first.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Группа доп. полей.
 * Элемент доп. полей.
 */
@Keep
abstract class GroupField : AdditionalField() {

    /** Свернуть/развернуть группу. */
    abstract fun toggle()

    /** Свёрнута ли группа. */
    abstract fun isCollapsed(): Boolean

    /** Нужна ли кнопка "Свернуть". */
    abstract fun needFoldButton(): Boolean

    /**
     * Разрешить копирование записи.
     */
    abstract fun canCopy(): Boolean

    /**
     * Скопировать (дублировать) запись.
     */
    abstract fun copy()

    /**
     * Удалить запись.
     */
    abstract fun delete()

    /**
     * Renames the group. The CppProxy override passes value straight to native_setName without
     * checking it, so an empty string reaches native code unchanged.
     */
    abstract fun setName(value: String)

    /**
     * Wraps a native handle and keeps no field data of its own beyond nativeRef, isRef and the
     * destroyed flag. Every answer therefore comes from native code at the time of the call.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : GroupField() {

        // Rejects a zero handle with a RuntimeException, so any CppProxy that exists holds a
        // non-zero nativeRef. For example, CppProxy(0L, false) throws before the destroyed
        // property is even initialised, because initialisers run in declaration order.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Releases the native object named by the nativeRef and isRef pair. Only destroy calls it,
        // and only on its first run.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Starts false and only ever turns true. It is shared by destroy and by the assertion in
        // each forwarding method.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // getAndSet releases the object at most once, even when destroy is called repeatedly or
        // from two threads. The first call sees false and calls nativeDestroy; any later call sees
        // true and returns without doing anything.
        fun destroy() {
            val destroyedPrev = destroyed.getAndSet(true)
            if (!destroyedPrev) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Lets JVM finalization release the native object when no one called destroy. After an
        // explicit destroy it does nothing, because the flag is already set.
        fun finalize() {
            destroy()
        }

        /** Свернуть/развернуть группу. */
        override fun toggle() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.toggle()")
            // The message lambda runs, and the check throws AssertionError, only when JVM
            // assertions are enabled for this class.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // toggle returns Unit, so returning the result of the native call is the same as
            // returning nothing.
            return native_toggle(nativeRef, isRef)
        }
        private external fun native_toggle(_nativeRef: Long, _isRef: Boolean)

        // The nesting depth comes back from native code as a Long, with no range check in Kotlin.
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(nativeRef, isRef)
        }
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(nativeRef, isRef)
        }
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        // The set of corners arrives as an EnumFlags<CornersFlags> object built by native code.
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cornersToRoundUp(nativeRef, isRef)
        }
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        /** Свёрнута ли группа. */
        override fun isCollapsed(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.isCollapsed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isCollapsed(nativeRef, isRef)
        }
        private external fun native_isCollapsed(_nativeRef: Long, _isRef: Boolean): Boolean

        /** Нужна ли кнопка "Свернуть". */
        override fun needFoldButton(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.needFoldButton()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needFoldButton(nativeRef, isRef)
        }
        private external fun native_needFoldButton(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Разрешить копирование записи.
         */
        override fun canCopy(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.canCopy()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canCopy(nativeRef, isRef)
        }
        private external fun native_canCopy(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Скопировать (дублировать) запись.
         */
        override fun copy() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.copy()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns nothing. Whether copying is allowed is reported separately by canCopy, and
            // this method does not consult it before forwarding.
            return native_copy(nativeRef, isRef)
        }
        private external fun native_copy(_nativeRef: Long, _isRef: Boolean)

        /**
         * Удалить запись.
         */
        override fun delete() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.delete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nothing comes back from the call. The destroyed flag is left alone, so this proxy
            // still passes its own assertion after a delete.
            return native_delete(nativeRef, isRef)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean)

        /**
         * Слушатель событий поля.
         *
         * @param observer Слушатель событий.
         */
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // observer is nullable and goes to native code unchanged, null included.
            return native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // visitor may be null and is handed to native_accept as given.
            return native_accept(nativeRef, isRef, visitor)
        }
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(nativeRef, isRef)
        }
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns Unit and changes nothing on the Kotlin side.
            return native_finishEditing(nativeRef, isRef)
        }
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the UUID object that native_id produces.
            return native_id(nativeRef, isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(nativeRef, isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        override fun setName(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.GroupField\$CppProxy.setName(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setName(nativeRef, isRef, value)
        }
        private external fun native_setName(_nativeRef: Long, _isRef: Boolean, value: String)

    }
}
