/*
 * Holds one received push as a parcelable record: its id, send and receive times, a copy of the
 * raw payload and a favorite flag. create builds a fresh snapshot from an incoming message. The
 * private Parcel constructor, writeToParcel and CREATOR together let a snapshot be written into a
 * Parcel and rebuilt from it.
 */
package ru.gardetra.sbis.notification.push_history.data

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.notification.push_history.data.PushParser.SendTimeParser

class PushSnapshot() : Parcelable {

    /**
     * Идентификатор.
     */
    var id: Long = NO_ID

    /**
     * Время отправки.
     */
    var sendTime: Long = NO_TIME

    /**
     * Время получения.
     */
    var receiveTime: Long = NO_TIME

    /**
     * Полезная нагрузка пуша.
     */
    var payload: HashMap<String, String>? = null

    /**
     * Флаг выбора "избранного".
     */
    var favorite: Boolean = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other corrupts every value after the change.
     */
    private constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        sendTime = parcel.readLong()
        receiveTime = parcel.readLong()
        // A payload that does not come back as a HashMap becomes null instead of throwing.
        payload = parcel.readSerializable() as? HashMap<String, String>?
        favorite = parcel.readInt() > 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(sendTime)
        dest.writeLong(receiveTime)
        dest.writeSerializable(payload)
        dest.writeInt(if (favorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Идентификатор, когда он ещё не создан.
         */
        const val NO_ID: Long = -1

        /**
         * Достоверно неизвестное время.
         */
        const val NO_TIME: Long = 0

        /**
         * Создаёт моментальный слепок полученного пуша
         *
         * @param message полученный пуш
         * @return слепок содержимого пуша
         *
         */
        @JvmStatic
        fun create(message: Map<String, String>?): PushSnapshot? {
            return message?.let {
                val snapshot = PushSnapshot()
                var sendTime = SendTimeParser.getSendTime(message)
                // Clamps zero or negative parsed times to NO_TIME, so every unknown send time ends
                // up as the same value.
                if (sendTime <= 0) {
                    sendTime = NO_TIME
                }
                snapshot.run {
                    receiveTime = System.currentTimeMillis()
                    snapshot.sendTime = sendTime
                    // Copies the message into a new HashMap, which is what writeSerializable later
                    // stores; id stays NO_ID and favorite stays false.
                    payload = HashMap(it)
                }
                return snapshot
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushSnapshot> {
            override fun createFromParcel(parcel: Parcel): PushSnapshot {
                return PushSnapshot(parcel)
            }

            override fun newArray(size: Int): Array<PushSnapshot?> {
                return arrayOfNulls(size)
            }
        }
    }

}
