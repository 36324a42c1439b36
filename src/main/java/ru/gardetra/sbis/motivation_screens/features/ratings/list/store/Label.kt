/*
 * Labels are one-off events that the list executor publishes from intents. Whoever handles a label
 * calls handle with a back router and a selection-result helper. NavigateBack uses only the
 * router. OpenRatingDetail only hands its prepared RatingsListSelectionResult to the helper.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult

/**
 * Событие, которое может выполнить [Store][RatingsListStore] списка рейтингов.
 */
sealed interface Label {

    /**
     * Every label receives both dependencies, so the caller can dispatch any label the same way
     * without checking its type; each implementation ignores the one it does not need.
     */
    fun handle(router: NavigateBackRouter, returnResultHelper: ReturnResultHelper<RatingsListSelectionResult>)

    /**
     * Необходимо выйти из компонента.
     */
    object NavigateBack : Label {
        override fun handle(router: NavigateBackRouter, returnResultHelper: ReturnResultHelper<RatingsListSelectionResult>) {
            router.navigateBack()
        }
    }

    /**
     * Выбран рейтинг для просмотра детальной информации
     */
    class OpenRatingDetail(
        private val result: RatingsListSelectionResult
    ) : Label {
        /**
         * The router is not used here: choosing a rating only sets the result and does not
         * navigate by itself.
         */
        override fun handle(
            router: NavigateBackRouter,
            returnResultHelper: ReturnResultHelper<RatingsListSelectionResult>
        ) {
            returnResultHelper.setResult(result)
        }
    }

}
