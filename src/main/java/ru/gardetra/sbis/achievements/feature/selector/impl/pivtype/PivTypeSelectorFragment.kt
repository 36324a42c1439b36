/*
 * Shows the PiV type list as a selector screen built on PivSelectorFragment. onCreate builds a
 * Dagger component from the plugin component and this fragment, and both viewModel and
 * getSelectorViewModel return that component's view model. Filter resets rebuild a TypeFilter from
 * the selector filter, taking the person UUID from contentData; this is the same conversion the
 * provider uses for the first load. Instances are made only through newInstance, which attaches
 * the open data and screen arguments.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.feature.selector.common.PivSelectorFragment
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di.DaggerPivTypeSelectorComponent
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di.PivTypeSelectorComponent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.piv_card.generated.TypeFilter
import ru.gardetra.sbis.piv_card.generated.TypeViewItem
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * Фрагмент выбора типа ПиВ.
 *
 * @constructor создавать фрагмент только через [newInstance].
 */
class PivTypeSelectorFragment internal constructor() : PivSelectorFragment<
    TypeViewItem, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>() {

    /**
     * Set only in onCreate. Reading viewModel or getSelectorViewModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: PivTypeSelectorComponent

    // Сбрасывает фильтр списка на фильтр контроллера, построенный из фильтра селектора.
    private val resetFilterFunction: (
        ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TypeFilter, *,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>, PivSelectorFilter) -> Unit =
        { vm, filter -> vm.reset(filter.toControllerFilter((contentData as SelectorOpenData.PivTypeSelector).personUuid)) }

    override fun getSelectorViewModel() = component.viewModel

    /**
     * Reads the same component.viewModel as getSelectorViewModel, so both accessors give one and
     * the same view model.
     */
    override val viewModel get() = component.viewModel

    /**
     * Returns the same lambda on every call. When the lambda runs, it casts contentData to
     * SelectorOpenData.PivTypeSelector, so the fragment must have been opened with that kind of
     * open data.
     */
    override fun getResetFilterFunction(): (
        ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TypeFilter, *,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>, PivSelectorFilter) -> Unit =
        resetFilterFunction

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built before super.onCreate, so viewModel and getSelectorViewModel,
        // which read it, already work from super.onCreate on.
        component = DaggerPivTypeSelectorComponent.factory()
            .create(AchievementsPlugin.component, this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        internal const val KEY_TYPE_SELECTION_RESULT = "KEY_TYPE_SELECTION_RESULT"
        internal const val KEY_DATA = "KEY_DATA"

        /**
         * Создаёт фрагмент и инициализирует его из параметров.
         *
         * @param contentData основные параметры для открытия [PivSelectorFragment].
         * @param screenArgs параметры отображения вспомогательных элементов фрагмента.
         */
        internal fun newInstance(
            contentData: SelectorOpenData,
            screenArgs: FragmentOpenArgs = FragmentOpenArgs()
        ): PivSelectorFragment<TypeViewItem, TypeFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> {
            // The fragment is built with the internal no-argument constructor, and appendArgs
            // attaches contentData and screenArgs. Any SelectorOpenData is accepted here, but
            // filter resets need a PivTypeSelector.
            return PivSelectorFragment.appendArgs(PivTypeSelectorFragment(), contentData, screenArgs)
        }
    }
}
