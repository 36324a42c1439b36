package ru.gardetra.sbis.task_common.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteList
import ru.gardetra.sbis.android_ext_decl.readDate
import ru.gardetra.sbis.android_ext_decl.readTypedObjectCompat
import ru.gardetra.sbis.android_ext_decl.writeDate
import ru.gardetra.sbis.android_ext_decl.writeTypedObjectCompat
import ru.gardetra.sbis.persons.PersonName

/**
 * Сообщение по документу
 *
 * @param id                ID сообщения
 * @param _datetime         дата отправки сообщения
 * @param senderInfo        отправитель сообщения
 * @param message           тело сообщения
 * @param attachments       список вложений
 * @param dialogUuid        UID диалога
 * @param uuid              UUID сообщения
 * @param receiverName      имя получателя
 * @param receiverSurname   фамилия получателя
 * @param receiverCount     нужно, чтобы понять, широковещательное это сообщение или нет
 * @param isForMe           сообщение отправлено пользователю
 * @param serviceType       тип сервиса
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class DocMessage(
        val id: Long,
        val senderInfo: Face,
        private val _datetime: Date?,
        val message: String,
        val attachments: List<FileInfo>,
        val dialogUuid: String,
        val uuid: String,
        val receiverName: String,
        val receiverSurname: String,
        val receiverCount: Int,
        val isForMe: Boolean,
        val serviceType: Int = SERVICE_TYPE
) : DefaultParcelable {

    /**
     * Дата отправки сообщения. Если значение не указано, то возвращаеся текущая дата (now())
     */
    val dispatchTime: Date
        get() {
            // With no stored date, every access returns a new current time, so two reads can
            // differ.
            return _datetime ?: Date()
        }

    /**
     * Имя отправителя
     */
    val senderName: PersonName
        get() {
            return senderInfo.personName
        }

    /**
     * uuid отправителя
     */
    val senderUuid: String
        get() {
            return senderInfo.uuid
        }

    /**
     * Широковещательное сообщение (не адресовано кому конкретно)
     */
    fun isBroadcast(): Boolean {
        // Zero or a negative count both mean broadcast.
        return receiverCount <= 0
    }

    /**
     * Сообщение является служебным
     */
    fun isServiceMessage() : Boolean {
        // Any type other than the default 7, including 0, counts as a service message.
        return serviceType != SERVICE_TYPE
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering or adding a field
     * on one side only shifts every later read. Each !! throws if the parcel held null at that
     * spot.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            senderInfo = parcel.readTypedObjectCompat(Face.CREATOR)!!,
            _datetime = parcel.readDate(),
            message = parcel.readString()!!,
            attachments = mutableListOf<FileInfo>().also {
                // The class loader lets the reader resolve FileInfo items.
                val classLoader = FileInfo::class.java.classLoader
                // readParcelableList exists only from API 29; older versions fall back to
                // readList, filling the same list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    parcel.readParcelableList(it, classLoader)
                } else {
                    parcel.readList(it, classLoader)
                }
            },
            dialogUuid = parcel.readString()!!,
            uuid = parcel.readString()!!,
            receiverName = parcel.readString()!!,
            receiverSurname = parcel.readString()!!,
            receiverCount = parcel.readInt(),
            isForMe = parcel.extReadBoolean(),
            serviceType = parcel.readInt()
    )

    /**
     * Must stay in the same order as the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeTypedObjectCompat(senderInfo, flags)
            writeDate(_datetime)
            writeString(message)
            extWriteList(attachments, flags)
            writeString(dialogUuid)
            writeString(uuid)
            writeString(receiverName)
            writeString(receiverSurname)
            writeInt(receiverCount)
            extWriteBoolean(isForMe)
            writeInt(serviceType)
        }
    }

    companion object {
        /**
         * Тип сервиса по умолчанию
         */
        private const val SERVICE_TYPE = 7

        @JvmField
        val CREATOR = object : Parcelable.Creator<DocMessage> {
            override fun createFromParcel(parcel: Parcel): DocMessage {
                return DocMessage(parcel)
            }

            override fun newArray(size: Int): Array<DocMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
