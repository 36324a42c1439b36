package ru.gardetra.sbis.our_organisations.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Модели, которые передаются в результате выбора нашей организации из списка.
 *
 */
sealed interface OurOrgListFragmentResult : Parcelable {

    /**
     * Выбранные организации
     *
     * @property organisations выбранные организации
     */
    @Parcelize
    class SelectedOrganizations(val organisations: List<Organisation>) : OurOrgListFragmentResult
}
