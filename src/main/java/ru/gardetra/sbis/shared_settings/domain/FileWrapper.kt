/*
 * Stores string values as one file per key, named by the key, in a folder under the public
 * Downloads directory, and reads them back. Reads go through a tree URI stored in
 * SharedPreferences when one is present, walking it with DocumentFile; otherwise they open the
 * files directly. Writes first use plain File operations and, on IOException, fall back to that
 * same tree URI to update, delete or create the document. An empty value means "remove the key",
 * and all public methods do blocking I/O, hence WorkerThread.
 */
package ru.gardetra.sbis.shared_settings.domain

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.annotation.WorkerThread
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import timber.log.Timber

class FileWrapper(private val application: Context) {

    private val contentResolver: ContentResolver by lazy { application.contentResolver }
    /**
     * Holds the tree URI string under EXTERNAL_URI_KEY; this class only reads it, through
     * getFilesUri.
     */
    private val filePrefs: SharedPreferences by lazy {
        application.getSharedPreferences(FILE_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Missing keys get no entry and an empty file yields "", so callers can tell "absent" from
     * "set but empty".
     */
    @WorkerThread
    operator fun get(keys: ArrayList<String>): HashMap<String, String> {
        val result = HashMap<String, String>()

        // let returns Unit here, never null, so the direct-file read runs only when no URI is
        // stored, not when the URI read finds nothing.
        getFilesUri()?.let {
            readKeysAndPutResult(it, keys, result)
        } ?: tryToReadWithoutRights(keys, result)

        Timber.i("get result is $result")
        return result
    }

    /**
     * Checks only the direct file path, never the stored URI, and returns the subset of keys whose
     * file exists.
     */
    @WorkerThread
    fun isSet(keys: ArrayList<String>): ArrayList<String> {
        val hasValue = ArrayList<String>()
        keys.forEach {
            // DIRECTORY_DOWNLOADS + LOCAL_FOLDER + key gives e.g. "Download/local/token" for key
            // "token", resolved under the external storage root.
            val file = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + it)
            if (file.exists()) {
                hasValue.add(it)
            }
        }
        Timber.i("isSet result for $keys is $hasValue")
        return hasValue
    }

    /**
     * For each entry an empty value deletes the key's file and a non-empty one replaces its
     * content.
     */
    @WorkerThread
    fun set(keysValues: HashMap<String, String>) {
        // Read once before the loop and reused as the fallback for every key.
        val folderUri = getFilesUri()
        createFolder()
        keysValues.forEach { (key, value) ->
            val file = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + key)
            try {
                // A false createNewFile is only logged; the write below then succeeds or throws
                // and takes the URI route.
                if (!file.exists() && value.isNotEmpty() && !file.createNewFile()) {
                    Timber.i("There is a possibility that the system does not allow you to create a file with a name that has already been used before. Rights or reboot required.")
                }
                if (value.isEmpty()) {
                    // Deleting a key that has no file also throws, which sends it to
                    // findFileToWriteOrDelete; there findFile returns null and, with an empty
                    // value, nothing more happens.
                    file.deleteOrThrow()
                } else {
                    file.writeOrThrow(value)
                }
            } catch (e: IOException) {
                Timber.i("Something went wrong, trying different method with rights")
                folderUri?.let {
                    findFileToWriteOrDelete(it, key, value)
                } ?: run {
                    Timber.i("There is no rights for file $file, folderUri is empty!")
                }
            }
        }
    }

    /**
     * mkdir returning false (e.g. folder already exists) is ignored; only thrown exceptions are
     * logged instead of propagated.
     */
    private fun createFolder() {
        runCatching {
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER).mkdir()
        }.onFailure {
            Timber.e("Folder was not created! $it")
        }
    }

    /**
     * FileOutputStream truncates, so the new value fully replaces the old; a FileNotFoundException
     * is an IOException and is caught in set.
     */
    private fun File.writeOrThrow(content: String) {
        FileOutputStream(this).use {
            it.write(content.toByteArray())
        }
        Timber.i("File $this written successfully")
    }

    /**
     * Turns a false delete result into IOException so set's catch switches to the URI route.
     */
    private fun File.deleteOrThrow() {
        if (this.delete()) {
            Timber.i("File $this deleted successfully")
        } else {
            throw IOException("No rights for $this deletion!")
        }
    }

    //алгоритм записи/удаления, если моя прошлая попытка записать/удалить не удалась
    private fun findFileToWriteOrDelete(uri: Uri, key: String, value: String) {
        // Looks the key up by display name among the tree's children; a missing document with a
        // non-empty value is created instead.
        val file = DocumentFile.fromTreeUri(application, uri)?.findFile(key)
        if (file != null) {
            var outputStream: OutputStream? = null
            try {
                if (value.isEmpty()) {
                    file.delete()
                } else {
                    outputStream = contentResolver.openOutputStream(file.uri)
                    outputStream?.write(value.toByteArray())
                }
            } catch (e: IOException) {
                Timber.i("We have rights, but something went wrong with ${file.uri}")
            } finally {
                // Runs on both the delete and write paths; outputStream stays null when deleting.
                outputStream?.close()
            }
        } else if (value.isNotEmpty()) {
            createAndWriteWithRights(uri, key, value)
        }
    }

    //создать файл и записать, если нет прав на запись в дирекотрию,
    //но уже был сохранен uri внешней папки
    private fun createAndWriteWithRights(uri: Uri, key: String, value: String) {
        // Empty MIME type, display name = key; a null tree or failed creation falls through to the
        // log below.
        DocumentFile.fromTreeUri(application, uri)?.createFile("", key)?.apply {
            var outputStream: OutputStream? = null
            try {
                outputStream = contentResolver.openOutputStream(this.uri)
                outputStream?.write(value.toByteArray())
                Timber.i("File $key written successfully")
            } catch (e: IOException) {
                Timber.i("We have rights, but something went wrong with ${this.uri}")
            } finally {
                outputStream?.close()
            }
        } ?: run {
            Timber.i("File $key was not created even with rights, try to re-request rights")
        }
    }

    //получить все значения ключей
    private fun readKeysAndPutResult(uri: Uri,
                                     keys: ArrayList<String>,
                                     result: HashMap<String, String>) {
        // Lists every child and keeps those whose name is a requested key; if two documents share
        // a name, the later one overwrites the earlier in result.
        DocumentFile.fromTreeUri(application, uri)?.listFiles()?.forEach {
            if (keys.contains(it.name)) {
                var inputStream: InputStream? = null
                it.name?.let { key ->
                    try {
                        inputStream = contentResolver.openInputStream(it.uri)
                        // A null stream or zero bytes both map to "", matching the direct-file
                        // reader.
                        val bytes = inputStream?.readBytes()
                        if (bytes == null || bytes.isEmpty()) {
                            result[key] = ""
                        } else {
                            // Decoded as UTF-8, the same charset toByteArray uses when writing.
                            result[key] = String(bytes)
                        }
                    } catch (e: IOException) {
                        //nothing more
                    } finally {
                        inputStream?.close()
                    }
                }
            }
        }
    }

    //тоже самое, что readKeysAndPutResult, но по файлам в файловой системе
    private fun tryToReadWithoutRights(keys: ArrayList<String>, result: HashMap<String, String>) {
        // Files that don't exist are skipped, but an IOException while reading stores "" for that
        // key.
        keys.forEach {
            var fis: FileInputStream? = null
            try {
                val path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + it)
                if (path.exists()) {
                    fis = FileInputStream(path)
                    val readBytes = fis.readBytes()
                    if (readBytes.isEmpty()) {
                        result[it] = ""
                    } else {
                        result[it] = String(readBytes)
                    }
                }
            } catch (e: IOException) {
                result[it] = ""
                Timber.i(e)
            } finally {
                fis?.close()
            }
        }
    }

    /**
     * Returns null when no URI string is stored.
     */
    private fun getFilesUri(): Uri? {
        return filePrefs.getString(EXTERNAL_URI_KEY, null)?.let { Uri.parse(it) }
    }

    companion object {
        const val FILE_PREFS = "external_uri_with_rights"
        const val EXTERNAL_URI_KEY = "external_uri_key"
        /**
         * Leading and trailing slashes let it be concatenated between DIRECTORY_DOWNLOADS and a
         * key.
         */
        const val LOCAL_FOLDER = "/local/"
    }

}
