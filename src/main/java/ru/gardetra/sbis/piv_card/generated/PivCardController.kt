/*
 * Declares a controller contract for reading, deleting and templating documents, checking create
 * permission and fetching event objects, plus a proxy that forwards every call to native code
 * through a handle. Callers get an instance from the static native instance() method and then call
 * its methods. Each proxy override passes its own signature string to Instrumentator.invokeSteps,
 * asserts that the proxy is not destroyed, and then passes nativeRef, isRef and the arguments to a
 * matching external function. The only Kotlin-side state is the handle pair and the destroyed
 * flag, which destroy() sets once before releasing the native object.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Интерфейс работы с ПИВ
 */
@Keep
abstract class PivCardController {
    /**
     * Производит удаление документа
     * @param docUuid Уникальный идентификатор документа
     */
    abstract fun deleteDocument(docUuid: UUID)

    /**
     * Возвращает провайдер API
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    /**
     * Returns the MobileDocflow object; the proxy fetches it from native_mobileDocflow on each
     * call with no Kotlin-side caching.
     */
    abstract fun mobileDocflow(): MobileDocflow

    /**
     * Returns the IPassage object; the proxy fetches it from native code on each call.
     */
    abstract fun passage(): IPassage

    /**
     * Возвращает кэшированный список получателей
     * @param filter Фильтр получателей
     */
    abstract fun readDocumentRecipientsCache(filter: DocumentRecipientsFilter): ArrayList<Recipient>

    /**
     * Выполняет чтение данных документа
     * @param docUuid    Уникальный идентификатор документа
     * @param activeEvent Уникальный идентификатор активного события
     */
    abstract fun readDocument(docUuid: UUID, activeEvent: UUID?): Document?

    /**
     * Выполняет принудительное обновление данных документа
     * @param docUuid    Уникальный идентификатор документа
     * @param activeEvent Уникальный идентификатор активного события
     */
    abstract fun readDocumentRefresh(docUuid: UUID, activeEvent: UUID?): Document?

    /**
     * Выполняет чтение шаблона создаваемого документа
     * @param filter Данные для создания документа
     */
    abstract fun readDocumentTemplate(filter: DocumentCreateFilter): Document?

    /**
     * Производит принудительное обновление данных по создаваемому документу.
     * @param filter Данные для создания документа
     */
    abstract fun readDocumentTemplateRefresh(filter: DocumentCreateFilter): Document?

    /**
     * Событие изменения доступности создания ПИВ
     */
    abstract fun canCreatePiv(): CanCreatePivEvent

    /**
     * Возвращает признак доступа к созданию ПИВ
     * @param personUuid Уникальный идентификатор сотрудника
     */
    abstract fun canCreatePiv(personUuid: UUID): Boolean

    /**
     * Возвращает признак принудительного обновления доступа к созданию ПИВ
     * @param personUuid Уникальный идентификатор сотрудника
     */
    abstract fun canCreatePivRefresh(personUuid: UUID): Boolean

    /**
     * Returns the error event object; like the other event getters below, the proxy fetches it
     * from native code on each call.
     */
    abstract fun error(): ErrorEvent

    /**
     * Событие удаления документа
     */
    abstract fun documentDelete(): DocumentDeleteEvent

    /**
     * Событие публикации документа
     */
    abstract fun documentPublication(): DocumentPublicationEvent

    /**
     * Событие чтения данных документа
     */
    abstract fun documentRead(): DocumentReadEvent

    /**
     * Событие чтения данных для создаваемого документа
     */
    abstract fun documentTemplateRead(): DocumentTemplateReadEvent

    /**
     * Kotlin side of a native object that holds the handle and forwards each abstract method to an
     * external function of the same base name. A zero handle is rejected at construction, so every
     * proxy that gets built carries a nonzero nativeRef.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : PivCardController() {
        /**
         * Opaque handle passed first to every native call and to nativeDestroy; it never changes
         * after init.
         */
        private val nativeRef: Long
        /**
         * Passed with nativeRef to every native call, including nativeDestroy; the Kotlin code
         * only relays it and never reads it.
         */
        private val isRef: Boolean
        /**
         * Set once by destroy(); it is atomic so that concurrent destroy() calls, including one
         * from the finalizer, release the native object at most once.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Zero is refused with a RuntimeException before the object can be used, so a zero
            // handle never reaches native code through this proxy.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun deleteDocument(docUuid: UUID) {
            // Each override first reports its own fully qualified signature to Instrumentator; the
            // string is a literal, so renaming the method or changing its parameters does not
            // update it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.deleteDocument(java.util.UUID)")
            // Kotlin assert checks only when JVM assertions are enabled; when they are, a call
            // after destroy() fails here with an AssertionError before reaching native code. The
            // same guard opens every override below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deleteDocument(this.nativeRef, this.isRef, docUuid)
        }

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.docflowApiProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(this.nativeRef, this.isRef)
        }

        override fun mobileDocflow(): MobileDocflow {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.mobileDocflow()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_mobileDocflow(this.nativeRef, this.isRef)
        }

        override fun passage(): IPassage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.passage()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passage(this.nativeRef, this.isRef)
        }

        /**
         * Returns whatever list native code builds for the filter; this code makes no copy and
         * substitutes no empty list.
         */
        override fun readDocumentRecipientsCache(filter: DocumentRecipientsFilter): ArrayList<Recipient> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.readDocumentRecipientsCache(ru.gardetra.sbis.piv_card.generated.DocumentRecipientsFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDocumentRecipientsCache(this.nativeRef, this.isRef, filter)
        }

        /**
         * activeEvent may be null and is forwarded as is; a null Document from native code goes
         * back to the caller unchanged.
         */
        override fun readDocument(docUuid: UUID, activeEvent: UUID?): Document? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.readDocument(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDocument(this.nativeRef, this.isRef, docUuid, activeEvent)
        }

        /**
         * Takes the same arguments and has the same nullability as readDocument, but is routed to
         * native_readDocumentRefresh.
         */
        override fun readDocumentRefresh(docUuid: UUID, activeEvent: UUID?): Document? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.readDocumentRefresh(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDocumentRefresh(this.nativeRef, this.isRef, docUuid, activeEvent)
        }

        /**
         * The filter object goes to native code unchanged, and a null result is returned as is.
         */
        override fun readDocumentTemplate(filter: DocumentCreateFilter): Document? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.readDocumentTemplate(ru.gardetra.sbis.piv_card.generated.DocumentCreateFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDocumentTemplate(this.nativeRef, this.isRef, filter)
        }

        override fun readDocumentTemplateRefresh(filter: DocumentCreateFilter): Document? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.readDocumentTemplateRefresh(ru.gardetra.sbis.piv_card.generated.DocumentCreateFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readDocumentTemplateRefresh(this.nativeRef, this.isRef, filter)
        }

        /**
         * This overload takes no arguments and returns the event object, while the one below takes
         * personUuid and returns a Boolean; each maps to its own native_canCreatePiv overload.
         */
        override fun canCreatePiv(): CanCreatePivEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.canCreatePiv()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canCreatePiv(this.nativeRef, this.isRef)
        }

        override fun canCreatePiv(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.canCreatePiv(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canCreatePiv(this.nativeRef, this.isRef, personUuid)
        }

        /**
         * Same shape as canCreatePiv(personUuid) but routed to native_canCreatePivRefresh; the
         * Boolean comes back unchanged.
         */
        override fun canCreatePivRefresh(personUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.canCreatePivRefresh(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canCreatePivRefresh(this.nativeRef, this.isRef, personUuid)
        }

        override fun error(): ErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(this.nativeRef, this.isRef)
        }

        override fun documentDelete(): DocumentDeleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.documentDelete()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentDelete(this.nativeRef, this.isRef)
        }

        override fun documentPublication(): DocumentPublicationEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.documentPublication()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentPublication(this.nativeRef, this.isRef)
        }

        override fun documentRead(): DocumentReadEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.documentRead()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentRead(this.nativeRef, this.isRef)
        }

        override fun documentTemplateRead(): DocumentTemplateReadEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.PivCardController\$CppProxy.documentTemplateRead()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_documentTemplateRead(this.nativeRef, this.isRef)
        }

        /**
         * Releases the native object once. getAndSet(true) returns the old value, so the first
         * call sees false and goes on to nativeDestroy, while any later call, from code or from
         * finalize(), sees true and returns early.
         */
        fun destroy() {
            if (this.destroyed.getAndSet(true)) {
                return
            }
            // Runs after the flag is already true, so any override called from now on trips its
            // destroyed assertion when assertions are enabled.
            nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * The JVM runs a finalize() member before reclaiming the proxy, so a proxy that was never
         * destroyed explicitly still releases its native object; one already destroyed returns
         * early inside destroy().
         */
        fun finalize() {
            destroy()
        }

        /**
         * Takes the same handle pair as the forwarding calls and is reached only through
         * destroy().
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Each external function below takes the handle pair first, then the caller's arguments in
         * order, and returns the same type as the override that calls it.
         */
        private external fun native_deleteDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID)

        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        private external fun native_mobileDocflow(_nativeRef: Long, _isRef: Boolean): MobileDocflow

        private external fun native_passage(_nativeRef: Long, _isRef: Boolean): IPassage

        private external fun native_readDocumentRecipientsCache(_nativeRef: Long, _isRef: Boolean, filter: DocumentRecipientsFilter): ArrayList<Recipient>

        /**
         * activeEvent stays nullable here, as in readDocument, so a null value crosses the native
         * boundary as is.
         */
        private external fun native_readDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, activeEvent: UUID?): Document?

        private external fun native_readDocumentRefresh(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, activeEvent: UUID?): Document?

        private external fun native_readDocumentTemplate(_nativeRef: Long, _isRef: Boolean, filter: DocumentCreateFilter): Document?

        private external fun native_readDocumentTemplateRefresh(_nativeRef: Long, _isRef: Boolean, filter: DocumentCreateFilter): Document?

        private external fun native_canCreatePiv(_nativeRef: Long, _isRef: Boolean): CanCreatePivEvent

        /**
         * The two native_canCreatePiv overloads differ in the personUuid parameter and the return
         * type, and that difference selects the native entry point.
         */
        private external fun native_canCreatePiv(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Boolean

        private external fun native_canCreatePivRefresh(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Boolean

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): ErrorEvent

        private external fun native_documentDelete(_nativeRef: Long, _isRef: Boolean): DocumentDeleteEvent

        private external fun native_documentPublication(_nativeRef: Long, _isRef: Boolean): DocumentPublicationEvent

        private external fun native_documentRead(_nativeRef: Long, _isRef: Boolean): DocumentReadEvent

        private external fun native_documentTemplateRead(_nativeRef: Long, _isRef: Boolean): DocumentTemplateReadEvent
    }

    companion object {
        /**
         * Получение экземпляра класса
         */
        @JvmStatic
        external fun instance(): PivCardController
    }
}
