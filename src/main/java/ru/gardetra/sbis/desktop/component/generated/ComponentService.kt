/*
 * Exposes component switch queries and a switch-change event to Kotlin, with every call carried
 * out by native code. Callers get a ComponentService from instance(); its CppProxy holds a native
 * handle and forwards each method to a matching private external function, passing the handle and
 * the isRef flag first. switcherChanging() hands out an event object built the same way, to which
 * SwitcherChangingCallback subclasses subscribe. Both proxies release their native handle at most
 * once, through destroy() or finalize().
 */
package ru.gardetra.sbis.desktop.component.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ComponentService {

    /**
     * Returns the event whose subscribers receive SwitcherChangingCallback.onEvent calls carrying
     * a client id.
     */
    abstract fun switcherChanging(): SwitcherChangingEvent

    @Deprecated(message = "Метод устарел, перейдите на новые методы")
    abstract fun readByUuid(uuidId: UUID): Component?

    @Deprecated(message = "Метод устарел, перейдите на новые методы")
    abstract fun readById(strId: String): Component?

    /**
     * Позволяет прочитать выключатели и их состояние
     */
    abstract fun getSwitches(): ArrayList<Switch>

    /**
     * Позволяет прочитать выключатели и их состояние
     * @param clientId - идентификатор клиента
     */
    abstract fun getSwitches(clientId: Int): ArrayList<Switch>

    /**
     * Возвращает, включен ли выключатель компонента
     * @param componentUuid - UUID компонента
     */
    abstract fun isOnByUuid(componentUuid: UUID): Boolean

    /**
     * Возвращает, включен ли выключатель компонента
     * @param componentId - идентификатор компонента
     */
    abstract fun isOn(componentId: String): Boolean

    /**
     * Возвращает состояние выключателей компонентов из списка
     * @param componentUuids - UUID компонентов
     */
    abstract fun areOnByUuid(componentUuids: ArrayList<UUID>): HashMap<String, Boolean>

    /**
     * Возвращает состояние выключателей компонентов из списка
     * @param componentIds - идентификаторы компонентов
     */
    abstract fun areOn(componentIds: ArrayList<String>): HashMap<String, Boolean>

    /**
     * Сообщает, включен ли хотя бы один выключатель компонентов из списка
     * @param componentUuids - UUID компонентов
     */
    abstract fun areAnyOnByUuid(componentUuids: ArrayList<UUID>): Boolean

    /**
     * Сообщает, включен ли хотя бы один выключатель компонентов из списка
     * @param componentIds - идентификаторы компонентов
     */
    abstract fun areAnyOn(componentIds: ArrayList<String>): Boolean
    
    /**
     * Subclasses implement onEvent; the name given at construction defaults to an empty string and
     * is returned unchanged by name().
     */
    @Keep
    abstract class SwitcherChangingCallback(name: String = "") {
        val name: String = name;

        /**
         * Gives the same value as the name property, but as a plain method named name() rather
         * than the property getter getName().
         */
        fun name(): String {
            return name
        }
         abstract fun onEvent(clientId: Int): Unit ;
    }
    
    /**
     * subscribe returns a Subscription for the registration, while subscribeUnmanaged returns
     * nothing, so the caller keeps no handle to it.
     */
    @Keep
    abstract class SwitcherChangingEvent {
        abstract fun subscribe(cb: SwitcherChangingCallback?): Subscription;
        abstract fun subscribeUnmanaged(cb: SwitcherChangingCallback?): Unit;
        abstract fun hasSubscriptions(): Boolean;
    
        /**
         * Wraps a native event object; it follows the same handle and release rules as
         * ComponentService.CppProxy.
         */
        class CppProxy: SwitcherChangingEvent
        {
            // Native handle passed as the first argument to every native call; the constructor
            // guarantees it is nonzero.
            private val nativeRef: Long
            // Passed unchanged alongside nativeRef to each native call, including nativeDestroy.
            private val isRef: Boolean
            // Set on the first destroy() so that the native release happens only once, even when
            // destroy() and finalize() both run or run on different threads.
            private val destroyed = AtomicBoolean(false)
            constructor(nativeRef: Long, isRef: Boolean) {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle is rejected here, so no proxy object ever exists with a zero
                // nativeRef.
                if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            fun destroy() {
                // getAndSet returns the previous value atomically: with destroy() followed by
                // finalize(), the first call sees false and releases the handle, and the second
                // sees true and skips it.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
            }
            // Releases the handle when the garbage collector finalizes an object that was never
            // destroyed explicitly; a prior destroy() makes this a no-op.
            fun finalize() {
                destroy()
            }
            override fun hasSubscriptions(): Boolean {
                // Each override first passes its own JVM signature string to
                // Instrumentator.invokeSteps and then forwards to the native method; the escaped
                // dollar signs put literal nested-class separators into the string.
                Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$SwitcherChangingEvent\$CppProxy.hasSubscriptions()")
                this.destroyed.get()
                return native_hasSubscriptions(this.nativeRef , this.isRef )
            }
            override fun subscribe(cb: SwitcherChangingCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$SwitcherChangingEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.component.generated.ComponentService\$SwitcherChangingCallback)")
                this.destroyed.get()
                return native_subscribe(this.nativeRef , this.isRef , cb )
            }
            override fun subscribeUnmanaged(cb: SwitcherChangingCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$SwitcherChangingEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.component.generated.ComponentService\$SwitcherChangingCallback)")
                this.destroyed.get()
                native_subscribeUnmanaged(this.nativeRef , this.isRef , cb )
            }
             
            // Each external takes the handle and flag first, followed by the public method's own
            // arguments in the same order.
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean 
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SwitcherChangingCallback?): Subscription 
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SwitcherChangingCallback?): Unit 
        }
    }

    /**
     * Native-backed implementation of the service that holds its handle and releases it under the
     * same rules as the event proxy.
     */
    class CppProxy: ComponentService
    {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        // Called only from destroy(), and only on the call that first sets destroyed.
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        @Deprecated(message = "Метод устарел, перейдите на новые методы")
        override fun readByUuid(uuidId: UUID): Component?{
            // The signature strings use JVM type names, such as java.util.UUID here and
            // java.lang.String for the String parameters.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.readByUuid(java.util.UUID)")
            this.destroyed.get()
            return native_readByUuid(this.nativeRef , this.isRef , uuidId )
        }
        override fun switcherChanging(): SwitcherChangingEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.switcherChanging()")
            this.destroyed.get()
            // Returns whatever event object the native side supplies for this service handle.
            return native_switcherChanging(this.nativeRef , this.isRef )
        }
        @Deprecated(message = "Метод устарел, перейдите на новые методы")
        override fun readById(strId: String): Component?{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.readById(java.lang.String)")
            this.destroyed.get()
            return native_readById(this.nativeRef , this.isRef , strId )
        }
        // The two getSwitches overloads map to two native_getSwitches externals of the same name,
        // told apart only by their parameter lists.
        override fun getSwitches(clientId: Int): ArrayList<Switch> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.getSwitches(int)")
            this.destroyed.get()
            return native_getSwitches(this.nativeRef , this.isRef , clientId )
        }
        override fun getSwitches(): ArrayList<Switch> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.getSwitches()")
            this.destroyed.get()
            return native_getSwitches(this.nativeRef , this.isRef )
        }
        override fun isOnByUuid(componentUuid: UUID): Boolean{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.isOnByUuid(java.util.UUID)")
            this.destroyed.get()
            return native_isOnByUuid(this.nativeRef , this.isRef , componentUuid )
        }
        override fun isOn(componentId: String): Boolean{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.isOn(java.lang.String)")
            this.destroyed.get()
            return native_isOn(this.nativeRef , this.isRef , componentId )
        }
        override fun areOnByUuid(componentUuids: ArrayList<UUID>): HashMap<String, Boolean>{
            // Generic parameters are erased in these strings, so both list variants record
            // java.util.ArrayList and differ only by method name.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.areOnByUuid(java.util.ArrayList)")
            this.destroyed.get()
            // For both the UUID and String list variants the result map is keyed by String.
            return native_areOnByUuid(this.nativeRef , this.isRef , componentUuids )
        }
        override fun areOn(componentIds: ArrayList<String>): HashMap<String, Boolean>{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.areOn(java.util.ArrayList)")
            this.destroyed.get()
            return native_areOn(this.nativeRef , this.isRef , componentIds )
        }
        // Returns a single Boolean for the whole list instead of the per-component map that
        // areOnByUuid returns.
        override fun areAnyOnByUuid(componentUuids: ArrayList<UUID>): Boolean{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.areAnyOnByUuid(java.util.ArrayList)")
            this.destroyed.get()
            return native_areAnyOnByUuid(this.nativeRef , this.isRef , componentUuids )
        }
        override fun areAnyOn(componentIds: ArrayList<String>): Boolean{
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.component.generated.ComponentService\$CppProxy.areAnyOn(java.util.ArrayList)")
            this.destroyed.get()
            return native_areAnyOn(this.nativeRef , this.isRef , componentIds )
        }
         
        // Private externals implemented in native code; they are the only route by which the proxy
        // reads component data.
        private external fun native_readByUuid(_nativeRef: Long, _isRef: Boolean, uuidId: UUID): Component? 
        private external fun native_switcherChanging(_nativeRef: Long, _isRef: Boolean): SwitcherChangingEvent 
        private external fun native_readById(_nativeRef: Long, _isRef: Boolean, strId: String): Component? 
        private external fun native_getSwitches(_nativeRef: Long, _isRef: Boolean): ArrayList<Switch> 
        private external fun native_getSwitches(_nativeRef: Long, _isRef: Boolean, clientId: Int): ArrayList<Switch> 
        private external fun native_isOnByUuid(_nativeRef: Long, _isRef: Boolean, componentUuid: UUID): Boolean 
        private external fun native_isOn(_nativeRef: Long, _isRef: Boolean, componentId: String): Boolean 
        private external fun native_areOnByUuid(_nativeRef: Long, _isRef: Boolean, componentUuids: ArrayList<UUID>): HashMap<String, Boolean> 
        private external fun native_areOn(_nativeRef: Long, _isRef: Boolean, componentIds: ArrayList<String>): HashMap<String, Boolean> 
        private external fun native_areAnyOnByUuid(_nativeRef: Long, _isRef: Boolean, componentUuids: ArrayList<UUID>): Boolean 
        private external fun native_areAnyOn(_nativeRef: Long, _isRef: Boolean, componentIds: ArrayList<String>): Boolean 
    }
    companion object {
        @JvmStatic
        external fun instance(): ComponentService
    }
}
