/*
 * Event data for a motivating publication that carries one flag telling whether the rating change
 * was positive, with the event type fixed to MOTIVATION. The flag is written to a Parcel as a
 * single byte and read back by the CREATOR companion through the Parcel constructor, so the write
 * and read sides must stay in step.
 */
package ru.gardetra.sbis.news.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.socnet.generated.FeedEventType

/**
 * Данные для мотивирующей публикации.
 *
 * @param positive характер изменения рейтинга. true - настроение пользователя улучшилось, иначе - ухудшилось.
 */
class MotivationEventData(
    val positive: Boolean
) : EventData(FeedEventType.MOTIVATION) {

    /**
     * Any nonzero byte reads as true, which matches writeToParcel writing 1 for true and 0 for
     * false.
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check compares the event type before the flag is compared.
        if (!super.equals(other)) return false

        other as MotivationEventData

        return positive == other.positive
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + positive.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (positive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MotivationEventData> {

        override fun createFromParcel(parcel: Parcel): MotivationEventData {
            return MotivationEventData(parcel)
        }

        override fun newArray(size: Int): Array<MotivationEventData?> = arrayOfNulls(size)
    }
}
