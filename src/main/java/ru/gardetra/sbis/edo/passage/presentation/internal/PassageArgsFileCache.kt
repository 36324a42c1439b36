/*
 * Keeps Bundle arguments as files under the app cache directory, keyed by UUID, so they can be
 * handed across by key instead of being passed directly. writeAsync turns the Bundle into bytes on
 * the caller's thread and writes them on an IO coroutine through a temporary file, and
 * readBlocking reads them back on the calling thread. markActive and unmarkActive maintain a
 * shared concurrent set of keys that cleanupOldFilesAsync skips, while other files with the cache
 * extensions are deleted once their modification time is older than the TTL. A successful read
 * refreshes the modification time, which restarts that file's TTL.
 */
package ru.gardetra.sbis.edo.passage.presentation.internal

import android.os.Bundle
import android.os.Parcel
import java.io.File
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage

/**
 * Кэш для хранения аргументов (Bundle) на диске в cacheDir.
 */
internal object PassageArgsFileCache {

    /**
     * Prefix added to every log message from this object.
     */
    private val CTX: String = "PassageArgsFileCache"
    private val DIR_NAME: String = "edo_passage_args"

    /** Корутина-скоуп для фоновых файловых операций */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Директория для хранения файлов аргументов в cacheDir.
     */
    private fun dir(): File = File(EdoPassagePlugin.application.cacheDir, DIR_NAME).apply { mkdirs() }

    /** Файл для конкретного ключа. */
    private fun file(key: UUID): File = File(dir(), key.toString() + EXT)

    /** Вспомогательная функция логирования */
    private fun log(msg: String) {
        logSinglePassage(msg)
    }

    /** Маршалинг Bundle в массив байтов через Parcel. */
    private fun marshallBundle(bundle: Bundle): ByteArray {
        // The finally block recycles the Parcel even when writeBundle or marshall throws.
        val p = Parcel.obtain()
        try {
            p.writeBundle(bundle)
            return p.marshall()
        } finally {
            p.recycle()
        }
    }

    /**
     * Множество активных ключей, для которых файлы НЕ должны удаляться клинером.
     */
    private val activeKeys: MutableSet<UUID> = Collections.newSetFromMap(ConcurrentHashMap())

    /** Файл для записи через временной файл. */
    private fun tmpFile(key: UUID): File = File(dir(), key.toString() + EXT_TMP)

    /** Демаршалинг Bundle из массива байтов через Parcel. */
    private fun unmarshallBundle(bytes: ByteArray): Bundle? {
        val p = Parcel.obtain()
        try {
            p.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so without this reset
            // readBundle would find nothing to read.
            p.setDataPosition(0)
            // The application class loader is passed so Parcelable values inside the Bundle can be
            // resolved.
            return p.readBundle(EdoPassagePlugin.application.classLoader)
        } finally {
            p.recycle()
        }
    }

    /**
     * Фоновый запуск очистки каталога кэша от устаревших файлов с небольшой задержкой.
     */
    fun cleanupOldFilesAsync() {
        scope.launch {
            try {
                delay(10_000L)
                val now = System.currentTimeMillis()
                val d = dir()
                val files = d.listFiles()
                // listFiles returns null when the path is not a directory or cannot be read.
                if (files == null) {
                    log("${CTX}: каталог кэша отсутствует или недоступен: ${d.absolutePath}")
                    return@launch
                }
                log("${CTX}: старт очистки кэша: dir=${d.absolutePath}, files=${files.size}, ttlMs=$DEFAULT_TTL_MS")
                files.forEach { f ->
                    try {
                        val name = f.name
                        val isFinal = name.endsWith(EXT)
                        val isTmp = name.endsWith(EXT_TMP)
                        // Files that have neither suffix are left untouched.
                        if (!isFinal && !isTmp) return@forEach

                        // For example "<uuid>.parcel.tmp" ends with EXT_TMP and not EXT, so only
                        // the ".parcel.tmp" suffix is removed, leaving the UUID text.
                        val keyStr = if (isFinal) name.removeSuffix(EXT) else name.removeSuffix(EXT_TMP)
                        // A name that is not a valid UUID gets a null key, so it cannot be
                        // protected by activeKeys and is judged by age alone.
                        val key = try { java.util.UUID.fromString(keyStr) } catch (_: Throwable) { null }
                        if (key != null && activeKeys.contains(key)) {
                            log("${CTX}: пропускаем активный файл: key=$key, name=$name")
                            return@forEach
                        }
                        val mtime = try { f.lastModified() } catch (t: Throwable) { 0L.also { log("${CTX} [WARN]: не удалось получить lastModified у файла $name: ${t.message}") } }
                        // A zero or future timestamp is treated as unreliable, and that file is
                        // kept on this pass.
                        if (mtime <= 0L || mtime > now) {
                            log("${CTX} [WARN]: подозрительное значение lastModified=$mtime у $name")
                            return@forEach
                        }
                        val ageMs = now - mtime
                        // With a 24 h TTL (86,400,000 ms), a file last modified 25 h earlier has
                        // ageMs 90,000,000 and is deleted. One modified 23 h earlier is kept.
                        if (ageMs >= DEFAULT_TTL_MS) {
                            val deleted = f.delete()
                            log("${CTX}: удалили устаревший файл: name=$name, ageMs=$ageMs, deleted=$deleted")
                        }
                    } catch (t: Throwable) {
                        log("${CTX} [WARN]: ошибка при обработке файла в клинере: name=${f.name}, message=${t.message}")
                    }
                }
                log("${CTX}: очистка кэша завершена")
            } catch (t: Throwable) {
                log("${CTX} [WARN]: неожиданная ошибка в клинере кэша: message=${t.message}")
            }
        }
    }

    /**
     * Помечает ключ как активный. Такие файлы не будут удаляться клинером.
     */
    fun markActive(key: UUID) {
        activeKeys.add(key)
        log("${CTX}: пометили ключ активным: $key")
    }

    /**
     * Синхронное чтение Bundle из файла по ключу. Если файл не существует или чтение не удалось — возвращает null.
     */
    fun readBlocking(key: UUID): Bundle? {
        val f = file(key)
        // Because writeAsync writes in the background, a read issued right after a write can land
        // here and return null.
        if (!f.exists() || !f.isFile) {
            log("${CTX}: файл для ключа отсутствует: key=$key, path=${f.absolutePath}")
            return null
        }
        return try {
            log("${CTX}: чтение файла: key=$key, path=${f.absolutePath}, length=${f.length()}")
            val bytes = f.readBytes()
            val bundle = unmarshallBundle(bytes)
            if (bundle != null) {
                try {
                    // Touching the file after a successful read makes the cleaner count its age
                    // from this read.
                    val updated = f.setLastModified(System.currentTimeMillis())
                    log("${CTX}: чтение успешно, обновили lastModified=$updated: key=$key")
                } catch (t: Throwable) {
                    log("${CTX} [WARN]: не удалось обновить lastModified: key=$key, message=${t.message}")
                }
            } else {
                log("${CTX} [WARN]: не удалось восстановить Bundle из байтов: key=$key")
            }
            bundle
        } catch (e: java.io.IOException) {
            log("${CTX} [WARN]: ошибка чтения файла кэша: key=$key, message=${e.message}")
            null
        } catch (e: SecurityException) {
            log("${CTX} [WARN]: ограничение безопасности при чтении файла кэша: key=$key, message=${e.message}")
            null
        } catch (t: Throwable) {
            log("${CTX} [WARN]: неожиданная ошибка при чтении файла кэша: key=$key, message=${t.message}")
            null
        }
    }

    /**
     * Снимает пометку активности с ключа.
     */
    fun unmarkActive(key: UUID) {
        activeKeys.remove(key)
        log("${CTX}: сняли пометку активности с ключа: $key")
    }

    /**
     * Асинхронная запись файла: сериализация выполняется на вызывающем потоке, запись — в IO.
     */
    fun writeAsync(key: UUID, bundle: Bundle) {
        // The bytes are taken now, so later changes to the Bundle do not reach the file.
        val bytes = marshallBundle(bundle)
        log("${CTX}: запланирована запись аргументов в файл: key=$key, bytes=${bytes.size}")
        scope.launch {
            try {
                val target = file(key)
                val tmp = tmpFile(key)

                // Writing to the temp file and then renaming it means the final file appears only
                // once all bytes are on disk.
                tmp.outputStream().use { os -> os.write(bytes) }
                if (!tmp.renameTo(target)) {
                    log("${CTX} [WARN]: renameTo() не сработал, пишем напрямую: key=$key, path=${target.absolutePath}")
                    // If the rename fails, this fallback writes straight over the target and then
                    // deletes the temp file, ignoring any error from that delete.
                    target.outputStream().use { os -> os.write(bytes) }
                    try { tmp.delete() } catch (_: Throwable) { }
                }
                log("${CTX}: запись завершена: key=$key, path=${target.absolutePath}, bytes=${bytes.size}")
                // Runs only after a successful write and sets the start of the file's TTL; the
                // result is ignored.
                target.setLastModified(System.currentTimeMillis())
            } catch (e: java.io.IOException) {
                log("${CTX} [WARN]: ошибка записи файла кэша: key=$key, error=$e")
            } catch (e: SecurityException) {
                log("${CTX} [WARN]: ограничение безопасности при записи файла кэша: key=$key, error=$e")
            } catch (t: Throwable) {
                log("${CTX} [WARN]: неожиданная ошибка при записи файла кэша: key=$key, error=$t")
            }
        }
    }

    /** Расширения и TTL. По умолчанию 24 часа. */
    private const val EXT = ".parcel"
    private const val EXT_TMP = ".parcel.tmp"
    /**
     * Applies to both final and temp files, with the age measured from lastModified.
     */
    private val DEFAULT_TTL_MS: Long = TimeUnit.HOURS.toMillis(24)
}
