/*
 * Declares the document-type service, whose calls are served by native code through JNI. Its
 * methods read document type records, their access areas and their additional-field areas, and
 * register types; list, refresh and dataRefreshed come from DataSource. CppProxy holds a nonzero
 * native handle and an isRef flag. Each override reports its signature to Instrumentator, asserts
 * that the proxy is still alive, then passes the handle, the flag and its own arguments to a
 * matching private external function and returns that result unchanged. destroy releases the
 * handle exactly once, so every service call must happen before it.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс сервиса по работе с типами документов
 */
@Keep
abstract class IDocType : DataSource<DocType, DocTypeFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {

    /**
     * instance is an external function with no Kotlin body; the native library that defines it
     * must already be loaded, or the first call fails with UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Получить объект
         * @return интерфейс сервиса по работе с типами документов
         */
        @Keep
        @JvmStatic
        external fun instance(): IDocType

    }

    /**
     * Получить дополнительные области доступа для определенного типа
     * @param type уникальный логический идентификатор типа
     * @return список областей доступа
     */
    @Keep
    abstract fun getAddFieldsAreas(
            type: String): ArrayList<UUID>

    /**
     * Получить дополнительные области доступа для определенного типа
     * @param types список уникальный логических идентификаторов типов
     * @return хеш-таблица \<логичеческий_идентификатор_типа, список_доп_областей\>
     */
    @Keep
    abstract fun getAddFieldsAreas(
            types: ArrayList<String>): HashMap<String, ArrayList<UUID>>

    /**
     * Получить записи для нескольких типов документов
     * @param types уникальные логические идентификаторы типов
     * @return набор записей
     */
    @Keep
    abstract fun read(
            types: ArrayList<String>): HashMap<String, DocType>

    /**
     * @return true, если отображение мобильной версии печатной формы доступно для данного типа
     */
    @Keep
    abstract fun hasMobileViewPrintForm(
            type: String): Boolean

    /**
     * This is the single-type lookup, and its result is nullable; the proxy returns whatever
     * native_read(handle, flag, type) yields without checking it.
     */
    abstract fun read(
            type: String): DocType?

    /**
     * Получить запись по типу и подтипу
     * @param type логический идентификатор типа
     * @param subType подтип документа
     * @return соответствующая запись
     */
    @Keep
    abstract fun read(
            type: String, subType: String?): DocType?

    /**
     * Зарегистрировать разрешения доступа для произвольного типа документа
     * @param type регистрируемый тип документа
     * @return результат операции
     */
    @Keep
    abstract fun register(
            type: DocType): Boolean

    /**
     * Получение списка всех областей доступа
     * @return хеш-таблица \<логичеческий_идентификатор_типа, список областей доступа\>
     */
    @Keep
    abstract fun getAllAccessAreas(): HashMap<String, ArrayList<String>>

    /**
     * Получение областей доступа для двух типов документов
     * @param types список с парами областей доступа
     * @return список с структурой, в которой для каждой стороны лежат свои области доступа
     */
    @Keep
    abstract fun getAccessAreasByPair(
            types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas>

    /**
     * Получение нового набора областей доступа для типов документов с возможной обязательной синхронизацией с сервером
     * @param types типы документов
     * @return хеш-таблица \<логичеческий_идентификатор_типа, список областей доступа\>
     */
    @Keep
    abstract fun getAccessAreasWithSync(
            types: ArrayList<String>): HashMap<String, ArrayList<String>>

    /**
     * Получение области доступа для типа
     * @param types тип документа
     * @return хеш-таблица \<логичеческий_идентификатор_типа, список областей доступа\>
     */
    @Keep
    abstract fun getAccessAreas(
            types: ArrayList<String>): HashMap<String, ArrayList<String>>

    /**
     * This proxy implements every abstract method by forwarding to native code. nativeRef and
     * isRef are set once by the constructor and passed unchanged to each native call, including
     * nativeDestroy; the proxy itself never reads isRef.
     */
    @Keep
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : IDocType() {

        // This is set to true by the first destroy. The methods below only read it inside assert,
        // so it blocks a call on a released handle only when JVM assertions are enabled.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so each native call below receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            // The string names the method in JVM form, using $ for the nested class (escaped as \$
            // so Kotlin does not treat it as a template) and the full names of the parameter
            // types. It must be edited by hand if the signature changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.dataRefreshed()")
            // Kotlin's assert evaluates its condition only when JVM assertions are enabled. With
            // assertions off, the call proceeds to native code even after destroy.
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_dataRefreshed(
                    this.nativeRef, this.isRef)
        }

        /**
        * Releases the native object once; called from [finalize]
        */
        @Keep
        fun destroy() {
            // getAndSet atomically returns the old flag and sets it. Only the first caller sees
            // false, so nativeDestroy runs once even if destroy and finalize race or destroy is
            // called twice.
            val destroyed =  this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef);
        }

        fun finalize() {
            // Kotlin picks up a public no-arg finalize as Object.finalize without override. The
            // garbage collector therefore frees the native object if destroy was never called, at
            // a time the JVM does not guarantee.
            destroy()
        }

        // The map is keyed by logical type id, with a list of access areas per type; the caller's
        // list is passed through as-is.
        override fun getAccessAreas(
                types: ArrayList<String>): HashMap<String, ArrayList<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAccessAreas(java.util.ArrayList)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAccessAreas(
                    this.nativeRef, this.isRef, types)
        }

        // Each DocTypePair yields one DocTypePairAccessAreas entry, which holds the access areas
        // for each side of the pair.
        override fun getAccessAreasByPair(
                types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAccessAreasByPair(java.util.ArrayList)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAccessAreasByPair(
                    this.nativeRef, this.isRef, types)
        }

        // Any server synchronisation done on the native side finishes before this returns, because
        // the map comes straight back from the JNI call on the calling thread.
        override fun getAccessAreasWithSync(
                types: ArrayList<String>): HashMap<String, ArrayList<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAccessAreasWithSync(java.util.ArrayList)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAccessAreasWithSync(
                    this.nativeRef, this.isRef, types)
        }

        // This overload takes one type and returns a flat UUID list; the overload below takes a
        // list and returns a map keyed by type id.
        override fun getAddFieldsAreas(
                type: String): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAddFieldsAreas(java.lang.String)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAddFieldsAreas(
                    this.nativeRef, this.isRef, type)
        }

        // Only the handle and flag cross to native code; the result covers all types, keyed by
        // logical type id.
        override fun getAllAccessAreas(): HashMap<String, ArrayList<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAllAccessAreas()")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAllAccessAreas(
                    this.nativeRef, this.isRef)
        }

        // This returns the native boolean directly, with no caching on the Kotlin side.
        override fun hasMobileViewPrintForm(
                type: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.hasMobileViewPrintForm(java.lang.String)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_hasMobileViewPrintForm(
                    this.nativeRef, this.isRef, type)
        }

        // Called with a single String, this resolves to the native_read overload with one type
        // parameter.
        override fun read(
                type: String): DocType? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.read(java.lang.String)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_read(
                    this.nativeRef, this.isRef, type)
        }

        // @Throws makes Java callers see SbisException as checked, as native_refresh may raise it.
        // Only refresh and list in this proxy declare it.
        @Throws(SbisException::class)
        override fun refresh(
                f: DocTypeFilter): ListResult<DocType, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.refresh(ru.gardetra.sbis.doc_type.generated.DocTypeFilter)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_refresh(
                    this.nativeRef, this.isRef, f)
        }

        // The DocType object is handed to native code as-is, and the boolean is the native
        // outcome.
        override fun register(
                type: DocType): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.register(ru.gardetra.sbis.doc_type.generated.DocType)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_register(
                    this.nativeRef, this.isRef, type)
        }

        // list and refresh take the same filter type and return the same ListResult shape; each
        // forwards to its own native function.
        @Throws(SbisException::class)
        override fun list(
                f: DocTypeFilter): ListResult<DocType, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.list(ru.gardetra.sbis.doc_type.generated.DocTypeFilter)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_list(
                    this.nativeRef, this.isRef, f)
        }

        // The result maps each requested type id to its additional-field area UUIDs.
        override fun getAddFieldsAreas(
                types: ArrayList<String>): HashMap<String, ArrayList<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.getAddFieldsAreas(java.util.ArrayList)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_getAddFieldsAreas(
                    this.nativeRef, this.isRef, types)
        }

        // This returns a map from type id to DocType rather than a list, so each requested id maps
        // to at most one record.
        override fun read(
                types: ArrayList<String>): HashMap<String, DocType> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.read(java.util.ArrayList)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_read(
                    this.nativeRef, this.isRef, types)
        }

        // subType may be null and is passed to native code without substitution.
        override fun read(
                type: String, subType: String?): DocType? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.IDocType\$CppProxy.read(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "Method call on destroyed generated instance" }
            return native_read(
                    this.nativeRef, this.isRef, type, subType)
        }

        // These are the JNI entry points. Each takes the handle and the flag first, followed by
        // the public method's arguments in the same order.
        private external fun native_dataRefreshed(
                nativeRef: Long,
                isRef: Boolean): DataRefreshedEvent
        private external fun native_getAccessAreas(
                nativeRef: Long,
                isRef: Boolean,
                types: ArrayList<String>): HashMap<String, ArrayList<String>>

        private external fun native_getAccessAreasByPair(
                nativeRef: Long,
                isRef: Boolean,
                types: ArrayList<DocTypePair>): ArrayList<DocTypePairAccessAreas>

        private external fun native_getAccessAreasWithSync(
                nativeRef: Long,
                isRef: Boolean,
                types: ArrayList<String>): HashMap<String, ArrayList<String>>

        private external fun native_getAddFieldsAreas(
                nativeRef: Long,
                isRef: Boolean,
                type: String): ArrayList<UUID>

        private external fun native_getAddFieldsAreas(
                nativeRef: Long,
                isRef: Boolean,
                types: ArrayList<String>): HashMap<String, ArrayList<UUID>>

        private external fun native_getAllAccessAreas(
                nativeRef: Long,
                isRef: Boolean): HashMap<String, ArrayList<String>>

        private external fun native_hasMobileViewPrintForm(
                nativeRef: Long,
                isRef: Boolean,
                type: String): Boolean

        private external fun native_list(
                nativeRef: Long,
                isRef: Boolean,
                f: DocTypeFilter): ListResult<DocType, HashMap<String, String>>

        // The three native_read overloads share a name, so JNI tells them apart by their argument
        // signatures, which requires signature-mangled native symbol names.
        private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                types: ArrayList<String>): HashMap<String, DocType>

        private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                type: String): DocType?

        private external fun native_read(
                nativeRef: Long,
                isRef: Boolean,
                type: String,
                subType: String?): DocType?

        private external fun native_refresh(
                nativeRef: Long,
                isRef: Boolean,
                f: DocTypeFilter): ListResult<DocType, HashMap<String, String>>

        // The return value is passed straight back by register.
        private external fun native_register(
                nativeRef: Long,
                isRef: Boolean,
                type: DocType): Boolean

        // nativeDestroy is called only from destroy, behind the atomic flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
