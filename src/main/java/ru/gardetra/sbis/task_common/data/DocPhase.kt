/*
 * DocPhase bundles a document stage's Phase and Event with attachments, messages, faces and
 * display attributes. Most PhaseData properties read straight from phase or event on each access
 * rather than being stored. The object moves between Android components through a Parcel:
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR wraps that constructor. executorFace and factExecutorFace are mutable,
 * so they can be filled in after construction and are still included in the parcel.
 */
package ru.gardetra.sbis.task_common.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.readTypedObjectCompat
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.android_ext_decl.writeTypedObjectCompat
import ru.gardetra.sbis.edo_decl.PhaseData

/**
 * Этап документа.
 * @deprecated Переход на CRUD-овый модуль задач
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class DocPhase constructor(
    /**
     * Этап.
     */
    val phase: Phase,

    /**
     * Событие этапа.
     */
    val event: Event,

    /** Идентификатор фазы, определяющей переходы между этапами */
    val phaseGroupId: Long?,

    val attachments: List<FileInfo>,

    /**
     * Название этапа документа.
     */
    val passageName: String,

    /**
     * Цвет этапа.
     */
    val passageColor: DocumentPhaseColor,

    val messages: List<DocMessage>,

    val authorFace: Face?,

    /**
     * Результат согласования, только для согласования.
     */
    val approvalComment: String?,

    /**
     * Результат утверждения, только для согласования и утверждения полей.
     */
    val approvalResult: Boolean?,

    val phaseIcon: DocPhaseIcon,

    /**
     * @see Event.faceId
     */
    var executorFace: Face? = null,


    /**
     * @see Event.factFaceId
     */
    var factExecutorFace: Face? = null
) : PhaseData, DefaultParcelable {

    /**
     * Reads in exactly the writeToParcel order, so moving one field in either method shifts every
     * later field. A null where a non-null field is expected fails at !!. For enums, a negative
     * int throws IllegalStateException and any other int is used as an index into values().
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObjectCompat(Phase.CREATOR)!!,
        parcel.readTypedObjectCompat(Event.CREATOR)!!,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.createTypedArrayList(FileInfo.CREATOR)!!,
        parcel.readString()!!,
        // Перечисление записано порядковым номером, отрицательное значение недопустимо
        parcel.readInt().takeIf { it >= 0 }?.let { DocumentPhaseColor.values()[it] }
            ?: throw IllegalStateException("Unable to read enum ${DocumentPhaseColor::class}"),
        parcel.createTypedArrayList(DocMessage.CREATOR)!!,
        parcel.readTypedObjectCompat(Face.CREATOR),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readInt().takeIf { it >= 0 }?.let { DocPhaseIcon.values()[it] }
            ?: throw IllegalStateException("Unable to read enum ${DocPhaseIcon::class}"),
        parcel.readTypedObjectCompat(Face.CREATOR),
        parcel.readTypedObjectCompat(Face.CREATOR)
    )

    val phaseId: Long
        get() = phase.id

    val phaseColor: DocumentPhaseColor
        get() = phase.color

    /**
     * This and the other delegating getters keep no copy, so they always reflect the current phase
     * and event.
     */
    override val phaseTitle: String
        get() = phase.title

    override val phaseIsMultiExecutor: Boolean
        get() = phase.multiExecutor

    override val begin: Date?
        get() = event.begin
    override val end: Date?
        get() = event.end

    override val term: Date?
        get() = event.term

    override val formattedDate: String
        get() = event.formattedDate

    /**
     * Exposes the event's signType under the PhaseData name signState.
     */
    override val signState: SignState
        get() = event.signType

    override val executorFaceId: Long
        get() = event.faceId

    override val factExecutorFaceId: Long
        get() = event.factFaceId

    val eventId: Long
        get() = event.id

    val docEventState: Long
        get() = event.state

    val comment: String
        get() = event.comment

    override val isReassign: Boolean
        get() = event.isReassign

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedObjectCompat(phase, flags)
        dest.writeTypedObjectCompat(event, flags)
        // writeValue records a type marker as well as the value, so a null phaseGroupId comes back
        // as null through readValue.
        dest.writeValue(phaseGroupId)
        // Read back with createTypedArrayList and FileInfo.CREATOR; DocMessage follows the same
        // pattern.
        dest.writeTypedList(attachments)
        dest.writeString(passageName)
        dest.writeEnum(passageColor)
        dest.writeTypedList(messages)
        dest.writeTypedObjectCompat(authorFace, flags)
        dest.writeString(approvalComment)
        // Nullable Boolean, written the same way as phaseGroupId so that null survives the round
        // trip.
        dest.writeValue(approvalResult)
        dest.writeEnum(phaseIcon)
        // The two executor faces are written last and are restored by the last two reads in the
        // constructor.
        dest.writeTypedObjectCompat(executorFace, flags)
        dest.writeTypedObjectCompat(factExecutorFace, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocPhase> = object : Parcelable.Creator<DocPhase> {
            // Delegates to the Parcel constructor, so its read order applies.
            override fun createFromParcel(parcel: Parcel): DocPhase = DocPhase(parcel)

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<DocPhase?> = arrayOfNulls(size)
        }
    }
}
