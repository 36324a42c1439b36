package ru.gardetra.sbis.motivation_screens.features.ratings.feature_host

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.DelegateRouter
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.FeatureHostResult
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsActivity
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment

/**
 * Создаёт результат выбора рейтинга из списка.
 *
 * @property openArgs аргументы для открытия фрагмента
 * @property isTablet признак необходимости отображения для планшета.
 * @property ratingId id рейтинга, с которым будет открыт результат
 * @property userUUID id сотрудника для показа рейтингов
 *
 * @constructor создает результат выбора рейтинга из списка.
 */
@Parcelize
internal class RatingsListSelectionResultImpl(
    private val openArgs: FragmentOpenArgs,
    private val isTablet: Boolean,
    private val ratingId: Long,
    private val userUUID: UUID,
) : RatingsListSelectionResult, FeatureHostResult {

    override fun openNextScreen(router: DelegateRouter) {
        // On tablets the details open as a fragment through the host router. Otherwise they open
        // in a separate activity. Only the fragment branch receives openArgs.
        if (isTablet) {
            val fragment = RatingDetailsFragment.newInstance(
                personUUID = userUUID,
                ratingId = ratingId,
                openArgs = openArgs,
            )
            router.openFragment(fragment)
        } else {
            // The intent is built from a context supplied by the router. This result therefore
            // stores no Context and stays parcelable.
            router.openIntent {
                RatingDetailsActivity.createIntent(
                    context = this,
                    personUUID = userUUID,
                    ratingId = ratingId,
                )
            }
        }
    }
}
