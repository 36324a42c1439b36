/*
 * Builds a FrameLayout widget that lists a person's actual badges, using the owning fragment's
 * context. On construction it creates a Dagger component from four inputs: the fragment, a filter
 * holding the person UUID and a limit of 20 badges, a factory that inflates the badge list layout,
 * and the plugin's singleton component. It then injects the fragment to get the controller. Both
 * listeners are handed to that controller only after it exists.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.databinding.MotivationBadgeListViewBinding
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter
import ru.gardetra.sbis.motivation_screens.features.actual_badges.di.DaggerActualBadgeListComponent
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListController
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListViewImpl

/** Максимальное количество загружаемых бэйджей. */
private const val MAX_LOAD_COUNT_BADGES = 20

/**
 * View, для вывода актуальных бэйджей.
 *
 * @param personUuid          уид персоны-владельца отображаемых данных.
 * @param fragment            фрагмент, которому принадлежит виджет.
 * @param visibilityListener  слушатель изменения видимости для информирования родительского представления.
 * @param badgeClickListener   слушатель клика по бейджу
 */
@SuppressLint("ViewConstructor")
class ActualBadgeListView(
    personUuid: UUID,
    fragment: Fragment,
    visibilityListener: ((Int) -> Unit)? = null,
    badgeClickListener: ActualBadgeListFeature.ActualBadgeViewClickListener,
) : FrameLayout(fragment.requireContext()) {

    /** Контроллер фичи. */
    private val viewController: ActualBadgeListController

    /**
     * The view factory ignores its argument and inflates the layout with attachToParent set to
     * true, so the list becomes a child of this FrameLayout.
     */
    init {
        // Children may draw into this view's padding instead of being clipped at its edge.
        clipToPadding = false

        // Инициализируем контроллер с DI
        viewController = DaggerActualBadgeListComponent.factory()
            .create(
                fragment,
                ActualBadgesFilter(personUuid, MAX_LOAD_COUNT_BADGES),
                { _ ->
                    ActualBadgeListViewImpl(
                        MotivationBadgeListViewBinding.inflate(
                            LayoutInflater.from(context),
                            this,
                            true
                        )
                    )
                },
                MotivationPlugin.provideSingletonComponent()
            )
            .injector()
            .inject(fragment)
            .also {
                it.setBadgeClickListener(badgeClickListener)
                // The visibility listener defaults to null and is passed to the controller
                // unchanged.
                it.setVisibilityListener(visibilityListener)
            }
    }
}
