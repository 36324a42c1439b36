/*
 * Describes one participant for display: ids, connection time and its text, a duration text with a
 * Boolean type flag, photo, title, optional subtitle and body, and caller data. equals and
 * hashCode cover all eleven fields, the nullable ones included, so two models are equal only when
 * every field matches. The one-argument constructor builds a placeholder for a contact, with a
 * fresh random id and empty or default values everywhere else.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.Date
import java.util.UUID

public class ParticipantViewModel public constructor(
    /**
     * UUID of the participant
     */
    public var id: UUID,
    /**
     * UUID of contact data
     */
    public var contactDataId: UUID,
    /**
     * Time of connection
     */
    public var connection: Date?,
    /**
     * String of connection time
     */
    public var connectionStr: String,
    /**
     * String that describes duration
     */
    public var duration: String,
    /**
     * Type of duration string, you could use it to identify it
     */
    public var durationType: Boolean,
    /**
     * Photo data
     */
    public var photoData: CallerPhotoData,
    /**
     * Title of the participant
     */
    public var title: String,
    /**
     * Subtitle
     */
    public var subtitle: CallTextModel?,
    /**
     * Body
     */
    public var body: CallTextModel?,
    /**
     * Participant data
     */
    public var callerData: CallerData
)  {
    /**
     * Matches only another ParticipantViewModel. Nullable fields compare with Kotlin ==, so two
     * nulls are equal and a null never equals a value. Equality of photoData, subtitle, body and
     * callerData rests on those types' own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is ParticipantViewModel) {
            return this.id == (other as ParticipantViewModel).id   && this.contactDataId == (other as ParticipantViewModel).contactDataId   && this.connection == (other as ParticipantViewModel).connection   && this.connectionStr == (other as ParticipantViewModel).connectionStr   && this.duration == (other as ParticipantViewModel).duration   && this.durationType == (other as ParticipantViewModel).durationType   && this.photoData == (other as ParticipantViewModel).photoData   && this.title == (other as ParticipantViewModel).title   && this.subtitle == (other as ParticipantViewModel).subtitle   && this.body == (other as ParticipantViewModel).body   && this.callerData == (other as ParticipantViewModel).callerData   
        }
        return false
    }

    /**
     * Starts at 17 and folds in each field as 31*acc+hash, in the same order as equals, using 0
     * for a null connection, subtitle or body. durationType adds 1231 or 1237, as Boolean.hashCode
     * gives, and overflow wraps as Int arithmetic does.
     */
    public override fun hashCode(): Int {
        var __result: Int = 17
        __result = 31 * __result + id.hashCode()
        __result = 31 * __result + contactDataId.hashCode()
        __result = 31 * __result + (connection?.hashCode() ?: 0)
        __result = 31 * __result + connectionStr.hashCode()
        __result = 31 * __result + duration.hashCode()
        __result = 31 * __result + durationType.hashCode()
        __result = 31 * __result + photoData.hashCode()
        __result = 31 * __result + title.hashCode()
        __result = 31 * __result + (subtitle?.hashCode() ?: 0)
        __result = 31 * __result + (body?.hashCode() ?: 0)
        __result = 31 * __result + callerData.hashCode()
        return __result
    }

    /**
     * Nulls print as the text null, and nested models print through their own toString.
     */
    public override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ParticipantViewModel")
        sb.append("{id=")
        sb.append(id)
        sb.append(",contactDataId=")
        sb.append(contactDataId)
        sb.append(",connection=")
        sb.append(connection)
        sb.append(",connectionStr=")
        sb.append(connectionStr)
        sb.append(",duration=")
        sb.append(duration)
        sb.append(",durationType=")
        sb.append(durationType)
        sb.append(",photoData=")
        sb.append(photoData)
        sb.append(",title=")
        sb.append(title)
        sb.append(",subtitle=")
        sb.append(subtitle)
        sb.append(",body=")
        sb.append(body)
        sb.append(",callerData=")
        sb.append(callerData)
        sb.append("}")
        return sb.toString()
    }

    /**
     * Two models built this way for the same contactDataId are still unequal, because each draws a
     * new random id and equality needs the same id.
     */
    public constructor(contactDataId: UUID) : this(UUID.randomUUID(), contactDataId, null, "", "", false, CallerPhotoData(), "", null, null, CallerData()) {
    }
}
