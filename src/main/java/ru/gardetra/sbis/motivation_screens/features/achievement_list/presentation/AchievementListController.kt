/*
 * Wires the achievement list screen together on construction. The router gets a lifecycle-aware
 * navigator whose buffer state policy is keyed by the fragment class name. Each new view lifecycle
 * of the fragment gets a BinderLifecycleObserver, which reads the store and result factory through
 * this controller. Finished filter results become an Intent.ChangeFilterSettings for the store,
 * and a swipe dismissal becomes a back intent.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import javax.inject.Inject
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.Intent
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для [AchievementListFragment]. Отвечает за создание компонентов и их связку.
 *
 * @param fragment фрагмент экрана
 * @param viewFactory фабрика для создания вью
 * @param router роутер
 * @param openArgs аргументы открытия фрагмента
 * @param store хранилище состояния
 * @param resultFactory фабрика для создания результата работы фрагмента достижений
 */
internal class AchievementListController @Inject constructor(
    fragment: AchievementListFragment,
    viewFactory: AchievementListView.Factory,
    router: AchievementListRouter,
    private val openArgs: FragmentOpenArgs,
    internal val store: AchievementListStore,
    internal val resultFactory: AchievementsResult.Factory,
) {

    init {
        // The back router is built from the activity's dispatcher, so the fragment must already be
        // attached to an activity here, otherwise requireActivity throws.
        val navigateBackRouter = NavigateBackRouter(fragment.requireActivity().onBackPressedDispatcher)

        // Подключаем навигатор к роутеру
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                bufferStatePolicy = BufferStatePolicy.ViewModel(
                    stateKey = AchievementListFragment::class.java.name,
                    owner = fragment
                )
            )
        )

        // CREATE_DESTROY keeps the binding active from view creation to view destruction. Each
        // observer created below gets this mode, one observer per view lifecycle, and a null owner
        // (no view) is skipped.
        val lifecycleMode = BinderLifecycleMode.CREATE_DESTROY

        // Подключаем вью и фичу в момент создания вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner: LifecycleOwner? ->
            lifecycleOwner?.lifecycle?.addObserver(
                BinderLifecycleObserver(
                    viewFactory = viewFactory,
                    mode = lifecycleMode,
                    controller = this@AchievementListController,
                    fragment = fragment,
                    navigateBackRouter = navigateBackRouter,
                    router = router
                )
            )
        }

        // Subscribed once per controller, against the fragment itself rather than its view
        // lifecycle owner.
        subscribeToFilterResult(fragment)
    }

    /**
     * Получить результат выбора в фильтре по ключу.
     *
     * @param bundle бандл с результатом выбора в фильтре.
     * @param key ключ.
     */
    private fun getAchievementTypes(
        bundle: Bundle,
        key: String,
    ): List<BadgeItem> {
        // Uses the typed getParcelableArrayList on API 33 and newer and the deprecated untyped one
        // below. A missing key gives an empty list, so no selection maps to no badges.
        val filterSelectorItems: List<SbisFilterSelectorItem<*>> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, SbisFilterSelectorItem::class.java) ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<SbisFilterSelectorItem<*>>(key) ?: emptyList()
        }

        // Every item's value must be a BadgeItem, otherwise the cast throws; for example, two
        // selected incentives give a two-element list in their stored order.
        return filterSelectorItems.map { filterSelectorItem -> filterSelectorItem.value as BadgeItem }
    }

    /**
     * Подписаться на результат выбора.
     *
     * @param fragment фрагмент экрана.
     */
    private fun subscribeToFilterResult(fragment: Fragment) {
        // The callback receives the bundle the filter hands back when it finishes, and it is read
        // under three keys.
        SbisFilterComponent.subscribeFilterFinished(fragment, fragment.childFragmentManager) { resultBundle ->
            val actualSelectorItems: List<SbisFilterSelectorItem<*>> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This uses the same version split as getAchievementTypes but stays inline,
                    // because these values are not BadgeItems.
                    resultBundle.getParcelableArrayList("ACTUAL_RESULT_KEY", SbisFilterSelectorItem::class.java) ?: emptyList()
                } else {
                    @Suppress("DEPRECATION")
                    resultBundle.getParcelableArrayList<SbisFilterSelectorItem<*>>("ACTUAL_RESULT_KEY") ?: emptyList()
                }

            // Only the first selected item counts. An empty list or a null value gives null, and a
            // value of another type makes the cast throw.
            val actualType = actualSelectorItems.firstOrNull()?.value as MotivationActualType?

            val incentiveElements = getAchievementTypes(resultBundle, "INCENTIVES_RESULT_KEY")
            val penaltyElements = getAchievementTypes(resultBundle, "PENALTIES_RESULT_KEY")

            // With no actual-type selection the store gets ONLY_ACTUAL, while empty incentive and
            // penalty lists are passed on unchanged.
            store.accept(
                Intent.ChangeFilterSettings(
                    actualType = actualType ?: MotivationActualType.ONLY_ACTUAL,
                    incentives = incentiveElements,
                    penalties = penaltyElements
                )
            )
        }
    }

    /**
     * Вызывается при закрытии фрагмента свайпом
     */
    fun onViewGoneBySwipe() {
        // The swipe is sent to the store as NavigateBack instead of closing the fragment directly.
        store.accept(Intent.NavigateBack)
    }

    /**
     * Возвращает признак включения свайпа
     */
    fun swipeBackEnabled() = openArgs.swipeBackEnabled
}
