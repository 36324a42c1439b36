/*
 * Holds a document's creation date, optional state icon and an observable importance flag, with
 * value equality over all three. equals and hashCode read the flag's current value, so both
 * results change whenever the flag is set.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.common

import androidx.databinding.ObservableBoolean

import com.mikepenz.iconics.IconicsDrawable

/**
 * Дата создания документа с флагом "важно" и иконкой состояния.
 *
 * @property creationDate дата создания документа.
 * @property stateIcon иконка состояния документа.
 * @property isImportant признак важности документа.
 * */
class DocumentCreateWithFlags(
        val creationDate: String,
        val stateIcon: IconicsDrawable?,
        val isImportant: ObservableBoolean
) {

    /**
     * Each call wraps the Boolean in its own new ObservableBoolean, so objects built this way
     * never share a flag.
     */
    constructor(creationDate: String, stateIcon: IconicsDrawable?, isImportant: Boolean) :
            this(creationDate, stateIcon, ObservableBoolean(isImportant))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as DocumentCreateWithFlags

        if (creationDate != other.creationDate) return false
        if (stateIcon != other.stateIcon) return false
        if (isImportant.get() != other.isImportant.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = creationDate.hashCode()
        result = 31 * 31 * result + (stateIcon?.hashCode() ?: 0)
        result = 31 * result + isImportant.get().hashCode()
        return result
    }
}
