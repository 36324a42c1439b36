package ru.gardetra.sbis.attachments.models.id

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор вложения, группирующий некоторые ID вложения в единный класс.
 *
 * @property localId         первичный ключ в БД модулей теговой модели данных и результатов диалогов (Локальный ID документа)
 * @property localRedactionId Локальный ID версии документа
 * @property localUuid       UUID файла в модуле теговой модели данных
 * @property diskUuid        Cloud UUID документа (для общей работы с сервером через клиентскую библиотеку)
 * @property diskRedactionUuid Cloud UUID версии документа
 * @property appliedId       Cloud UUID документа для протокола взаимодействия двух компонентов CloudTransport и API
 * @property appliedRedactionId Cloud UUID версии документа для протокола взаимодействия двух компонентов CloudTransport и API
 * @property diskObjectId    Cloud объектный ID документа (для дозагрузки связанных сущностей) - "UUID_ветки_папки документа" или "UUID_папки документа".
 * @property objectId        Теговый UUID документа (по какой-то причине отличается от diskObjectId)
 * @property diskId Cloud UUID (строковое представление, если не null). Не null, только когда файл загружен в облако
 * @property urlId Cloud ID (строковое представление UUID файла в облаке, полученное из ссылки на него). Не null, только когда файл загружен в облако
 * @property catalogId UUID каталога, в котором находится файл
 * @property cloudObjectName Торговый идентификатор вложения
 */
@Parcelize
data class AttachmentId @JvmOverloads constructor(
    val localId: Long,
    val localRedactionId: Long? = null,
    val localUuid: UUID? = null,
    val diskUuid: UUID? = null,
    val diskRedactionUuid: UUID? = null,
    val appliedId: String? = null,
    val appliedRedactionId: String? = null,
    val diskObjectId: String? = null,
    val objectId: String? = null,
    val diskId: String? = createDiskId(diskUuid, diskRedactionUuid),
    val urlId: String? = null,
    val catalogId: UUID? = null,
    val cloudObjectName: String? = null
) : Parcelable, Serializable {

    /**
     * Создаёт [AttachmentId] по облачным идентификаторам, [localId] и [localRedactionId]
     * устанавливаются в [UNKNOWN_LOCAL_ID].
     */
    @JvmOverloads
    constructor(
        diskUuid: UUID,
        diskRedactionUuid: UUID? = null
    ) : this(UNKNOWN_LOCAL_ID, UNKNOWN_LOCAL_ID, diskUuid = diskUuid, diskRedactionUuid = diskRedactionUuid)
}
