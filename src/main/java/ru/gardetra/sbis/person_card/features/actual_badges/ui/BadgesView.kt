package ru.gardetra.sbis.person_card.features.actual_badges.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.person_card.features.actual_badges.ActualBadgeListContainer

/**
 * MVI-View для блока значков
 */
internal interface BadgesView : MviView<Unit, BadgesView.Event> {

    /**
     * Фабрика для [BadgesView].
     */
    fun interface Factory : (ActualBadgeListContainer) -> BadgesView

    /**
     * События View значков.
     */
    sealed interface Event {
        /**
         * Данные о наличии значков полученны, и известно, что существуют.
         *
         * @param isAvailable наличие значков.
         */
        class OnBadgeAvailable(val isAvailable: Boolean) : Event

        /**
         * Нажали на блок значков.
         *
         * @param args аргументы для открытия страницы со списком значков
         * или списоком достижений, в зависимости от параметров.
         */
        class OnBadgeClick(val args: AchievementListFeature.AchievementListFilterOpenArgs) : Event
    }
}
