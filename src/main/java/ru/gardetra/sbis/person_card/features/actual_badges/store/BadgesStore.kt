package ru.gardetra.sbis.person_card.features.actual_badges.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature

/**
 * Стор списка бейджей: переводит клики и доступность бейджей в метки для хоста карточки.
 */
internal interface BadgesStore : Store<BadgesStore.Intent, BadgesStoreFactory.EmptyState, BadgesStore.Label> {

    sealed interface Intent {
        /** Клик по бейджу. */
        class BadgeClicked(val args: AchievementListFeature.AchievementListFilterOpenArgs) : Intent

        /** Доступность бейджей. */
        class OnBadgeAvailable(val isAvailable: Boolean) : Intent
    }

    sealed interface Label {
        /** Открыть список бейджей. */
        class RouteToBadgesList(val args: AchievementListFeature.AchievementListFilterOpenArgs) : Label

        /** Передать хосту доступность бейджей. */
        class SendBadgeAvailableFlag(val isAvailable: Boolean) : Label
    }
}
