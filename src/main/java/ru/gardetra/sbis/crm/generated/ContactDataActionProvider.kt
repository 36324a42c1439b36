/*
 * Declares an abstract contact-data provider that extends the Crud contract with reader creation,
 * upserts, local updates, unmasking, validation, batch reads and a contact pk change event.
 * CppProxy classes implement it by forwarding each call to native code. A CppProxy wraps a
 * non-zero native handle plus an isRef flag and passes both to each external function with the
 * call's arguments, returning the native result unchanged. Each proxy keeps a destroyed flag:
 * calls assert it is still false, and destroy or finalize releases the native object at most once.
 * ContactPkChanged hands out a separate proxied event object whose callbacks receive lists of
 * ContactPkChangedModel.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Крудешка ContactData
 */
@Keep
abstract class ContactDataActionProvider : Crud<ContactDataModel, ContactDataCreateParams> {
    /**
     * Возвращает созданный ридер моделей контактных данных
     *
     * @param filter - фильтр ридера
     *
     * @return возвращает созданный ридер моделей контактных данных.
     */
    abstract fun createReader(filter: ContactDataReaderFilter): IContactDataReader

    /**
     * Создает и сохраняет модель
     */
    abstract fun upsert(model: ContactDataModel): ContactDataModel

    /**
     * Local counterpart of upsert with the same model-in, model-out shape; in CppProxy it goes
     * straight to native_upsertLocal.
     */
    abstract fun upsertLocal(model: ContactDataModel): ContactDataModel

    /**
     * Обновляет модель локально
     */
    abstract fun updateLocal(data: ContactDataModel): ContactDataModel

    /**
     * The result is nullable for a single id, so callers must handle null, unlike the list
     * overload below, which always returns a non-null ArrayList.
     */
    abstract fun unmask(id: UUID): ContactDataModel?

    /**
     * Валидация контактных данных
     */
    abstract fun validate(models: ArrayList<ContactDataModel>): HashMap<UUID, ContactDataValidationResult>

    /**
     * Событие изменения pk контактов
     */
    abstract fun ContactPkChanged(): ContactPkChangedEvent
    /**
     * Subclass this and implement onEvent to receive pk change batches; the name is fixed at
     * construction and defaults to an empty string.
     */
    @Keep
    abstract class ContactPkChangedCallback(val name: String = "") {
        /**
         * Returns the same value as the name property, exposed as a plain method as well.
         */
        fun name(): String = name

        /**
         * Receives one ArrayList of ContactPkChangedModel per delivery, so a single call can carry
         * several pk changes.
         */
        abstract fun onEvent(data: ArrayList<ContactPkChangedModel>)
    }

    /**
     * Event source returned by ContactPkChanged; the signatures accept a null callback and pass it
     * through to native code unchanged.
     */
    @Keep
    abstract class ContactPkChangedEvent {
        /**
         * Unlike subscribeUnmanaged, this hands back a Subscription object for the registration.
         */
        abstract fun subscribe(cb: ContactPkChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: ContactPkChangedCallback?)
        abstract fun hasSubscriptions(): Boolean
        /**
         * Wraps a native event handle; construction throws RuntimeException when nativeRef is 0,
         * so every constructed proxy holds a non-zero handle.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ContactPkChangedEvent() {
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }
            /**
             * Each proxied method first passes its full signature string to
             * Instrumentator.invokeSteps, then checks the destroyed flag, then calls native code
             * with nativeRef and isRef put before the arguments.
             */
            override fun subscribe(cb: ContactPkChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$ContactPkChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$ContactPkChangedCallback)")
                
                // The check is a Kotlin assert, so it throws AssertionError only when JVM
                // assertions are enabled.
                assert(!destroyed.get())
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(cb: ContactPkChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$ContactPkChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$ContactPkChangedCallback)")
                
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$ContactPkChangedEvent\$CppProxy.hasSubscriptions()")
                
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            /**
             * Starts false and is set once by destroy; nothing resets it, so a destroyed proxy
             * stays destroyed.
             */
            private val destroyed = AtomicBoolean(false)

            /**
             * getAndSet(true) returns the previous value, so only the first caller sees false and
             * runs nativeDestroy; for example, destroy() followed by finalize() gives one native
             * release, not two, even across threads.
             */
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            /**
             * Runs destroy when the garbage collector finalizes a proxy whose owner never called
             * it; after an explicit destroy the flag turns this into a no-op.
             */
            fun finalize() {
                destroy()
            }
            /**
             * Receives the same nativeRef and isRef pair that every other native call in this
             * proxy gets.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ContactPkChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ContactPkChangedCallback?)

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        }
    }

    /**
     * Batch form of unmask; it returns a non-null list, and native code decides how its length
     * relates to ids.
     */
    abstract fun unmask(ids: ArrayList<UUID>): ArrayList<ContactDataModel>

    /**
     * Возвращает список моделей, соответствующих списку переданных идентификаторов
     *
     * @param owner - Владелец
     *
     * @param pks - Список локальных pk
     *
     * @return список моделей контактных данных
     */
    abstract fun read(owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ContactDataModel>

    /**
     * Main provider proxy with the same zero-handle check, destroyed flag and forwarding pattern
     * as the event proxy, covering both the Crud methods and the ones declared above.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ContactDataActionProvider() {
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        // @Throws lists the checked exceptions native code may raise, so Java callers must catch
        // or declare them; Kotlin callers are not forced to.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: ContactDataCreateParams): ContactDataModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.create(ru.gardetra.sbis.crm.generated.ContactDataCreateParams)")
            
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, p)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: ContactDataModel): ContactDataModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.update(ru.gardetra.sbis.crm.generated.ContactDataModel)")
            
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        override fun createReader(filter: ContactDataReaderFilter): IContactDataReader {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.createReader(ru.gardetra.sbis.crm.generated.ContactDataReaderFilter)")
            
            assert(!destroyed.get())
            return native_createReader(nativeRef, isRef, filter)
        }

        override fun upsert(model: ContactDataModel): ContactDataModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.upsert(ru.gardetra.sbis.crm.generated.ContactDataModel)")
            
            assert(!destroyed.get())
            return native_upsert(nativeRef, isRef, model)
        }

        override fun upsertLocal(model: ContactDataModel): ContactDataModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.upsertLocal(ru.gardetra.sbis.crm.generated.ContactDataModel)")
            
            assert(!destroyed.get())
            return native_upsertLocal(nativeRef, isRef, model)
        }

        override fun updateLocal(data: ContactDataModel): ContactDataModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.updateLocal(ru.gardetra.sbis.crm.generated.ContactDataModel)")
            
            assert(!destroyed.get())
            return native_updateLocal(nativeRef, isRef, data)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.delete(java.util.UUID)")
            
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        // Single-id overload; it resolves to the native_unmask variant that takes one UUID and may
        // return null.
        override fun unmask(id: UUID): ContactDataModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.unmask(java.util.UUID)")
            
            assert(!destroyed.get())
            return native_unmask(nativeRef, isRef, id)
        }

        // Unlike the other methods, this does no assert itself; after the instrumentation call it
        // delegates to read_2, which checks the destroyed flag and declares
        // EntityReadingException, CrudException and SbisException.
        override fun read(id: UUID): ContactDataModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.read(java.util.UUID)")
            
            return read_2(id)
        }

        // Passes owner, the pk list and the sync flag unchanged to native code; an empty pks list
        // is forwarded as it is.
        override fun read(owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.read(ru.gardetra.sbis.crm.generated.OwnerKey,java.util.ArrayList,boolean)")
            
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, owner, pks, sync)
        }

        // The returned map is keyed by UUID; native code decides which entries it contains.
        override fun validate(models: ArrayList<ContactDataModel>): HashMap<UUID, ContactDataValidationResult> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.validate(java.util.ArrayList)")
            
            assert(!destroyed.get())
            return native_validate(nativeRef, isRef, models)
        }

        // Each call asks native code for the event object; the returned ContactPkChangedEvent is a
        // separate proxy with its own destroyed flag and destroy method.
        override fun ContactPkChanged(): ContactPkChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.ContactPkChanged()")
            
            assert(!destroyed.get())
            return native_ContactPkChanged(nativeRef, isRef)
        }

        // List overload; it resolves to the native_unmask variant that takes an ArrayList of UUID.
        override fun unmask(ids: ArrayList<UUID>): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ContactDataActionProvider\$CppProxy.unmask(java.util.ArrayList)")
            
            assert(!destroyed.get())
            return native_unmask(nativeRef, isRef, ids)
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }
        // read_2 is public, so calling it directly skips the Instrumentator.invokeSteps call that
        // read(id) makes first.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        fun read_2(id: UUID): ContactDataModel? {
            
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: ContactDataCreateParams): ContactDataModel

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: ContactDataModel): ContactDataModel

        private external fun native_createReader(_nativeRef: Long, _isRef: Boolean, filter: ContactDataReaderFilter): IContactDataReader

        private external fun native_upsert(_nativeRef: Long, _isRef: Boolean, model: ContactDataModel): ContactDataModel

        private external fun native_upsertLocal(_nativeRef: Long, _isRef: Boolean, model: ContactDataModel): ContactDataModel

        private external fun native_updateLocal(_nativeRef: Long, _isRef: Boolean, data: ContactDataModel): ContactDataModel

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        // native_unmask and native_read each have two overloads; Kotlin picks one by argument
        // types, and JNI tells them apart by signature.
        private external fun native_unmask(_nativeRef: Long, _isRef: Boolean, id: UUID): ContactDataModel?

        private external fun native_unmask(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): ArrayList<ContactDataModel>

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): ContactDataModel?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ContactDataModel>

        private external fun native_validate(_nativeRef: Long, _isRef: Boolean, models: ArrayList<ContactDataModel>): HashMap<UUID, ContactDataValidationResult>

        // Returns a ContactPkChangedEvent built on the native side, which the Kotlin code hands
        // back to the caller as it is.
        private external fun native_ContactPkChanged(_nativeRef: Long, _isRef: Boolean): ContactPkChangedEvent

    }
}
