/*
 * Holds an attachment's load progress, description text and error flag as data-binding
 * observables, so a bound view can react when any of them is set.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class AttachmentLoadState(
    val progress: ObservableInt,
    val desc: ObservableField<CharSequence>,
    val isError: ObservableBoolean
) {

    constructor(
        progress: Int,
        desc: CharSequence,
        isError: Boolean
    ) : this(ObservableInt(progress), ObservableField<CharSequence>(desc), ObservableBoolean(isError))

    /**
     * Equality reads the current progress and description values and ignores the error flag, so
     * its result changes whenever those observables are set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentLoadState

        if (progress.get() != other.progress.get()) return false
        if (desc.get() != other.desc.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = progress.get()
        result = 31 * result + (desc.get()?.hashCode() ?: 0)
        return result
    }
}
