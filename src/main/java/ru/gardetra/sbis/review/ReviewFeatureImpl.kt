package ru.gardetra.sbis.review

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.review.triggers.ReviewTrigger
import timber.log.Timber

/**
 * Реализация [ReviewFeature]: учитывает события в [trigger] и, когда он срабатывает, запрашивает отзыв.
 * Окно отзыва магазина приложений здесь недоступно, поэтому запрос только записывается в журнал.
 */
internal class ReviewFeatureImpl(
    private val storage: SharedPreferences,
    private val trigger: () -> ReviewTrigger
) : ReviewFeature {

    private val handler = Handler(Looper.getMainLooper())

    override fun onEvent(event: ReviewEvent, delay: Long) {
        val currentTrigger = trigger()
        if (currentTrigger.onEvent(event, storage)) {
            currentTrigger.reset(storage)
            handler.postDelayed({ requestReview(event) }, delay)
        }
    }

    private fun requestReview(event: ReviewEvent) {
        Timber.i("Review requested after event $event")
    }
}
