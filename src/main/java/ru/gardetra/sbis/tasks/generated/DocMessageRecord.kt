/*
 * Holds one document message as a mutable record: sender, receiver details, read flags and times,
 * text, attachments in two forms, message and dialog UUIDs, service type, reminder flag and sync
 * status. Every field is a constructor property, a no-argument constructor gives a blank record,
 * and toString renders all fields in declaration order.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.Date

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.generated.ServiceType

/**
 * Запись сообщения документа.
 */
class DocMessageRecord (
        /**
         * Идентификатор сообщения
         */
        var id: Long,
        /**
         * Данные об отправителе
         */
        var senderInfo: FaceRecord,
        /**
         * Количество получателей
         */
        var receiverCount: Long?,
        /**
         * Имя получателя
         */
        var receiverName: String?,
        /**
         * Фамилия получателя
         */
        var receiverSurname: String?,
        /**
         * Признак сообщения, адресованного текущему пользователю
         */
        var isForMe: Boolean,
        /**
         * Дата и время прочтения сообщения
         */
        var dateRead: Date?,
        /**
         * Признак прочтения сообщения
         */
        var read: Boolean,
        /**
         * Признак прочтения текущим пользователем
         */
        var readByMe: Boolean,
        /**
         * Дата и время отправки
         */
        var datetime: Date?,
        /**
         * Сообщение
         */
        var message: String,
        /**
         * Файлы
         */
        var files: FileInfoRecordset,
        /**
         * Список файлов
         */
        var attachList: ArrayList<FileInfoViewModel>,
        /**
         * Uuid сообщения
         */
        var uuid: String,
        /**
         * Uuid диалога
         */
        var dialogUuid: String,
        /**
         * Тип сервиса
         */
        var serviceType: ServiceType?,
        /**
         * Признак напоминания
         */
        var reminder: Boolean,
        /**
         * Статус синхронизации
         */
        var syncStatus: SyncStatus) {

    /**
     * Blank record: id 0, flags false, nullable fields null, strings empty, and fresh FaceRecord,
     * FileInfoRecordset and empty list instances, with sync status starting at SUCCEEDED rather
     * than a pending state.
     */
    constructor() : this(0, FaceRecord(), null, null, null, false, null, false, false, null, "",
            FileInfoRecordset(), arrayListOf(), "", "", null, false, SyncStatus.SUCCEEDED)

    /**
     * Produces "DocMessageRecord{id=…,senderInfo=…,…}" with fields in constructor order, separated
     * by commas without spaces; null values print as "null", and nested objects use their own
     * toString.
     */
    override fun toString(): String {
        val sb = StringBuilder("DocMessageRecord{")
        sb.append("id=").append(id)
        sb.append(",senderInfo=").append(senderInfo)
        sb.append(",receiverCount=").append(receiverCount)
        sb.append(",receiverName=").append(receiverName)
        sb.append(",receiverSurname=").append(receiverSurname)
        sb.append(",isForMe=").append(isForMe)
        // Dates are appended through Date.toString, so they appear in the JVM default time zone,
        // not as raw milliseconds.
        sb.append(",dateRead=").append(dateRead)
        sb.append(",read=").append(read)
        sb.append(",readByMe=").append(readByMe)
        sb.append(",datetime=").append(datetime)
        // The message text is appended in full and unescaped, so output length grows with the
        // text.
        sb.append(",message=").append(message)
        sb.append(",files=").append(files)
        sb.append(",attachList=").append(attachList)
        sb.append(",uuid=").append(uuid)
        sb.append(",dialogUuid=").append(dialogUuid)
        sb.append(",serviceType=").append(serviceType)
        sb.append(",reminder=").append(reminder)
        sb.append(",syncStatus=").append(syncStatus)
        sb.append("}")
        return sb.toString()
    }
}
