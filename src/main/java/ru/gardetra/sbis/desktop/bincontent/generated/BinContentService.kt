package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Менеджер бин контента (BinContent), предоставляет функции загрузки, сохранения и получения бинарных
 * файлов/ресурсов
 */
@Keep
abstract class BinContentService {
    /**
     * Создать id идентификатор по ссылке
     * @param url ссылка на ресурс
     * @param priority приоритет загрузки
     *
     * @return id идентификатор
     */
    abstract fun createId(url: String, priority: Long): Long
    /**
     * Создать id идентификатор по ссылке
     * @param url ссылка на ресурс
     * @param priority приоритет загрузки
     * @param expiresInSeconds время в секундах, по прошествии которого url потеряет актуальность
     *
     * @return id идентификатор
     */
    abstract fun createId(url: String, priority: Long, expiresInSeconds: Int): Long
    /**
     * Создать список id идентификаторов по массиву ссылок
     * @param urls массив ссылок на ресурс
     * @param priority приоритет загрузки
     *
     * @return массив соответствующих идентификаторов
     */
    abstract fun massCreateId(urls: ArrayList<String>, priority: Long): ArrayList<Long>
    /**
     * Получить путь к папке BinContent
     */
    abstract fun getBinContentPath(): String
    /**
     * Получить состояние ресурса в кеше по ссылке оригинального файла
     */
    abstract fun getStateByUrl(url: String): FileStatus
    /**
     * Получить состояние ресурса в кеше по id
     */
    abstract fun getStateById(id: Long): FileStatus
    /**
     * Получить ссылку на ресурс из кеша по id
     * @param id id ссылки
     *
     * @return ссылка на id
     */
    abstract fun getOriginUrl(id: Long): String
    /**
     * Получить массив ссылок на ресурсы из кеша по id
     * @param id массив id ссылок
     *
     * @return массив ссылок на id
     */
    abstract fun getOriginUrls(id: ArrayList<Long>): ArrayList<String>
    /**
     * Получить путь к файлу ресурса в кеше по id (или null в случае неудачи)
     */
    abstract fun getFilePathById(id: Long): String?
    /**
     * Получить путь к файлу ресурса в кеше по полной ссылке с scale factor (или null в случае неудачи)
     */
    abstract fun getFilePathByUrlWithScaleFactor(url: String): FilePath?
    /**
     * Получить путь к файлу ресурса в кеше по ссылке оригинального файла (или null в случае неудачи)
     */
    abstract fun getFilePathByUrl(url: String): String?
    /**
     * Получить поток для чтения данных ресурса по ссылке оригинального файла
     */
    abstract fun getFileStreamByUrl(url: String, priority: Long): InputStream
    /**
     * Получить поток для чтения данных ресурса из кеша по id
     */
    abstract fun getFileStreamById(id: Long): InputStream
    /**
     * Загрузка ресурса в кеш по ссылке (принимает ссылку на оригинал, в случае успеха - файл будет загружен и
     * помещен в кеш)
     *
     * @param url Ссылка на ресурс
     * @param priority приоритет загрузки
     */
    @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
    abstract fun loadFile(url: String, priority: Long): Unit
    /**
     * Загрузка ресурса в кеш по ссылке (принимает ссылку на оригинал, в случае успеха - файл будет загружен и
     * помещен в кеш). В отличие от loadFile(url, priority, callBack), loadFile(url, priority, userId) не принимает
     * обратный вызов, вместо этого при загрузке используется указанный userId.
     *
     * @param url Ссылка на ресурс
     * @param priority приоритет загрузки
     * @param userId ID пользователя
     */
    @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
    abstract fun loadFile(url: String, priority: Long, userId: java.util.UUID): Unit
    /**
     * Загрузка ресурса в кеш по ссылке (принимает ссылку на оригинал, в случае успеха - файл будет загружен и
     * помещен в кеш)
     *
     * @param url Ссылка на оригинал ресурса
     * @param priority приоритет загрузки
     * @param callBack обратный вызов
     */
    @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
    abstract fun loadFile(url: String, priority: Long, callBack: BinContentCallBack?): Unit
    /**
     * Загрузка ресурса в кеш по ссылке (принимает ссылку на оригинал, в случае успеха - файл будет загружен и
     * помещен в кеш)
     *
     * @param url Ссылка на оригинал ресурса
     * @param priority приоритет загрузки
     * @param callBack обратный вызов
     * @param userId Идентификатор Uid
     */
    @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
    abstract fun loadFile(url: String, priority: Long, callBack: BinContentCallBack?, userId: java.util.UUID): Unit
    /**
     * Обновление ресурса в случае если он есть в кеше (принимает ссылку на оригинал, в случае успеха - старый файл
     * будет удален и вместо него загружен и помещен в кеш новый файл)
     *
     * @param url Ссылка на оригинал ресурса
     * @param priority приоритет загрузки
     */
    abstract fun reloadFile(url: String, priority: Long): Unit
    /**
     * Обновление ресурса в случае если он есть в кеше (принимает ссылку на оригинал, в случае успеха - старый файл
     * будет удален и вместо него загружен и помещен в кеш новый файл)
     *
     * @param url Ссылка на оригинал ресурса
     * @param priority приоритет загрузки
     * @param waitTime время ожидания перезагрузки файла по ссылке в мс
     */
    abstract fun reloadFile(url: String, priority: Long, waitTime: Long): Unit
    /**
     * Удаление ресурса из кеша(принимает id ссылки, в случае успеха - ресурс будет удален из кеша)
     * @param id id ссылки
     */
    abstract fun removeLocalFile(id: Long): Unit
    /**
     * Удаление ресурса из кеша(принимает url ссылку, в случае успеха - ресурс будет удален из кеша)
     * @param url ссылка
     */
    abstract fun removeLocalFile(url: String): Unit
    /**
     * Получение id для локального файла
     *
     * @param name наименование файла
     * @param size размер файла
     * @param localName файл, который необходимо добавить в таблицу
     */
    abstract fun getIdForLocalFile(name: String, size: Long, localName: String): Long

    /**
     * Получить информацию о файле по исходному имени
     */
    abstract fun getFileInfo(originName: String): FileInfo

    /**
    * Получить информацию о файле по ссылке
    */
    abstract fun getFileInfoByUrl(url: String): FileInfo

    /**
     * Отменить загрузку для текущей ссылки
     */
    abstract fun cancelLoadingTask(url: String)

    /**
     * Очистить
     */
    abstract fun clear(): Unit
    /**
     * Kotlin side of the native service. The methods hold no logic of their own: each records the
     * call through Instrumentator, asserts the proxy is alive, then forwards nativeRef, isRef and
     * the arguments to the external function of the same name.
     */
    class CppProxy: BinContentService {
        /**
         * Opaque handle to the native object, held in a 64-bit Long. It is never read or changed
         * in Kotlin after construction.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged with every native call, including nativeDestroy. Its meaning is decided
         * on the native side.
         */
        private val isRef: Boolean
        /**
         * Starts false so a freshly built proxy is usable. Only destroy() sets it, and only once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected at construction, so every native call receives a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Отменить загрузку для текущей ссылки
         */
        override fun cancelLoadingTask(url: String): Unit {
            // The string is the fully qualified class name, with $ for the nested CppProxy, plus
            // the method name and Java parameter types. Keep it in step with the signature,
            // because overloads such as the two createId methods differ only in this text.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.cancelLoadingTask(java.lang.String)")
            // Calls are valid only while destroyed is false. The check runs only with JVM
            // assertions enabled.
            assert(destroyed.get() == false)
            return native_cancelLoadingTask(nativeRef, isRef, url)
        }

        /**
         * Очистить
         */
        override fun clear(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.clear()")
            assert(destroyed.get() == false)
            return native_clear(nativeRef, isRef)
        }

        /**
         * Создать id идентификатор по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         * @param expiresInSeconds время в секундах, по прошествии которого url потеряет актуальность
         *
         * @return id идентификатор
         */
        override fun createId(url: String, priority: Long, expiresInSeconds: Int): Long  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.createId(java.lang.String,long,int)")
            assert(destroyed.get() == false)
            // This resolves to the five-argument native_createId. The Int expiresInSeconds is what
            // tells it apart from the four-argument overload.
            return native_createId(nativeRef, isRef, url, priority, expiresInSeconds)
        }
        /**
         * Произвести разрушение
         */
        fun destroy() {
            // getAndSet reads and sets the flag atomically, so nativeDestroy still runs once when
            // destroy() and finalize() run on different threads.
            val destroyedOnce = destroyed.getAndSet(true)
            // nativeRef itself stays unchanged afterwards, so only the destroyed flag records that
            // the handle is gone.
            if (destroyedOnce == false) nativeDestroy(nativeRef, isRef)
        }
        /**
         * Kotlin has no finalize override. A plain fun finalize() is still picked up by the JVM as
         * Object.finalize, so an unreachable proxy frees its native side if destroy() was never
         * called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Получить путь к папке BinContent
         */
        override fun getBinContentPath(): String  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getBinContentPath()")
            assert(destroyed.get() == false)
            return native_getBinContentPath(nativeRef, isRef)
        }

        /**
         * Получить информацию о файле по исходному имени
         */
        override fun getFileInfo(originName: String): FileInfo  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFileInfo(java.lang.String)")
            assert(destroyed.get() == false)
            return native_getFileInfo(nativeRef, isRef, originName)
        }

        /**
         * Получить информацию о файле по ссылке
         */
        override fun getFileInfoByUrl(url: String): FileInfo  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFileInfoByUrl(java.lang.String)")
            assert(destroyed.get() == false)
            return native_getFileInfoByUrl(nativeRef, isRef, url)
        }

        /**
         * Создать id идентификатор по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         *
         * @return id идентификатор
         */
        override fun createId(url: String, priority: Long): Long  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.createId(java.lang.String,long)")
            assert(destroyed.get() == false)
            return native_createId(nativeRef, isRef, url, priority)
        }

        /**
         * Получить путь к файлу ресурса по id
         */
        override fun getFilePathById(id: Long): String?  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFilePathById(long)")
            assert(destroyed.get() == false)
            // May be null on failure, per the base declaration. Callers must check before using
            // the path.
            return native_getFilePathById(nativeRef, isRef, id)
        }

        /**
         * Получить путь к файлу ресурса по ссылке
         */
        override fun getFilePathByUrl(url: String): String?  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFilePathByUrl(java.lang.String)")
            assert(destroyed.get() == false)
            return native_getFilePathByUrl(nativeRef, isRef, url)
        }

        /**
         * Получить путь к файлу ресурса по ссылке с scale factor
         */
        override fun getFilePathByUrlWithScaleFactor(url: String): FilePath?  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFilePathByUrlWithScaleFactor(java.lang.String)")
            assert(destroyed.get() == false)
            // Returns the FilePath wrapper rather than a String, and may be null on failure like
            // the other path lookups.
            return native_getFilePathByUrlWithScaleFactor(nativeRef, isRef, url)
        }

        /**
         * Получить поток для чтения ресурса по id
         */
        override fun getFileStreamById(id: Long): InputStream  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFileStreamById(long)")
            assert(destroyed.get() == false)
            // The stream is this package's InputStream type, not java.io.InputStream, so java.io
            // helpers and use{} do not apply to it.
            return native_getFileStreamById(nativeRef, isRef, id)
        }

        /**
         * Получить поток для чтения ресурса по ссылке
         */
        override fun getFileStreamByUrl(url: String, priority: Long): InputStream  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getFileStreamByUrl(java.lang.String,long)")
            assert(destroyed.get() == false)
            return native_getFileStreamByUrl(nativeRef, isRef, url, priority)
        }

        /**
         * Получить id для локального файла
         */
        override fun getIdForLocalFile(name: String, size: Long, localName: String): Long  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getIdForLocalFile(java.lang.String,long,java.lang.String)")
            assert(destroyed.get() == false)
            return native_getIdForLocalFile(nativeRef, isRef, name, size, localName)
        }

        /**
         * Получить ссылку на ресурс по id
         */
        override fun getOriginUrl(id: Long): String  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getOriginUrl(long)")
            assert(destroyed.get() == false)
            return native_getOriginUrl(nativeRef, isRef, id)
        }

        /**
         * Получить массив ссылок на ресурсы по массиву id
         */
        override fun getOriginUrls(id: ArrayList<Long>): ArrayList<String>  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getOriginUrls(java.util.ArrayList)")
            assert(destroyed.get() == false)
            // The instrumentation string names java.util.ArrayList, so changing the parameter type
            // also means changing that string.
            return native_getOriginUrls(nativeRef, isRef, id)
        }

        /**
         * Получить состояние ресурса по id
         */
        override fun getStateById(id: Long): FileStatus  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getStateById(long)")
            assert(destroyed.get() == false)
            return native_getStateById(nativeRef, isRef, id)
        }

        /**
         * Получить состояние ресурса по ссылке
         */
        override fun getStateByUrl(url: String): FileStatus  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.getStateByUrl(java.lang.String)")
            assert(destroyed.get() == false)
            return native_getStateByUrl(nativeRef, isRef, url)
        }

        /**
         * Загрузить ресурс в кеш по ссылке
         */
        @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
        override fun loadFile(url: String, priority: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.loadFile(java.lang.String,long)")
            assert(destroyed.get() == false)
            // The Kotlin body throws nothing itself, so the exceptions listed in @Throws can only
            // come out of native_loadFile. The annotation lets Java callers catch them as checked
            // exceptions.
            return native_loadFile(nativeRef, isRef, url, priority)
        }

        /**
         * Создать список id идентификаторов по массиву ссылок
         */
        override fun massCreateId(urls: ArrayList<String>, priority: Long): ArrayList<Long>  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.massCreateId(java.util.ArrayList,long)")
            assert(destroyed.get() == false)
            // The returned ids correspond to urls, per the base declaration. An empty urls list is
            // forwarded as is.
            return native_massCreateId(nativeRef, isRef, urls, priority)
        }

        /**
         * Перезагрузить ресурс по ссылке
         */
        override fun reloadFile(url: String, priority: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.reloadFile(java.lang.String,long)")
            assert(destroyed.get() == false)
            // Unlike loadFile, reloadFile declares no exceptions, so Java callers are not made to
            // catch download failures here.
            return native_reloadFile(nativeRef, isRef, url, priority)
        }

        /**
         * Удалить ресурс из кеша по id
         */
        override fun removeLocalFile(id: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.removeLocalFile(long)")
            assert(destroyed.get() == false)
            return native_removeLocalFile(nativeRef, isRef, id)
        }

        /**
         * Загрузить ресурс в кеш по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         * @param userId ID пользователя
         */
        @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
        override fun loadFile(url: String, priority: Long, userId: java.util.UUID): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.loadFile(java.lang.String,long,java.util.UUID)")
            assert(destroyed.get() == false)
            return native_loadFile(nativeRef, isRef, url, priority, userId)
        }

        /**
         * Перезагрузить ресурс по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         * @param waitTime время ожидания перезагрузки файла по ссылке в мс
         */
        override fun reloadFile(url: String, priority: Long, waitTime: Long): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.reloadFile(java.lang.String,long,long)")
            assert(destroyed.get() == false)
            // waitTime is in milliseconds, per the base declaration, and is forwarded without any
            // range check. A zero or negative value reaches native code unchanged.
            return native_reloadFile(nativeRef, isRef, url, priority, waitTime)
        }

        /**
         * Удалить ресурс из кеша по ссылке
         * @param url ссылка на ресурс
         */
        override fun removeLocalFile(url: String): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.removeLocalFile(java.lang.String)")
            assert(destroyed.get() == false)
            return native_removeLocalFile(nativeRef, isRef, url)
        }

        /**
         * Загрузить ресурс в кеш по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         * @param callBack листенер загрузки файла
         */
        @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
        override fun loadFile(url: String, priority: Long, callBack: BinContentCallBack?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.loadFile(java.lang.String,long,ru.gardetra.sbis.desktop.bincontent.generated.BinContentCallBack)")
            assert(destroyed.get() == false)
            // callBack may be null and is passed through as null. No Kotlin-side default listener
            // is supplied.
            return native_loadFile(nativeRef, isRef, url, priority, callBack)
        }

        /**
         * Загрузить ресурс в кеш по ссылке
         * @param url ссылка на ресурс
         * @param priority приоритет загрузки
         * @param callBack листенер загрузки файла
         * @param userId идентификатор
         */
        @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
        override fun loadFile(url: String, priority: Long, callBack: BinContentCallBack?, userId: java.util.UUID): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentService\$CppProxy.loadFile(java.lang.String,long,ru.gardetra.sbis.desktop.bincontent.generated.BinContentCallBack,java.util.UUID)")
            assert(destroyed.get() == false)
            return native_loadFile(nativeRef, isRef, url, priority, callBack, userId)
        }
        /**
         * The overloads native_loadFile, native_createId, native_reloadFile and
         * native_removeLocalFile are told apart only by their parameter lists. Their types and
         * argument order must match the native side.
         */
        private external fun native_cancelLoadingTask(nativeRef: Long, isRef: Boolean, url: String)
        private external fun native_clear(nativeRef: Long, isRef: Boolean)
        private external fun native_createId(nativeRef: Long, isRef: Boolean, url: String, priority: Long, expiresInSeconds: Int): Long
        /**
         * Called only from destroy(), behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getBinContentPath(nativeRef: Long, isRef: Boolean): String
        private external fun native_getFileInfo(nativeRef: Long, isRef: Boolean, originName: String): FileInfo
        private external fun native_getFileInfoByUrl(nativeRef: Long, isRef: Boolean, url: String): FileInfo
        private external fun native_createId(nativeRef: Long, isRef: Boolean, url: String, priority: Long): Long
        private external fun native_getFilePathById(nativeRef: Long, isRef: Boolean, id: Long): String?
        private external fun native_getFilePathByUrl(nativeRef: Long, isRef: Boolean, url: String): String?
        private external fun native_getFilePathByUrlWithScaleFactor(nativeRef: Long, isRef: Boolean, url: String): FilePath?
        private external fun native_getFileStreamById(nativeRef: Long, isRef: Boolean, id: Long): InputStream
        private external fun native_getFileStreamByUrl(nativeRef: Long, isRef: Boolean, url: String, priority: Long): InputStream
        private external fun native_getIdForLocalFile(nativeRef: Long, isRef: Boolean, name: String, size: Long, localName: String): Long
        private external fun native_getOriginUrl(nativeRef: Long, isRef: Boolean, id: Long): String
        private external fun native_getOriginUrls(nativeRef: Long, isRef: Boolean, id: ArrayList<Long>): ArrayList<String>
        private external fun native_getStateById(nativeRef: Long, isRef: Boolean, id: Long): FileStatus
        private external fun native_getStateByUrl(nativeRef: Long, isRef: Boolean, url: String): FileStatus
        private external fun native_loadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long)
        private external fun native_massCreateId(nativeRef: Long, isRef: Boolean, urls: ArrayList<String>, priority: Long): ArrayList<Long>
        private external fun native_reloadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long)
        private external fun native_reloadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long, waitTime: Long)
        private external fun native_removeLocalFile(nativeRef: Long, isRef: Boolean, id: Long)
        private external fun native_removeLocalFile(nativeRef: Long, isRef: Boolean, url: String)
        private external fun native_loadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long, callBack: BinContentCallBack?)
        private external fun native_loadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long, callBack: BinContentCallBack?, userId: java.util.UUID)
        private external fun native_loadFile(nativeRef: Long, isRef: Boolean, url: String, priority: Long, userId: java.util.UUID)
    }

    companion object {
        @JvmStatic
        external fun instance(): BinContentService
    }
}
