/*
 * Holds the inputs of the additional-days dialog as a Parcelable creator, so the container can
 * keep it and rebuild the content later. createContent packs the fields into a Bundle under
 * AdditionalDaysFragment's key constants, and AdditionalDaysFragment reads them back in onCreate.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days

import android.os.Bundle
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

@Parcelize
class AdditionalDaysDialogFragmentCreator(
    private val personUuid: UUID,
    private val chainId: Long?,
    private val vacTypes: List<Long>,
    private val extDaysTree: List<ExtDaysNodeDto>?,
    private val date: LocalDate,
    private val mode: VacMode,
    private val enabled: Boolean = true,
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        return AdditionalDaysFragmentContent(Bundle().apply {
            putSerializable(AdditionalDaysFragment.PERSON, personUuid)
            putLongArray(AdditionalDaysFragment.VAC_TYPES, vacTypes.toLongArray())
            putSerializable(AdditionalDaysFragment.DATE, date)
            // chainId is written only when present, because a Bundle long cannot hold null. The
            // fragment uses containsKey on this key to restore null rather than reading 0.
            if (chainId != null) {
                putLong(AdditionalDaysFragment.CHAIN_ID, chainId)
            }
            putBoolean(AdditionalDaysFragment.ENABLED, enabled)
            putParcelable(AdditionalDaysFragment.VAC_MODE, mode)
            // putParcelableArrayList needs an ArrayList, so the list is copied into one. When the
            // tree is null the key is left out, and the fragment then reads null.
            extDaysTree?.run { putParcelableArrayList(AdditionalDaysFragment.EXT_DAYS, ArrayList(this)) }
        })
    }

    /**
     * These keys and the tag are not read anywhere inside this class. They are exposed for code
     * that shows the dialog or handles its result.
     */
    companion object {
        const val ADDITIONAL_DAYS_DIALOG_KEY = "additional_days_dialog_fragment_key"
        const val ADDITIONAL_DAYS_DIALOG_MODE = "additional_days_dialog_fragment_mode"
        const val ADDITIONAL_DAYS_DIALOG_VALUE = "additional_days_dialog_fragment_value"
        const val TAG = "AdditionalDaysDialogFragmentCreator"
    }
}
