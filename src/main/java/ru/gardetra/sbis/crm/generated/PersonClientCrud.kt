/*
 * Declares the operations on a person client record and a proxy that passes each one to native
 * code through JNI. The abstract class extends the generic Crud contract with local read and
 * update, contact data, suggestions, addresses, photo handling and validation, and it routes
 * Crud's create with a Unit argument to the no-argument create. CppProxy holds a native handle and
 * an isRef flag. It hands both, along with the call's own arguments, to a matching external
 * function, after reporting the call to Instrumentator and asserting that the proxy is not
 * destroyed. destroy, called directly or from finalize, releases the native side at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Интерфейс, описывающий набор операций для работы с сущностью "Фл.лицо"
 */
@Keep
abstract class PersonClientCrud : Crud<PersonClientModel, Unit> {
    /**
     * The result is nullable, so callers must handle a missing record. This is a separate route
     * from Crud's read, and it is paired with updateLocal.
     */
    @Throws(SbisException::class)
    abstract fun readLocal(clientId: UUID): PersonClientModel?

    abstract fun updateLocal(data: PersonClientModel): PersonClientModel

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): PersonClientModel

    /**
     * privateId and unmasked go to the implementation unchanged, and the returned list is declared
     * non-null.
     */
    @Throws(SbisException::class)
    abstract fun readIndividualCd(privateId: Long, unmasked: Boolean): ArrayList<ContactDataModel>

    @Throws(SbisException::class)
    abstract fun createBySuggest(data: IndividualSuggestModel): PersonClientModel

    /**
     * limit is passed through as given; this layer enforces no bound or sign.
     */
    @Throws(SbisException::class)
    abstract fun suggest(filter: IndividualSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel>

    /**
     * The list is nullable, so callers must treat null separately from an empty list.
     */
    abstract fun readClientAddresses(clientId: UUID): ArrayList<ClientAddressModel>?

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): PersonClientModel = create()
    abstract fun deletePhoto(clientId: UUID)
    abstract fun loadPhoto(clientId: UUID, filename: String, cropImg: String, fullImg: String)
    abstract fun clearDraftPhoto(clientId: UUID)
    /**
     * The result maps each PersonDataField to its ValidationError. validatePersonName returns the
     * same shape but checks only a PersonName.
     */
    abstract fun validatePersonalData(data: PersonPersonalData): HashMap<PersonDataField, ValidationError>
    abstract fun validatePersonName(name: PersonName): HashMap<PersonDataField, ValidationError>
    /**
     * Binds this contract to a native object. nativeRef is the handle given first to every
     * external call, and isRef always travels with it; Kotlin never reads isRef itself.
     */
    class CppProxy(
            private var nativeRef: Long, private var isRef: Boolean) : PersonClientCrud() {
        // Only destroy sets this flag, and nothing here clears it. Because it is atomic, destroy
        // and finalize can run on different threads without releasing the handle twice.
        private var destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected here. Since nativeRef is private and never reassigned in
            // this class, each later native call gets the non-zero value checked at construction.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): PersonClientModel {
            // Each proxy method first passes its own fully qualified signature string to
            // Instrumentator, then checks the flag, then calls native code. The string is a
            // literal, so renaming a method or changing its parameters leaves the reported text
            // unchanged unless it is edited too.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.create()")
            // Callers must not use the proxy after destroy. This check is a Kotlin assert, so it
            // runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return native_create(this.nativeRef,this.isRef)
        }
        // An external function has its body in a native library, bound through JNI by class and
        // method name. This is why the class carries @Keep, which stops shrinking from renaming or
        // removing it.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): PersonClientModel
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): PersonClientModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_read(this.nativeRef,this.isRef, id)
        }
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): PersonClientModel
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: PersonClientModel): PersonClientModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.update(ru.gardetra.sbis.crm.generated.PersonClientModel)")
            assert(!this.destroyed.get())
            return native_update(this.nativeRef,this.isRef, m)
        }
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: PersonClientModel): PersonClientModel
        // The Boolean comes straight from the native call; this layer adds no meaning to it.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef,this.isRef, id)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        // The result comes from the native call, and this method does not decide whether it is the
        // same object as data. Callers should use the returned value rather than expect data to be
        // changed in place.
        override fun updateLocal(data: PersonClientModel): PersonClientModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.updateLocal(ru.gardetra.sbis.crm.generated.PersonClientModel)")
            assert(!this.destroyed.get())
            return native_updateLocal(this.nativeRef,this.isRef, data)
        }
        private external fun native_updateLocal(_nativeRef: Long, _isRef: Boolean, data: PersonClientModel): PersonClientModel
        @Throws(SbisException::class)
        override fun readLocal(clientId: UUID): PersonClientModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.readLocal(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_readLocal(this.nativeRef,this.isRef, clientId)
        }
        private external fun native_readLocal(_nativeRef: Long, _isRef: Boolean, clientId: UUID): PersonClientModel
        @Throws(SbisException::class)
        override fun readIndividualCd(privateId: Long, unmasked: Boolean): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.readIndividualCd(long,boolean)")
            assert(!this.destroyed.get())
            return native_readIndividualCd(this.nativeRef,this.isRef, privateId, unmasked)
        }
        private external fun native_readIndividualCd(_nativeRef: Long, _isRef: Boolean, privateId: Long, unmasked: Boolean): ArrayList<ContactDataModel>
        @Throws(SbisException::class)
        override fun createBySuggest(data: IndividualSuggestModel): PersonClientModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.createBySuggest(ru.gardetra.sbis.crm.generated.IndividualSuggestModel)")
            assert(!this.destroyed.get())
            return native_createBySuggest(this.nativeRef,this.isRef, data)
        }
        private external fun native_createBySuggest(_nativeRef: Long, _isRef: Boolean, data: IndividualSuggestModel): PersonClientModel
        @Throws(SbisException::class)
        override fun suggest(filter: IndividualSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.suggest(ru.gardetra.sbis.crm.generated.IndividualSuggestFilter,long)")
            assert(!this.destroyed.get())
            return native_suggest(this.nativeRef,this.isRef, filter, limit)
        }
        private external fun native_suggest(_nativeRef: Long, _isRef: Boolean, filter: IndividualSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel>
        override fun readClientAddresses(clientId: UUID): ArrayList<ClientAddressModel>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.readClientAddresses(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_readClientAddresses(this.nativeRef,this.isRef, clientId)
        }
        private external fun native_readClientAddresses(_nativeRef: Long, _isRef: Boolean, clientId: UUID): ArrayList<ClientAddressModel>
        override fun deletePhoto(clientId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.deletePhoto(java.util.UUID)")
            assert(!this.destroyed.get())
            native_deletePhoto(this.nativeRef,this.isRef, clientId)
        }
        private external fun native_deletePhoto(_nativeRef: Long, _isRef: Boolean, clientId: UUID)
        // The client id and the three strings reach native code exactly as given; nothing here
        // checks them.
        override fun loadPhoto(clientId: UUID, filename: String, cropImg: String, fullImg: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.loadPhoto(java.util.UUID,java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            native_loadPhoto(this.nativeRef,this.isRef, clientId, filename, cropImg, fullImg)
        }
        private external fun native_loadPhoto(_nativeRef: Long, _isRef: Boolean, clientId: UUID, filename: String, cropImg: String, fullImg: String)

        override fun clearDraftPhoto(clientId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.clearDraftPhoto(java.util.UUID)")
            assert(!this.destroyed.get())
            native_clearDraftPhoto(this.nativeRef,this.isRef, clientId)
        }

        private external fun native_clearDraftPhoto(_nativeRef: Long, _isRef: Boolean, clientId: UUID)

        override fun validatePersonalData(data: PersonPersonalData): HashMap<PersonDataField, ValidationError> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.validatePersonalData(ru.gardetra.sbis.crm.generated.PersonPersonalData)")
            assert(!this.destroyed.get())
            return native_validatePersonalData(this.nativeRef,this.isRef, data)
        }
        private external fun native_validatePersonalData(_nativeRef: Long, _isRef: Boolean, data: PersonPersonalData): HashMap<PersonDataField, ValidationError>

        override fun validatePersonName(name: PersonName): HashMap<PersonDataField, ValidationError> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.PersonClientCrud\$CppProxy.validatePersonName(ru.gardetra.sbis.profiles.generated.PersonName)")
            assert(!this.destroyed.get())
            return native_validatePersonName(this.nativeRef,this.isRef, name)
        }
        private external fun native_validatePersonName(_nativeRef: Long, _isRef: Boolean, name: PersonName): HashMap<PersonDataField, ValidationError>
        // getAndSet returns the old value, so only the first call sees false and runs
        // nativeDestroy. For example, if destroy() runs and then finalize(), the second call sees
        // true and does nothing.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // The JVM calls this before it reclaims the object, which releases the native side when no
        // one called destroy. After an explicit destroy, it does nothing.
        fun finalize() {
            destroy()
        }
    }
}
