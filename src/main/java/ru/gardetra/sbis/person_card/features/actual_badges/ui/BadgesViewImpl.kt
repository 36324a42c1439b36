/*
 * Builds the badges block's view and turns widget callbacks into view events. Existence reports
 * become OnBadgeAvailable, and taps become OnBadgeClick when the configuration allows clicks. The
 * view renders no model, so all setup happens in the constructor.
 */
package ru.gardetra.sbis.person_card.features.actual_badges.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.util.UUID
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.features.actual_badges.ActualBadgeListContainer
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration

/**
 * Реализация MVI-View для блока значков.
 */
internal class BadgesViewImpl(
    fragment: Fragment,
    personUUID: UUID,
    badgesInfoContainer: ActualBadgeListContainer,
    configuration: BadgesConfiguration?
) : BaseMviView<Unit, BadgesView.Event>(), BadgesView {

    init {
        // сообщает о наличии значков
        val badgesIsExistListener = { isExist: Boolean ->
            dispatch(BadgesView.Event.OnBadgeAvailable(isExist))
        }

        // инициализация отображения
        PersonCardFeatureFacade.personCardDependency.actualBadgeListFeature?.let { feature ->
            badgesInfoContainer.inflate(
                contractorId = personUUID,
                fragment = fragment,
                feature = feature,
                function = badgesIsExistListener,
                configuration = configuration
            )
        }

        // слушатель на нажатие на виджет значков
        if (configuration?.isClickToBadgesAvailable == true) {
            // A click is passed to DebounceActionHandler.INSTANCE rather than dispatched directly.
            // A null configuration leaves click handling off.
            badgesInfoContainer.setBadgeClickListener { args ->
                DebounceActionHandler.INSTANCE.handle { dispatch(BadgesView.Event.OnBadgeClick(args)) }
            }
        }
    }
}
