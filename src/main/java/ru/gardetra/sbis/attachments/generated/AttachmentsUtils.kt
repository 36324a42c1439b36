package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Вспомогательные методы для работы с файлами
 */
abstract class AttachmentsUtils {

    /**
     * Proxy owning one native object through nativeRef. Release it with destroy() or leave it to
     * finalize().
     */
    class CppProxy(nativeRef: Long): AttachmentsUtils() {
        private var nativeRef: Long = nativeRef
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * getAndSet makes nativeDestroy run at most once, even if destroy() is called twice, from
         * two threads, or again from finalize().
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Releases the native object when the proxy is collected without an explicit destroy().
         * The destroyed flag prevents a second release.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        /**
         * Получение uri для presentation
         * @method getContentUri
         * @param fileId Идентификатор файла
         * @return Uri для presentation
         */
        @JvmStatic
        external fun getContentUri(fileId: Long): String?

        /**
         * Получение канонического url превью для presentation
         * @method getPreviewUrl
         * @param input Url исходного файла
         * @param cropParams Параметры обрезки
         * @param defaultPreviewParams Параметры превью по умолчанию
         * @return Url превью для presentation
         */
        @JvmStatic
        external fun getPreviewUrl(input: String, cropParams: PreviewExtendedParams?, defaultPreviewParams: ImageParams = ImageParams(2048, 2048)): String

        /**
         * Получение канонических urls превью для presentation
         * @method getPreviewUrls
         * @param input Url исходного файла
         * @param cropParams Параметры обрезки
         * @param previewParams Параметры превью
         * @return Urls превью для presentation
         */
        @JvmStatic
        external fun getPreviewUrls(input: String, cropParams: PreviewExtendedParams?, previewParams: ArrayList<ImageParams>): java.util.HashMap<Int, String>

        /**
         * Получить id основного каталога по uuid присоединенного файла или каталога
         * @method getRootCatalogId
         * @param attachOrCatalogId uuid присоединенного файла или каталога
         * @return рутовый каталог файла
         */
        @JvmStatic
        external fun getRootCatalogId(attachOrCatalogId: String): UUID

        /**
         * Получить уникальное имя файла в каталоге
         * @method getUniqeName
         * @param file имя файла
         * @param folderId id папки в которой уникальное имя должно быть
         * @param attachmentsId id уже присоединенных файлов и папок
         * @return результирующее имя файла
         */
        @JvmStatic
        external fun getUniqeName(file: String, folderId: UUID, attachmentsId: UUID?): String

        /**
         * Установить обработчик формирования преview файлов
         * @method setPreviewHandler
         * @param handler обработчик
         */
        @JvmStatic
        external fun setPreviewHandler(handler: HandlePreview?)
    }
}
