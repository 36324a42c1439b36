package ru.gardetra.sbis.attachments.models.id

import java.util.UUID
import timber.log.Timber

/**
 * Both localId and localRedactionId are set to this when an AttachmentId is built from cloud UUIDs
 * only, so equalsByLocalIds treats any two such ids as equal.
 */
const val UNKNOWN_LOCAL_ID: Long = 0L

/**
 * Создаёт строковое представление Cloud UUID из переданных [diskUuid] и [diskRedactionUuid].
 */
internal fun createDiskId(diskUuid: UUID?, diskRedactionUuid: UUID?): String? = when {
    // This branch must come before the next one, or the redaction part would be dropped. Example:
    // disk "a1…" with redaction "b2…" gives "a1…_b2…".
    diskUuid != null && diskRedactionUuid != null -> "${diskUuid}_$diskRedactionUuid"
    // A redaction UUID without a disk UUID yields null, not just the redaction.
    diskUuid != null -> "$diskUuid"
    else -> null
}

/**
 * Проверяет, что [this] и [otherId] указывают на один и тот же документ/версию. Для проверки
 * используются только диск id.
 */
fun AttachmentId.equalsByCloudIds(
    otherId: AttachmentId
): Boolean = diskUuid == otherId.diskUuid && diskRedactionUuid == otherId.diskRedactionUuid

/**
 * Проверяет, что [this] и [otherId] указывают на один и тот же документ/версию. Для проверки
 * используются только данные из БД модулей теговой модели данных и результатов диалогов.
 */
infix fun AttachmentId.equalsByLocalIds(
    otherId: AttachmentId
): Boolean = localId == otherId.localId && localRedactionId == otherId.localRedactionId

/**
 * Возвращает [AttachmentId.diskUuid], если он не `null`, иначе генерирует исключение.
 */
fun AttachmentId.requireDiskUuid(): UUID = diskUuid ?: error("Attachment disk uuid must be not null")

/**
 * Возвращает [AttachmentId.urlId], если он не `null`, иначе генерирует исключение.
 */
fun AttachmentId.requireUrlId(): String = urlId ?: error("Attachment urlId must be not null")

/**
 * Возвращает [AttachmentId.appliedId], если он не `null`, иначе пустую строку. При наличии ошибки
 * логирует её.
 */
fun AttachmentId.safeRequireAppliedId(): String = appliedId
    ?: "".also { Timber.d("Applied id must be not null") }

/**
 * Возвращает [AttachmentId.appliedRedactionId], если он не `null`, иначе пустую строку. При
 * наличии ошибки логирует её.
 */
fun AttachmentId.safeRequireAppliedRedactionId(): String = appliedRedactionId
    ?: "".also { Timber.d("Applied redaction id must be not null") }

/**
 * Возвращает [AttachmentId.diskId], если он не `null`, иначе пустую строку. При наличии ошибки
 * логирует её.
 */
fun AttachmentId.safeRequireDiskId(): String = diskId ?: "".also { Timber.d("Disk id must be not null") }

/**
 * Возвращает [AttachmentId.localUuid], если он не `null`, иначе случайный UUID. При наличии ошибки
 * логирует её.
 */
fun AttachmentId.safeRequireLocalUuid(): UUID = localUuid
    ?: UUID.randomUUID().also { Timber.d("Local uuid was null") }

/**
 * Возвращает [AttachmentId.urlId], если он не `null`, иначе пустую строку. При наличии ошибки
 * логирует её.
 */
fun AttachmentId.safeRequireUrlId(): String = urlId ?: "".also { Timber.d("Url id must be not null") }
