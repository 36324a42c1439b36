/*
 * Parcelable page factory for a month pager. It keeps the person UUID, result keys and result
 * factory, and each create call builds a new RatingsListFragment for the requested month. Because
 * it is parcelized, these three values are what survive when the factory is saved and restored.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.months

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract.MonthContentFragmentFactory
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment

@Parcelize
internal class RatingsListMonthContentFactory(
    private val personUUID: UUID,
    private val resultKeys: ResultKeys,
    private val resultFactory: RatingsListSelectionResult.Factory,
) : MonthContentFragmentFactory, Parcelable {

    /**
     * Only the month varies between pages. Every page hides the inner toolbar and opens with
     * default FragmentOpenArgs.
     */
    override fun create(month: Date): Fragment = RatingsListFragment.newInstance(
        personUUID = personUUID,
        month = month,
        innerToolbarIsVisible = false,
        openArgs = FragmentOpenArgs(),
        selectionKeys = resultKeys,
        resultFactory = resultFactory
    )
}
