package ru.gardetra.sbis.person_card.features.actual_badges.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStore
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStoreFactory
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.host.store.resolveStoreFragment

/**
 * MVI-контроллер для блока значков.
 *
 * @param fragment фрагмент, где блок значков определён на экране.
 * @param badgesViewFactory фабрика создания mvi-view для блока.
 * @param badgesStoreFactory фабрика создания store подблока.
 * @param isBadgesFeatureAvailable флаг, показывающий доступность отображения значков.
 */
internal class BadgesController(
    fragment: Fragment,
    badgesViewFactory: BadgesView.Factory,
    badgesStoreFactory: BadgesStoreFactory,
    isBadgesFeatureAvailable: Boolean
) {

    /** Стор хоста карточки персоны. */
    internal val hostStore: Lazy<PersonCardHostStore> = fragment.findStore(PersonCardHostStore::class)

    /** Стор блока значков. */
    internal val store: BadgesStore = fragment.resolveStoreFragment().provideMyStore(
        key = BadgesStore::class,
        factory = { badgesStoreFactory.create(it) }
    )

    /**
     * Прикрепить подблок, если фича значков доступна.
     */
    init {
        // When the feature is unavailable, the store is still created but nothing is bound. The
        // store then gets no view events, and the host store gets no labels from this block.
        if (isBadgesFeatureAvailable) {
            fragment.attachBadgesBinder(
                lifecycleMode = BinderLifecycleMode.CREATE_DESTROY,
                viewFactory = badgesViewFactory
            )
        }
    }

    /**
     * Конвертер событий [BadgesView.Event] в интенты [BadgesStore.Intent] store
     */
    internal val badgesEventToIntent: (BadgesView.Event) -> BadgesStore.Intent = { event: BadgesView.Event ->
        when (event) {
            is BadgesView.Event.OnBadgeAvailable -> {
                // The availability flag reaches the store unchanged. The store reports it back to
                // the host as a label.
                BadgesStore.Intent.OnBadgeAvailable(event.isAvailable)
            }
            is BadgesView.Event.OnBadgeClick -> {
                BadgesStore.Intent.BadgeClicked(event.args)
            }
        }
    }

    /** Прикрепляет binder блока значков к жизненному циклу view фрагмента. */
    private fun Fragment.attachBadgesBinder(
        lifecycleMode: BinderLifecycleMode,
        viewFactory: BadgesView.Factory
    ) {
        // This fires for every new view of the fragment, so each view instance gets its own
        // observer, stub inflation and binding. The null owner emitted after the view is destroyed
        // is skipped.
        viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                BadgesAttachObserver(
                    badgesFragment = this,
                    lifecycleMode = lifecycleMode,
                    badgesController = this@BadgesController,
                    viewFactory = viewFactory
                )
            )
        }
    }

}
