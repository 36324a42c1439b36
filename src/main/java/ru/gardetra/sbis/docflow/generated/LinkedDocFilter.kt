package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import java.util.UUID

@Keep
@Parcelize
data class LinkedDocFilter(
    /**
     * Массив идентификаторов сопутствующих документов.
     * При пустом массиве будут выбраны все документы.
     */
    var ids: ArrayList<Long> = arrayListOf(),

    /**
     * Массив UUID сопутствующих документов.
     * При пустом массиве ограничений по UUID не будет.
     */
    var uuids: ArrayList<UUID> = arrayListOf(),

    /**
     * Массив идентификаторов документов, для которых устанавливаются связи.
     * При пустом массиве будут выбраны все документы.
     */
    var sourceCloudIds: ArrayList<Long> = arrayListOf(),

    /**
     * Массив UUID документов, для которых устанавливаются связи.
     * При пустом массиве ограничений по UUID не будет.
     */
    var sourceUuids: ArrayList<UUID> = arrayListOf(),

    /**
     * Массив строковых кодов типов сопутствующих документов. Например, ИнвойсВходящий.
     * При пустом массиве будут выбраны все документы.
     */
    var docTypes: ArrayList<String> = arrayListOf(),

    /**
     * Массив идентификаторов сопутствующих документов.
     * При пустом массиве будут выбраны все документы.
     */
    var cloudIds: ArrayList<Long> = arrayListOf(),

    /**
     * Настройки выбираемых связей.
     */
    var settings: LinkedSettings = LinkedSettings(),

    /**
     * Тип связи выбираемого документа для входящей связи.
     */
    var direction: LinkedDocumentType = LinkedDocumentType.BASE_DOCUMENT,

    /**
     * Отправлять только документы, на которые нет связи с sync_method_id.
     */
    var notSynced: Boolean = false,

    /**
     * Ограничение количества синхронизируемых документов данного типа для одной транзакции.
     * Актуально, когда выбираемых документов много, однако нет необходимости их всех обрабатывать одновременно. Например, для документов типа File. Ограничение игнорируется, если находятся (по source_uuid или source_cloud_id) соответствующие документы. Это правило тоже касается только документов типа File.
     * Значение по умолчанию: 0
     */
    var limit: Short = 0,

    /**
     * Флаги режима синхронизации.
     */
    var syncFlags: EnumFlags<LinkedDocSyncFlagsFlags> = EnumFlags(0L)
) : Parcelable
