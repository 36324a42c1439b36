package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent

/**
 * Возможные действия с [Store'ом][RatingsListStore] списка рейтингов.
 *
 */
sealed interface Intent : BaseIntent<IntentArgs> {

    /**
     * Пользователь перелистнул назад или нажал на иконку назад.
     */
    object NavigateBack : Intent {
        override fun handle(arg: IntentArgs) {
            arg.executor.publishLabel(Label.NavigateBack)
        }
    }

    /**
     * Обработка нажатия на рейтинг.
     */
    class HandleClickOnRating(private val ratingId: Long) : Intent {
        override fun handle(arg: IntentArgs) {
            // The id is only turned into a selection result through the factory and published. The
            // reaction belongs to Label.OpenRatingDetail.
            arg.executor.publishLabel(Label.OpenRatingDetail(arg.resultFactory.getResult(ratingId)))
        }
    }
}
