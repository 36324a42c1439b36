/*
 * Keeps a message draft and its attachments in SharedPreferences as five entries per primary key,
 * each stored under a class-name prefix followed by that key. save writes the text, the secondary
 * key and three JSON lists that split attachments by the runtime type of their data. Each getter
 * first compares the caller's secondary key with the stored one, and on a mismatch it wipes all
 * five entries for that primary key. Gson parses the JSON back into typed lists, and clearAll
 * removes every entry under the five prefixes.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.task_common.data.FileInfo
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem

@Deprecated("Переход на CRUD-овый модуль задач")
internal class MessageFragmentPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * The prefixes start with the canonical class name, so clearAll can find this class's entries
     * with startsWith. A full key is the prefix plus the primary key, e.g. the message prefix
     * followed by "42".
     */
    private val keyForSecondaryKeyPrefix = MessageFragmentPreferences::class.java.canonicalName!! + ".SECONDARY_KEY."
    private val keyForReassignCommentPrefix = MessageFragmentPreferences::class.java.canonicalName!! + ".MESSAGE_KEY."
    private val keyForLocalFilePrefix = MessageFragmentPreferences::class.java.canonicalName!! + ".ATTACHMENTS_KEY."
    private val keyForDiskAttachmentsPrefix = MessageFragmentPreferences::class.java.canonicalName!! + ".DISK_ATTACHMENTS_KEY."
    private val keyForDiskDocumentParamPrefix = MessageFragmentPreferences::class.java.canonicalName!! + ".DISK_DOCUMENT_PARAM_KEY."

    private fun getKeyForSecondaryKey(key: String) = "$keyForSecondaryKeyPrefix$key"

    private fun getKeyForMessage(key: String) = "$keyForReassignCommentPrefix$key"

    private fun getKeyForLocalFile(key: String) = "$keyForLocalFilePrefix$key"

    private fun getKeyForFileInfo(key: String) = "$keyForDiskAttachmentsPrefix$key"

    private fun getKeyForDiskDocumentParam(key: String) = "$keyForDiskDocumentParamPrefix$key"

    private val gson: Gson by lazy {
        createGson()
    }

    /**
     * Keeps only the data values that are instances of T and serializes that sublist to JSON, so
     * an item matching none of the three types used in save is not stored.
     */
    private inline fun <reified T> attachmentsByInstance(list: List<AttachmentItem<*>>) = list.map { it.data }.filterIsInstance<T>().run {
        gson.toJson(this)
    }

    private fun getSecondaryKey(key: String) = sharedPreferences.getString(getKeyForSecondaryKey(key),"")

    /**
     * A stale secondary key clears the whole draft. The clear updates the in-memory preferences at
     * once, so the read that follows falls back to an empty string, and a null from getString also
     * becomes empty.
     */
    internal fun getMessage(keys: MessageSaveKeys): String {
        if (keys.secondaryKey != getSecondaryKey(keys.primaryKey)) {
            clearReassignCommentDraftWithAttachments(keys.primaryKey)
        }

        return sharedPreferences.getString(getKeyForMessage(keys.primaryKey), "") ?: ""
    }


    /**
     * Unlike getMessage, this returns an empty list straight after clearing. Otherwise it parses
     * the stored JSON of plain string entries, and empty JSON or a null parse result yields an
     * empty list.
     */
    internal fun getAttachmentsUri(keys: MessageSaveKeys): List<String> {
        if (keys.secondaryKey != getSecondaryKey(keys.primaryKey)) {
            clearReassignCommentDraftWithAttachments(keys.primaryKey)

            return emptyList()
        }

        val json = sharedPreferences.getString(getKeyForLocalFile(keys.primaryKey), "") ?: ""
        if (json.isNotEmpty()) {
            createAttachmentsExceptFromDisk(json)?.let { return it }
        }

        return emptyList()
    }

    internal fun getAttachmentsFromDisk(keys: MessageSaveKeys): List<FileInfo> {
        if (keys.secondaryKey != getSecondaryKey(keys.primaryKey)) {
            clearReassignCommentDraftWithAttachments(keys.primaryKey)

            return emptyList()
        }

        val json = sharedPreferences.getString(getKeyForFileInfo(keys.primaryKey), "") ?: ""
        if (json.isNotEmpty()) {
            createAttachmentsFromDisk(json)?.let { return it }
        }

        return emptyList()
    }

    internal fun getDiskDocumentParams(keys: MessageSaveKeys): List<DiskDocumentParams> {
        if (keys.secondaryKey != getSecondaryKey(keys.primaryKey)) {
            clearReassignCommentDraftWithAttachments(keys.primaryKey)

            return emptyList()
        }

        val json = sharedPreferences.getString(getKeyForDiskDocumentParam(keys.primaryKey), "") ?: ""
        if (json.isNotEmpty()) {
            createAttachmentsFromDiskDocumentParams(json)?.let { return it }
        }

        return emptyList()
    }

    /**
     * Matching keys come from a snapshot of all entries and are removed through one editor, so
     * drafts for every primary key go in a single apply.
     */
    fun clearAll() {
        sharedPreferences.edit().apply {
            val prefix = listOf(
                keyForReassignCommentPrefix,
                keyForSecondaryKeyPrefix,
                keyForLocalFilePrefix,
                keyForDiskAttachmentsPrefix,
                keyForDiskDocumentParamPrefix
            )
            sharedPreferences.all.filter { map ->
                prefix.any { map.key.startsWith(it) }
            }.forEach {
                remove(it.key)
            }
            apply()
        }
    }


    /**
     * Removes all five entries for one primary key in a single asynchronous apply.
     */
    internal fun clearReassignCommentDraftWithAttachments(key: String) {
        sharedPreferences.edit().
        remove(getKeyForMessage(key)).
        remove(getKeyForSecondaryKey(key)).
        remove(getKeyForLocalFile(key)).
        remove(getKeyForFileInfo(key)).
        remove(getKeyForDiskDocumentParam(key)).
        apply()
    }


    internal fun save(keys: MessageSaveKeys, message: String, list: List<AttachmentItem<*>>) {
        // An empty message with no attachments counts as no draft, so the stored entries are
        // removed instead of overwritten.
        if (message.isEmpty() && list.isEmpty()) {
            clearReassignCommentDraftWithAttachments(keys.primaryKey)

            return
        }
        // All three attachment lists are always written, so a type with no items is stored as an
        // empty JSON array, which the getters parse to an empty list.
        sharedPreferences.edit()
                .putString(getKeyForMessage(keys.primaryKey), message)
                .putString(getKeyForSecondaryKey(keys.primaryKey), keys.secondaryKey)
                .putString(getKeyForLocalFile(keys.primaryKey), attachmentsByInstance<String>(list))
                .putString(getKeyForFileInfo(keys.primaryKey), attachmentsByInstance<AttachmentItem.FileInfo>(list))
                .putString(getKeyForDiskDocumentParam(keys.primaryKey), attachmentsByInstance<AttachmentItem.DiskDocumentParams>(list))
                .apply()
    }

    /**
     * Each parser builds a TypeToken so Gson keeps the generic element type. fromJson may return
     * null, which the callers turn into an empty list.
     */
    private fun createAttachmentsExceptFromDisk(json: String): List<String>? {
        val type: Type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, type)
    }

    private fun createAttachmentsFromDisk(json: String): List<FileInfo>? {
        val type: Type = object : TypeToken<List<FileInfo>>() {}.type
        return gson.fromJson(json, type)
    }

    private fun createAttachmentsFromDiskDocumentParams(json: String): List<DiskDocumentParams>? {
        val type: Type = object : TypeToken<List<DiskDocumentParams>>() {}.type
        return gson.fromJson(json, type)
    }

}
