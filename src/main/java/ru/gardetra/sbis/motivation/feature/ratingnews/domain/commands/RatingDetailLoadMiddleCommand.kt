/*
 * Injectable (Long, Int) callback that posts a LoadMiddleEvent with the anchor id to RxBus.
 * Suppressing wildcards keeps the type exact for Dagger.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands

import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus

class RatingDetailLoadMiddleCommand @Inject constructor(
    private val rxBus: RxBus
) : (@JvmSuppressWildcards Long, @JvmSuppressWildcards Int) -> Unit {
    override fun invoke(ratingId: Long, anchorId: Int) {
        rxBus.post(LoadMiddleEvent(anchorId))
    }
}
