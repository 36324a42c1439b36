/*
 * Declares a Crud-based provider of representatives that adds name validation and two owner-scoped
 * reads, plus a nested CppProxy that implements every one of these methods by forwarding to native
 * code. Each proxy method first passes its own fully qualified signature string to
 * Instrumentator.invokeSteps. It then calls the matching external function with the stored
 * nativeRef and isRef ahead of the caller's arguments and returns the native result unchanged. The
 * constructor requires a nonzero handle. destroy releases the handle through nativeDestroy at most
 * once, guarded by an atomic flag, and finalize calls destroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.ArrayList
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
 * Интерфейс проовайдера для сервиса представитель
 */
@Keep
abstract class RepresentativeActionProvider: Crud<RepresentativeModel, RepresentativeCreateParams> {

    /**
     * Метод для вализации ФИО представителя
     * @param data Данные представителя
     * @return Ошибка валидации ФИО
     */
    abstract fun validateName(data: String): ValidationError?

    /**
     * Метод для вализации ФИО представителя
     * @param personName Данные ФИО
     * @return Ошибка валидации ФИО
     */
    abstract fun validateName(personName: PersonName): ValidationError?

    /**
     * Получить список представителей по связи
     * @param owner Ключ владельца
     * @param pks Список идентификаторов представителей
     * @param sync sync
     * @return Список представителей
     */
    abstract fun read(owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<RepresentativeModel>

    /**
     * Получить список представителей по связи
     * @param owner Ключ владельца
     * @param decisionMaker Только лицо, принимающее решение (null - все)
     * @param limit Ограничение кол-ва записей (0 - все)
     * @param sync sync
     * @return Список представителей
     */
    abstract fun read(owner: OwnerKey, decisionMaker: Boolean?, limit: Long, sync: Boolean): ArrayList<RepresentativeModel>

    /**
     * Wraps one native object handle: all methods share nativeRef and isRef, and each passes them,
     * unchanged and in that order, as the first two arguments of its external call.
     */
    class CppProxy: RepresentativeActionProvider {
        // Checked to be nonzero in the constructor and never reassigned afterwards; the same value
        // goes to every native call and to nativeDestroy.
        private val nativeRef: Long
        private val isRef: Boolean
        // Starts false and becomes true on the first destroy call; getAndSet makes that transition
        // happen once, even when destroy and finalize race.
        private val destroyed = AtomicBoolean(false)

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        // @Throws lists these exceptions in the generated Java signature so Java callers can catch
        // them as checked exceptions; Kotlin callers are not forced to handle them.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            // The literal names this exact method, with \$ escaping Kotlin's template sign so the
            // text reads RepresentativeActionProvider$CppProxy; it must be edited by hand if the
            // signature changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(this.nativeRef, this.isRef, id)
        }

        private external fun native_validateName(_nativeRef: Long, _isRef: Boolean, data: String): ValidationError?
        override fun validateName(data: String): ValidationError? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.validateName(java.lang.String)")
            destroyed.get()
            return native_validateName(this.nativeRef, this.isRef, data)
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: RepresentativeCreateParams): RepresentativeModel
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: RepresentativeCreateParams): RepresentativeModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.create(ru.gardetra.sbis.crm.generated.RepresentativeCreateParams)")
            destroyed.get()
            return native_create(this.nativeRef, this.isRef, p)
        }

        // Several external functions share one name here, as with native_read and
        // native_validateName; JNI tells such overloads apart by their parameter types, so the
        // native side must export one symbol per parameter list.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<RepresentativeModel>
        override fun read(owner: OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<RepresentativeModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.read(ru.gardetra.sbis.crm.generated.OwnerKey,java.util.ArrayList,boolean)")
            destroyed.get()
            return native_read(this.nativeRef, this.isRef, owner, pks, sync)
        }

        // The model passed in and the model returned are separate references; callers should use
        // the returned one.
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: RepresentativeModel): RepresentativeModel
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: RepresentativeModel): RepresentativeModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.update(ru.gardetra.sbis.crm.generated.RepresentativeModel)")
            destroyed.get()
            return native_update(this.nativeRef, this.isRef, m)
        }

        private external fun native_validateName(_nativeRef: Long, _isRef: Boolean, personName: PersonName): ValidationError?
        override fun validateName(personName: PersonName): ValidationError? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.validateName(ru.gardetra.sbis.profiles.generated.PersonName)")
            destroyed.get()
            return native_validateName(this.nativeRef, this.isRef, personName)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, owner: OwnerKey, decisionMaker: Boolean?, limit: Long, sync: Boolean): ArrayList<RepresentativeModel>
        // decisionMaker stays a boxed Boolean?, so a null value reaches the native side as null
        // rather than as false.
        override fun read(owner: OwnerKey, decisionMaker: Boolean?, limit: Long, sync: Boolean): ArrayList<RepresentativeModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.read(ru.gardetra.sbis.crm.generated.OwnerKey,java.lang.Boolean,long,boolean)")
            destroyed.get()
            return native_read(this.nativeRef, this.isRef, owner, decisionMaker, limit, sync)
        }

        // Overrides Crud's read by id; a null result from native code is handed back to the caller
        // as null.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): RepresentativeModel?
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): RepresentativeModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.RepresentativeActionProvider\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(this.nativeRef, this.isRef, id)
        }

        // Throws RuntimeException on a zero handle before any field is set, so methods need no
        // zero check of their own.
        constructor(nativeRef: Long,
                    isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Idempotent: only the call that flips the flag from false to true reaches nativeDestroy,
        // and later calls do nothing.
        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Kotlin treats this non-override finalize as Object.finalize, so a proxy that was never
        // destroyed explicitly still releases its native object when garbage-collected.
        fun finalize() {
            destroy()
        }
    }
}
