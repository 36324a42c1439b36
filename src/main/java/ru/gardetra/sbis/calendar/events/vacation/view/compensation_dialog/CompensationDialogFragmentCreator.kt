/*
 * Packs the compensation dialog's inputs into a Bundle and wraps it in a
 * CompensationFragmentContent. The inputs are the person, vacation types, date, an optional chain
 * id, an optional ext-days tree and an enabled flag. The Bundle keys are CompensationFragment's
 * companion constants, and that fragment reads the same keys back in its onCreate. Because the
 * creator is Parcelable, it can be saved with its constructor values and asked for content again
 * later.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.CHAIN_ID
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.DATE
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.ENABLED
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.EXT_DAYS
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.PERSON
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment.Companion.VAC_TYPES
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import java.util.UUID

@Parcelize
class CompensationDialogFragmentCreator(
    private val personUuid: UUID,
    private val chainId: Long?,
    private val vacTypes: List<Long>,
    private val extDaysTree: List<ExtDaysNodeDto>?,
    private val date: LocalDate,
    private val enabled: Boolean = true
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Each call builds a new Bundle from the constructor values, so repeated calls give
     * independent content objects holding equal data.
     */
    override fun createContent(): FragmentContent {
        with(Bundle()) {
            this.putSerializable(PERSON, personUuid)
            // The list is stored as a LongArray, which the fragment turns back into an ArrayList,
            // so an empty list arrives as an empty list rather than null.
            this.putLongArray(VAC_TYPES, vacTypes.toLongArray())
            this.putSerializable(DATE, date)
            // CHAIN_ID is written only when present, because the fragment uses containsKey to
            // decide between the stored value and null; always writing it would make a missing
            // chain look like 0.
            if (chainId != null) {
                this.putLong(CHAIN_ID, chainId)
            }
            this.putBoolean(ENABLED, enabled)
            // putParcelableArrayList needs an ArrayList, so the list is copied into one; a null
            // tree leaves EXT_DAYS out and the fragment then receives null.
            extDaysTree?.let {
                val tree = arrayListOf<ExtDaysNodeDto>()
                tree.addAll(it)
                this.putParcelableArrayList(EXT_DAYS, tree)
            }
            return CompensationFragmentContent(this)
        }
    }

    companion object {
        const val COMPENSATION_DIALOG_KEY = "compensation_dialog_fragment_key"
        const val COMPENSATION_DIALOG_VALUE = "compensation_dialog_fragment_value"

        const val TAG = "CompensationDialogFragmentCreator"
    }

}
