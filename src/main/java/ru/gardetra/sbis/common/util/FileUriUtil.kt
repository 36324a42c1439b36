package ru.gardetra.sbis.common.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.BuildConfig

/**
 * Работа с файлами по их uri: имена, размеры, пути, снимки камеры.
 */
class FileUriUtil(context: Context) {

    private val context: Context = context.applicationContext ?: context

    init {
        instance = this
    }

    /**
     * Сведения о файле.
     *
     * @property name имя файла
     * @property size размер в байтах, -1 если неизвестен
     * @property mimeType MIME-тип файла
     */
    data class FileInfo(val name: String?, val size: Long, val mimeType: String?)

    /** Путь к файлу по uri. */
    fun getPath(uri: String): String? = getPath(context, Uri.parse(uri))

    /** Поток чтения файла по uri. */
    fun openInputSteam(uri: Uri): InputStream? = try {
        context.contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    }

    /**
     * Сведения о файле по uri.
     *
     * @param wRecursive не используется: сведения берутся у поставщика содержимого или из файла
     * @param wContentType определять ли MIME-тип
     * @param wLength определять ли размер
     */
    fun getFileInfo(uri: String, wRecursive: Boolean, wContentType: Boolean, wLength: Boolean): FileInfo? {
        val parsed = parseUri(uri)
        val name = getFileName(context, parsed) ?: return null
        val size = if (wLength) getFileSize(context, parsed) else -1L
        val mimeType = if (wContentType) getFileType(parsed) else null
        return FileInfo(name, size, mimeType)
    }

    /** Файл по uri, если он доступен как файл. */
    fun getFile(uri: Uri): File? = getFile(context, uri)

    /** Имя файла по uri. */
    fun getFileName(uri: String): String? = getFileName(context, parseUri(uri))

    /** Размер файла по uri в байтах, -1 если неизвестен. */
    fun getFileSize(uri: String): Long = getFileSize(context, parseUri(uri))

    /** Uri нового снимка камеры. */
    fun generateSnapshotUri(): Uri = generateSnapshotUri(context)

    /** MIME-тип файла по uri. */
    fun getFileType(uri: Uri): String? =
        context.contentResolver.getType(uri)
            ?: getExtension(context, uri)?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }

    /** Файл по uri, полученный в фоне. */
    fun getFileAsync(uri: String): Single<File> =
        Single.fromCallable { getFile(parseUri(uri)) ?: throw IllegalArgumentException("No file for $uri") }
            .subscribeOn(Schedulers.io())

    companion object {

        private const val SNAPSHOT_DIR = "snapshots"

        @Volatile
        private var instance: FileUriUtil? = null

        /** Последний созданный экземпляр. */
        @JvmStatic
        fun getInstance(): FileUriUtil? = instance

        /** Uri файлов из интента выбора файлов. */
        @JvmStatic
        fun getUrisFromIntent(intent: Intent?): List<Uri> {
            intent ?: return emptyList()
            val clipData = intent.clipData
            if (clipData != null) {
                return (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
            }
            return listOfNotNull(intent.data)
        }

        /** Путь к файлу по uri. */
        @JvmStatic
        fun getPath(context: Context, uri: Uri): String? = getFile(context, uri)?.absolutePath

        /** Имя файла по uri. */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                try {
                    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                if (index >= 0) return cursor.getString(index)
                            }
                        }
                } catch (e: Exception) {
                    // Имя берётся из пути uri.
                }
            }
            return uri.lastPathSegment?.substringAfterLast('/')
        }

        /** Размер файла по uri в байтах, -1 если неизвестен. */
        @JvmStatic
        fun getFileSize(context: Context, uri: Uri): Long {
            getFile(context, uri)?.let { return it.length() }
            return try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (cursor.moveToFirst() && index >= 0 && !cursor.isNull(index)) cursor.getLong(index) else -1L
                } ?: -1L
            } catch (e: Exception) {
                -1L
            }
        }

        /** Мегабайты в байты. */
        @JvmStatic
        fun convertMbToBytes(mb: Int): Long = mb * 1024L * 1024L

        /** Uri файла из внутреннего хранилища для передачи другим приложениям. */
        @JvmStatic
        fun getUriForInternalFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, BuildConfig.FILE_AUTHORITY, file)

        /** Существует ли файл по uri. */
        @JvmStatic
        fun isFileExists(context: Context, uri: Uri): Boolean {
            getFile(context, uri)?.let { return it.exists() }
            return try {
                context.contentResolver.openInputStream(uri)?.use { true } ?: false
            } catch (e: Exception) {
                false
            }
        }

        /** Имя файла обрезанного снимка. */
        @JvmStatic
        fun generateCroppedSnapshotName(): String = "cropped_${timestamp()}.jpg"

        /** Uri из строки: путь к файлу или uri. */
        @JvmStatic
        fun parseUri(uri: String): Uri =
            if (uri.startsWith("/")) Uri.fromFile(File(uri)) else Uri.parse(uri)

        /** Uri нового снимка камеры во внутреннем кэше. */
        @JvmStatic
        fun generateSnapshotUri(context: Context): Uri {
            val dir = File(context.cacheDir, SNAPSHOT_DIR).apply { mkdirs() }
            return getUriForInternalFile(context, File(dir, "snapshot_${timestamp()}.jpg"))
        }

        /** Файл по uri, если uri указывает на файл. */
        @JvmStatic
        fun getFile(context: Context, uri: Uri): File? = when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
            else -> null
        }

        /** Расширение файла по uri. */
        @JvmStatic
        fun getExtension(context: Context, uri: Uri): String? =
            getFileName(context, uri)?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }?.lowercase(Locale.ROOT)

        @SuppressLint("SimpleDateFormat")
        private fun timestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
    }
}
