/*
 * Exposes static native entry points for the disk module through the companion object, and lets
 * native code hand out instances wrapped in CppProxy. The companion's external functions need no
 * instance. A proxy only owns a native handle and releases it once, on an explicit destroy call or
 * at finalization, whichever comes first.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * API для интеграции между менеджерами и диском
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public abstract class InternalApi {

    @Keep
    @Suppress("RedundantVisibilityModifier")
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : InternalApi() {
        /**
         * Guards release of the native handle: it turns true on the first destroy call and stays
         * true, so later calls do nothing.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle has no native object behind it, so construction fails instead of
            // building a proxy that would later pass zero to nativeDestroy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The garbage collector may run this, so a proxy nobody destroyed still releases its
         * handle, and the flag keeps it from repeating an earlier destroy.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {
        /**
         * Сохранить файл в кэш
         */
        @JvmStatic
        public external fun toCache(
            id: UUID,
            type: ContentType,
            path: String,
            fileName: String?
        ): String

        /**
         * Путь к кэшу
         */
        @JvmStatic
        public external fun cachePath(): String?

        /**
         * Определить кодировку файла
         */
        @JvmStatic
        public external fun detectFileCharset(filePath: UUID): CharSetList?

        /**
         * Разобрать url-файл по локальному пути
         */
        @JvmStatic
        public external fun parseUrlFile(localFilePath: String): String?

        /**
         * Выставить опцию
         */
        @JvmStatic
        public external fun setOption(name: String, `value`: String): Unit

        /**
         * Установить обработчик получения потоков по uri
         */
        @JvmStatic
        public external fun setStreamResolver(ur: UriToStreamResolver?): Unit

        /**
         * Установить обработчик внешнего хранилища
         */
        @JvmStatic
        public external fun setDeviceStorageHandler(dsh: DeviceStorageHandler?): Unit

        /**
         * Установить обработчик переводящий iOS-приложение в фоновое состояние
         */
        @JvmStatic
        public external fun setIosBackgroundHandler(h: IosBackgroundHandler?): Unit
    }
}
