package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Библиотека распознавания документов
 *
 *     Сервис нетривиальный, потому вот примеры:
 *     1. Самый простой сценарий - сканирование в ч/б:
 *     - Начинаем сканирование startPageScan()
 *     - На каждую страницу:
 *         - Поиск углов в UI при помощи findRectangleInPreview
 *         - При сосканировании вызываем addPage(xxx)
 *     - Вызываем convertToPdf(...)
 *     2. Более длинноватый сценарий цветного сканирования (или с вращением)
 *     - Начинаем сканирование startPageScan()
 *     - На каждую страницу:
 *         - Поиск углов в UI при помощи findRectangleInPreview
 *         - При сосканировании вызываем addPage(xxx) - получаем информацию о найденных углах
 *         - Когда все страницы добавлены и мы знаем точные углы на каждой - кропаем по нужным углам cropPage
 *         - Показываем результат юзеру
 *     - Вызываем convertToPdf(...)
 */
@Keep
abstract class ScannerApi {

    /**
     * The JvmStatic external functions become static native methods on ScannerApi itself. That way
     * the native side can bind them without a companion instance.
     */
    companion object {
        /** Установить временную папку сканера */
        @JvmStatic
        external fun setTempFolder(tempFolder: String)

        /** Получить экземпляр */
        @JvmStatic
        external fun instance(): ScannerApi
    }

    /**
     * \brief Очистим кэш
     */
    abstract fun deleteAllPages()

    /**
     * \brief Удалить страницу
     * @param id идентификатор страницы
     */
    abstract fun deletePage(id: Int)

    /**
     * \brief Получить данные фотографии документа, находим на ней углы
     * @param image - кадр с тегами(как в записываемом jpg). Для телефонов - jpg с камеры, для ПК - скан в jpg
     * @param format - формат кадра
     * @param rotateAngle - поворот кадра
     *
     * @return информация о странице
     */
    abstract fun findPageFromImage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle
    ): ScannerPageInfo

    /**
     * \brief Получить pagelist
     *
     * @return список страниц
     */
    abstract fun pageList(): ArrayList<ScannerPageInfo>

    /**
     * \brief Начинаем скан страниц
     */
    abstract fun startPageScan()

    /**
     * \brief Find rectangle in preview image from scanner's camera
     * @param imageWidth ширина кадра
     * @param imageHeight высота кадра
     * @param screenWidth ширина экрана
     * @param screenHeight высота экрана
     * @param image кадр с камеры
     * @param format формат кадра
     * @param rotateAngle угол
     * @param isNewScanner новый или старый сканер
     *
     * @return список углов, может быть пустым, если не нашли
     */
    abstract fun findRectangleInPreview(
        imageWidth: Int,
        imageHeight: Int,
        screenWidth: Int,
        screenHeight: Int,
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: Int,
        isNewScanner: Boolean
    ): ArrayList<CornerCoordinates>

    /**
     * \brief Обработка кадра
     * @param imageWidth исходная ширина кадра
     * @param imageHeight исходная высота кадра
     * @param screenWidth ширина экрана
     * @param screenHeight высота экрана
     * @param image кадр камеры
     * @param format формат кадра
     * @param rotateAngle угол
     * @param focusDistance фокусные расстояния
     * @param cb что с фокусом, что делать дальше
     */
    abstract fun processPreview(
        imageWidth: Int,
        imageHeight: Int,
        screenWidth: Int,
        screenHeight: Int,
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: Int,
        focusDistance: ArrayList<Float>,
        cb: PreviewCallbacks?
    )

    /**
     * \brief Добавить страницу
     * @param image кадр с тегами(как в записываемом jpg). Для телефонов - jpg с камеры, для ПК - скан в jpg
     * @param format формат кадра
     * @param rotateAngle поворот кадра
     * @return информация о странице, идентификатор нужен для cropPage
     */
    abstract fun addPage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle
    ): ScannerPageInfo

    /**
     * \brief Добавить страницу с вершинами прямоугольника
     * @param image кадр с тегами(как в записываемом jpg). Для телефонов - jpg с камеры, для ПК - скан в jpg
     * @param format формат кадра
     * @param rotateAngle поворот кадра
     * @param rectangle вершины прямоугольника
     * @return информация о странице, идентификатор нужен для cropPage
     */
    @Throws(SbisException::class)
    abstract fun addPage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle,
        rectangle: ArrayList<CornerCoordinates>
    ): ScannerPageInfo

    /**
     * \brief Сформировать pdf
     * @param pages страницы для конвертации
     * @param filename куда сохранить результат
     *
     * @return путь до пдф
     */
    abstract fun convertToPdf(
        pages: ArrayList<ScannerPageInfo>,
        filename: String
    ): String

    /**
     * \brief Повернуть страницу
     * @param id идентификатор страницы
     * @param rotateAngle угол поворота
     *
     * @return информация о странице
     */
    abstract fun rotatePage(id: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo

    /**
     * \brief Обрезать страницу
     * @param id идентификатор страницы
     * @param rectangle список углов
     * @return информация о странице
     */
    @Throws(SbisException::class)
    abstract fun cropPage(id: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo

    /**
     * \brief Обработка кадра на iOS
     * @param imageWidth исходная ширина кадра
     * @param imageHeight исходная высота кадра
     * @param nChannels кол-во каналов
     * @param bytesPerRow шаг изображения
     * @param image кадр камеры
     * @param rotateAngle угол, на который нужно повернуть
     * @param lensPosition положение линзы
     * @param rectangle углы для построения рамки
     * @param cb что с фокусом, что делать дальше
     */
    abstract fun processPreviewIos(
        imageWidth: Int,
        imageHeight: Int,
        nChannels: Int,
        bytesPerRow: Int,
        image: ByteArray,
        rotateAngle: Int,
        lensPosition: Float,
        rectangle: ArrayList<CornerCoordinates>,
        cb: PreviewCallbacks?
    )

    /**
     * \brief Добавить страницу
     * @param image кадр с тегами(как в записываемом jpg). Для телефонов - jpg с камеры, для ПК - скан в jpg
     * @param format формат кадра
     * @param rotateAngle поворот кадра
     * @param cb получает результат операции
     */
    abstract fun addPage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle,
        cb: PageOperationCallback?
    )

    /**
     * \brief Добавить страницу с вершинами прямоугольника
     * @param image кадр с тегами(как в записываемом jpg). Для телефонов - jpg с камеры, для ПК - скан в jpg
     * @param format формат кадра
     * @param rotateAngle поворот кадра
     * @param rectangle вершины прямоугольника
     * @param cb получает результат операции
     */
    abstract fun addPage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle,
        rectangle: ArrayList<CornerCoordinates>,
        cb: PageOperationCallback?
    )

    /**
     * \brief Сформировать pdf
     * @param pages страницы для конвертации
     * @param filename куда сохранить результат
     * @param cb получает результат операции
     */
    abstract fun convertToPdf(
        pages: ArrayList<ScannerPageInfo>,
        filename: String,
        cb: ConvertToPdfCallback?
    )

    /**
     * \brief Обрезать страницу
     * @param id идентификатор страницы
     * @param rectangle список углов
     * @param cb получает результат операции
     */
    abstract fun cropPage(
        id: Int,
        rectangle: ArrayList<CornerCoordinates>,
        cb: PageOperationCallback?
    )

    /**
     * \brief Повернуть страницу
     * @param id идентификатор страницы
     * @param rotateAngle угол поворота
     * @param cb получает результат операции
     */
    abstract fun rotatePage(
        id: Int,
        rotateAngle: ScannerRotateAngle,
        cb: PageOperationCallback?
    )

    /**
     * \brief Find rectangle in preview image from scanner's camera
     * @param imageWidth ширина кадра в UI
     * @param imageHeight высота кадра в UI
     * @param nChannels кол-во каналов
     * @param bytesPerRow шаг изображения передаваемого буфера
     * @param image кадр камеры
     * @param rotateAngle угол поворота
     *
     * @return список углов, может быть пустым, если не нашли
     */
    abstract fun findRectangleInUIImage(
        imageWidth: Int,
        imageHeight: Int,
        nChannels: Int,
        bytesPerRow: Int,
        image: ByteArray,
        rotateAngle: Int
    ): ArrayList<CornerCoordinates>

    /**
     * Kotlin face of a native ScannerApi object, addressed by the nativeRef handle. Each override
     * follows the same order: invokeSteps, then the destroyed assert, then the private native_
     * twin. nativeRef and isRef always go first, and the remaining arguments pass through
     * unchanged.
     */
    class CppProxy(private val nativeRef: Long,
                   private val isRef: Boolean): ScannerApi() {
        // This flag is the only record that the native object has been released. It is atomic
        // because destroy can race with the finalizer thread, and getAndSet needs one winner.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction. This means every native_ call and
            // nativeDestroy receive a non-zero nativeRef from this object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Clears every page held by the native scanner in a single call. Page ids obtained earlier
        // should not be used after this.
        override fun deleteAllPages()
        {
            // This runs before the destroyed check, so it also runs on a destroyed proxy. The
            // string spells the JVM signature of this method. The backslash in \$CppProxy keeps
            // Kotlin from reading $CppProxy as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.deleteAllPages()")
            // This is a Kotlin assert, so its condition is evaluated only when JVM assertions are
            // enabled. With them off, this method does not consult the destroyed flag before
            // passing nativeRef on.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deleteAllPages(nativeRef, isRef)
        }

        override fun deletePage(id: Int)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.deletePage(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deletePage(nativeRef, isRef, id)
        }

        override fun findPageFromImage(
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: ScannerRotateAngle
        ): ScannerPageInfo
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.findPageFromImage(byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_findPageFromImage(nativeRef, isRef, image, format, rotateAngle)
        }

        override fun pageList(): ArrayList<ScannerPageInfo>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.pageList()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The list is built on the native side. This proxy returns it directly, without
            // wrapping or filtering.
            return native_pageList(nativeRef, isRef)
        }

        override fun startPageScan()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.startPageScan()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_startPageScan(nativeRef, isRef)
        }

        override fun findRectangleInPreview(
            imageWidth: Int,
            imageHeight: Int,
            screenWidth: Int,
            screenHeight: Int,
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: Int,
            isNewScanner: Boolean
        ): ArrayList<CornerCoordinates>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.findRectangleInPreview(int,int,int,int,byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,int,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The rotation here is a plain Int, whereas addPage and rotatePage take
            // ScannerRotateAngle. The Int is forwarded without any conversion.
            return native_findRectangleInPreview(nativeRef, isRef, imageWidth, imageHeight, screenWidth, screenHeight, image, format, rotateAngle, isNewScanner)
        }

        override fun processPreview(
            imageWidth: Int,
            imageHeight: Int,
            screenWidth: Int,
            screenHeight: Int,
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: Int,
            focusDistance: ArrayList<Float>,
            cb: PreviewCallbacks?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.processPreview(int,int,int,int,byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,int,java.util.ArrayList,ru.gardetra.sbis.scanner.generated.PreviewCallbacks)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The focusDistance list holds boxed Floats. The list object itself is passed through,
            // not copied into a primitive array here.
            native_processPreview(nativeRef, isRef, imageWidth, imageHeight, screenWidth, screenHeight, image, format, rotateAngle, focusDistance, cb)
        }

        override fun processPreviewIos(
            imageWidth: Int,
            imageHeight: Int,
            nChannels: Int,
            bytesPerRow: Int,
            image: ByteArray,
            rotateAngle: Int,
            lensPosition: Float,
            rectangle: ArrayList<CornerCoordinates>,
            cb: PreviewCallbacks?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.processPreviewIos(int,int,int,int,byte[],int,float,java.util.ArrayList,ru.gardetra.sbis.scanner.generated.PreviewCallbacks)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike processPreview, this call takes an explicit channel count and row stride.
            // These let the native side read a padded raw buffer, where bytesPerRow may exceed
            // imageWidth * nChannels.
            native_processPreviewIos(nativeRef, isRef, imageWidth, imageHeight, nChannels, bytesPerRow, image, rotateAngle, lensPosition, rectangle, cb)
        }

        override fun addPage(
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: ScannerRotateAngle
        ): ScannerPageInfo
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.addPage(byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addPage(nativeRef, isRef, image, format, rotateAngle)
        }

        /**
         * @throws SbisException
         */
        @Throws(SbisException::class)
        override fun addPage(
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: ScannerRotateAngle,
            rectangle: ArrayList<CornerCoordinates>
        ): ScannerPageInfo
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.addPage(byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The @Throws annotation lets Java callers see SbisException as a checked exception
            // coming out of the native call. Kotlin callers are not forced to catch it.
            return native_addPage(nativeRef, isRef, image, format, rotateAngle, rectangle)
        }

        // The callback overloads return Unit and deliver their result only through cb. A null cb
        // is passed to native code as is.
        override fun addPage(
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: ScannerRotateAngle,
            cb: PageOperationCallback?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.addPage(byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle,ru.gardetra.sbis.scanner.generated.PageOperationCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addPage(nativeRef, isRef, image, format, rotateAngle, cb)
        }

        override fun addPage(
            image: ByteArray,
            format: ImageFormat,
            rotateAngle: ScannerRotateAngle,
            rectangle: ArrayList<CornerCoordinates>,
            cb: PageOperationCallback?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.addPage(byte[],ru.gardetra.sbis.scanner.generated.ImageFormat,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle,java.util.ArrayList,ru.gardetra.sbis.scanner.generated.PageOperationCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addPage(nativeRef, isRef, image, format, rotateAngle, rectangle, cb)
        }

        override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String): String
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.convertToPdf(java.util.ArrayList,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_convertToPdf(nativeRef, isRef, pages, filename)
        }

        // The result of the conversion arrives through cb instead of a returned path. The pages
        // list and filename are the same as in the two-argument overload.
        override fun convertToPdf(
            pages: ArrayList<ScannerPageInfo>,
            filename: String,
            cb: ConvertToPdfCallback?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.convertToPdf(java.util.ArrayList,java.lang.String,ru.gardetra.sbis.scanner.generated.ConvertToPdfCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_convertToPdf(nativeRef, isRef, pages, filename, cb)
        }

        /**
         * @throws SbisException
         */
        @Throws(SbisException::class)
        override fun cropPage(id: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.cropPage(int,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cropPage(nativeRef, isRef, id, rectangle)
        }

        override fun cropPage(
            id: Int,
            rectangle: ArrayList<CornerCoordinates>,
            cb: PageOperationCallback?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.cropPage(int,java.util.ArrayList,ru.gardetra.sbis.scanner.generated.PageOperationCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_cropPage(nativeRef, isRef, id, rectangle, cb)
        }

        override fun rotatePage(id: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.rotatePage(int,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rotatePage(nativeRef, isRef, id, rotateAngle)
        }

        override fun rotatePage(
            id: Int,
            rotateAngle: ScannerRotateAngle,
            cb: PageOperationCallback?
        )
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.rotatePage(int,ru.gardetra.sbis.scanner.generated.ScannerRotateAngle,ru.gardetra.sbis.scanner.generated.PageOperationCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rotatePage(nativeRef, isRef, id, rotateAngle, cb)
        }

        override fun findRectangleInUIImage(
            imageWidth: Int,
            imageHeight: Int,
            nChannels: Int,
            bytesPerRow: Int,
            image: ByteArray,
            rotateAngle: Int
        ): ArrayList<CornerCoordinates>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.scanner.generated.ScannerApi\$CppProxy.findRectangleInUIImage(int,int,int,int,byte[],int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The UI image variant has no ImageFormat parameter. The buffer layout is described
            // only by nChannels and bytesPerRow.
            return native_findRectangleInUIImage(nativeRef, isRef, imageWidth, imageHeight, nChannels, bytesPerRow, image, rotateAngle)
        }

        fun destroy()
        {
            // getAndSet flips the flag and returns its old value in one atomic step, so only the
            // first caller reaches nativeDestroy. A second explicit destroy, or finalize running
            // after an explicit destroy, returns here without freeing the native handle twice.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }
        // The JVM may call this on a proxy that is about to be garbage collected, so a proxy that
        // was never destroyed explicitly still releases its native object. Because destroy is
        // idempotent, running it after an explicit destroy does nothing.
        fun finalize()
        {
            destroy()
        }
        // Every native_ method takes the handle and isRef before its own arguments. A wrapper that
        // changes the order or types of parameters must stay in step with the native symbol it
        // binds to.
        private external fun native_deleteAllPages(_nativeRef : Long, _isRef : Boolean)

        private external fun native_deletePage(_nativeRef : Long, _isRef : Boolean, id : Int)

        private external fun native_findPageFromImage(_nativeRef : Long, _isRef : Boolean, image : ByteArray, format : ImageFormat, rotateAngle : ScannerRotateAngle) : ScannerPageInfo

        private external fun native_pageList(_nativeRef : Long, _isRef : Boolean) : ArrayList<ScannerPageInfo>

        private external fun native_startPageScan(_nativeRef : Long, _isRef : Boolean)

        private external fun native_findRectangleInPreview(_nativeRef : Long, _isRef : Boolean, imageWidth : Int, imageHeight : Int, screenWidth : Int, screenHeight : Int, image : ByteArray, format : ImageFormat, rotateAngle : Int, isNewScanner : Boolean) : ArrayList<CornerCoordinates>

        private external fun native_processPreview(_nativeRef : Long, _isRef : Boolean, imageWidth : Int, imageHeight : Int, screenWidth : Int, screenHeight : Int, image : ByteArray, format : ImageFormat, rotateAngle : Int, focusDistance : ArrayList<Float>, cb : PreviewCallbacks?)

        private external fun native_processPreviewIos(_nativeRef : Long, _isRef : Boolean, imageWidth : Int, imageHeight : Int, nChannels : Int, bytesPerRow : Int, image : ByteArray, rotateAngle : Int, lensPosition : Float, rectangle : ArrayList<CornerCoordinates>, cb : PreviewCallbacks?)

        // Four native_addPage overloads share one name. JNI binds overloaded native methods by
        // their long mangled names, which include the argument signature, so each overload needs
        // its own native entry point.
        private external fun native_addPage(_nativeRef : Long, _isRef : Boolean, image : ByteArray, format : ImageFormat, rotateAngle : ScannerRotateAngle) : ScannerPageInfo

        private external fun native_addPage(_nativeRef : Long, _isRef : Boolean, image : ByteArray, format : ImageFormat, rotateAngle : ScannerRotateAngle, rectangle : ArrayList<CornerCoordinates>) : ScannerPageInfo

        private external fun native_addPage(_nativeRef : Long, _isRef : Boolean, image : ByteArray, format : ImageFormat, rotateAngle : ScannerRotateAngle, cb : PageOperationCallback?)

        private external fun native_addPage(_nativeRef : Long, _isRef : Boolean, image : ByteArray, format : ImageFormat, rotateAngle : ScannerRotateAngle, rectangle : ArrayList<CornerCoordinates>, cb : PageOperationCallback?)

        private external fun native_convertToPdf(_nativeRef : Long, _isRef : Boolean, pages : ArrayList<ScannerPageInfo>, filename : String) : String

        private external fun native_convertToPdf(_nativeRef : Long, _isRef : Boolean, pages : ArrayList<ScannerPageInfo>, filename : String, cb : ConvertToPdfCallback?)

        private external fun native_cropPage(_nativeRef : Long, _isRef : Boolean, id : Int, rectangle : ArrayList<CornerCoordinates>) : ScannerPageInfo

        private external fun native_cropPage(_nativeRef : Long, _isRef : Boolean, id : Int, rectangle : ArrayList<CornerCoordinates>, cb : PageOperationCallback?)

        private external fun native_rotatePage(_nativeRef : Long, _isRef : Boolean, id : Int, rotateAngle : ScannerRotateAngle) : ScannerPageInfo

        private external fun native_rotatePage(_nativeRef : Long, _isRef : Boolean, id : Int, rotateAngle : ScannerRotateAngle, cb : PageOperationCallback?)

        private external fun native_findRectangleInUIImage(_nativeRef : Long, _isRef : Boolean, imageWidth : Int, imageHeight : Int, nChannels : Int, bytesPerRow : Int, image : ByteArray, rotateAngle : Int) : ArrayList<CornerCoordinates>

        // Release entry point that takes the same handle and isRef as the method calls. Only
        // destroy calls it, and only once per proxy.
        private external fun nativeDestroy(nativeRef:Long, isRef:Boolean)
    }
}
