/*
 * Defines the contract for legal-person clients on top of the generic Crud operations, adding
 * local lookup, form validation and suggest-based search and creation, together with a proxy that
 * hands every call to native code. CppProxy keeps a native handle and an isRef flag and passes
 * both, unchanged, as the first two arguments to each private external function. Each public
 * override follows the same order: it reports its JVM signature to Instrumentator, checks the
 * destroyed flag and returns the native result as is. The proxy must be built with a non-zero
 * handle and must not be used after destroy, which releases the native object once, whether called
 * directly or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Contract that merges Crud on LegalPersonClientModel (create from LegalPersonClientCreateInfo,
 * read, update, delete) with local reads, validation and suggest; callers use this type while
 * CppProxy supplies the implementation.
 */
@Keep
abstract class LegalPersonClientCrud : Crud<LegalPersonClientModel, LegalPersonClientCreateInfo> {

    @Throws(SbisException::class)
    /**
     * Получить клиента из локальной базы
     * @param clientId
     * идентификатор клиента
     * @return модель клиента, если найден иначе null
     */
    abstract fun readLocal(clientId: UUID): LegalPersonClientModel?

    /**
     * Получить список заполненных полей формы создания контрагента и их валидности
     * @param data
     * модель, заполненная на форме создания контрагента (миникарточка контрагента)
     * @return список заполненных полей формы создания контрагента и их валидности
     */
    abstract fun validate(data: LegalPersonClientModel): HashMap<LegalPersonClientField, ValidationError>

    /**
     * Возвращает код ошибки валидации для наименования контрагента.
     * Все параметры read-only.
     * @param data
     * данные, заполненные в форме колиента
     * @param type
     * тип контрагента: Юр.лицо
     * @return код ошибки валидации для наименования контрагента.
     */
    abstract fun validateName(data: String?, type: ClientType): ValidationError?

    @Throws(SbisException::class)
    /**
     * Юрлица для подставновки на список Моих контрагентов (быстрый поиск)
     * @param filter
     * параметры для фильтрации
     * @param limit
     * лимит
     * @return Юрлица для подставновки на список Моих контрагентов (быстрый поиск)
     */
    abstract fun suggest(filter: LegalPersonSuggestFilter, limit: Long): ArrayList<LegalPersonSuggestModel>

    @Throws(SbisException::class)
    /**
     * Создание клиента (Юр лица) по юрлицу из suggest
     * @param data
     * Модель Юрлица из suggest
     * @return Модель созданного клиента (Юр лица)
     */
    abstract fun createBySuggest(data: LegalPersonSuggestModel): LegalPersonClientModel

    /**
     * Keeps no state of its own beyond the handle, isRef and the destroyed flag; it adds only
     * instrumentation and the destroyed check, and hands native return values back unchanged.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : LegalPersonClientCrud() {

        /**
         * Shared by every method: set once by destroy and read before each native call; atomic so
         * a concurrent destroy and finalize agree on which one releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction, so every later native call can count on
         * nativeRef being non-zero; isRef is not checked.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Implemented natively through JNI; renaming this function or changing its parameter list
         * breaks its binding to the native symbol, and the same holds for every external function
         * below.
         */
        private external fun native_createBySuggest(
            nativeRef: Long,
            isRef: Boolean,
            data: LegalPersonSuggestModel
        ): LegalPersonClientModel

        @Throws(SbisException::class)
        override fun createBySuggest(data: LegalPersonSuggestModel): LegalPersonClientModel {
            // Reports the full JVM signature of this method before anything else, even before the
            // destroyed check; the string has to match the real parameter types, as in the other
            // methods.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.createBySuggest(ru.gardetra.sbis.crm.generated.LegalPersonSuggestModel)")
            // Use after destroy is caught here only when assertions are enabled, so callers must
            // not call any method once destroy has run.
            assert(!destroyed.get())
            return native_createBySuggest(nativeRef, isRef, data)
        }

        private external fun native_delete(
            nativeRef: Long,
            isRef: Boolean,
            id: UUID
        ): Boolean

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        /**
         * getAndSet returns the previous value, so only the first of any number of calls, for
         * example an explicit destroy followed by finalize, sees false and frees the native
         * object; later calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Run by the garbage collector before the proxy is reclaimed, so a handle never destroyed
         * explicitly is still released; the destroyed flag stops a second release.
         */
        fun finalize() {
            destroy()
        }

        private external fun native_create(
            nativeRef: Long,
            isRef: Boolean,
            p: LegalPersonClientCreateInfo
        ): LegalPersonClientModel

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: LegalPersonClientCreateInfo): LegalPersonClientModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.create(ru.gardetra.sbis.crm.generated.LegalPersonClientCreateInfo)")
            assert(!destroyed.get())
            return native_create(nativeRef, isRef, p)
        }

        private external fun native_read(
            nativeRef: Long,
            isRef: Boolean,
            id: UUID
        ): LegalPersonClientModel?

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): LegalPersonClientModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            m: LegalPersonClientModel
        ): LegalPersonClientModel

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: LegalPersonClientModel): LegalPersonClientModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.update(ru.gardetra.sbis.crm.generated.LegalPersonClientModel)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }

        private external fun native_readLocal(
            nativeRef: Long,
            isRef: Boolean,
            clientId: UUID
        ): LegalPersonClientModel?

        @Throws(SbisException::class)
        override fun readLocal(clientId: UUID): LegalPersonClientModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.readLocal(java.util.UUID)")
            assert(!destroyed.get())
            return native_readLocal(nativeRef, isRef, clientId)
        }

        private external fun native_validate(
            nativeRef: Long,
            isRef: Boolean,
            data: LegalPersonClientModel
        ): HashMap<LegalPersonClientField, ValidationError>

        /**
         * Unlike most overrides here it declares no checked exceptions; the map from form field to
         * validation error comes straight from native code.
         */
        override fun validate(data: LegalPersonClientModel): HashMap<LegalPersonClientField, ValidationError> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.validate(ru.gardetra.sbis.crm.generated.LegalPersonClientModel)")
            assert(!destroyed.get())
            return native_validate(nativeRef, isRef, data)
        }

        private external fun native_validateName(
            nativeRef: Long,
            isRef: Boolean,
            data: String?,
            type: ClientType
        ): ValidationError?

        override fun validateName(data: String?, type: ClientType): ValidationError? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.validateName(java.lang.String,ru.gardetra.sbis.crm.generated.ClientType)")
            assert(!destroyed.get())
            return native_validateName(nativeRef, isRef, data, type)
        }

        /**
         * limit travels to native code as a Long with no range check on the Kotlin side.
         */
        private external fun native_suggest(
            nativeRef: Long,
            isRef: Boolean,
            filter: LegalPersonSuggestFilter,
            limit: Long
        ): ArrayList<LegalPersonSuggestModel>

        @Throws(SbisException::class)
        override fun suggest(filter: LegalPersonSuggestFilter, limit: Long): ArrayList<LegalPersonSuggestModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.LegalPersonClientCrud\$CppProxy.suggest(ru.gardetra.sbis.crm.generated.LegalPersonSuggestFilter,long)")
            assert(!destroyed.get())
            return native_suggest(nativeRef, isRef, filter, limit)
        }
    }
}
