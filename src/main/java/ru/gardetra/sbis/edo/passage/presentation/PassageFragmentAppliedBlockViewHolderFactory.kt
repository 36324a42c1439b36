package ru.gardetra.sbis.edo.passage.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Фабрика вью-холдера прикладного блока для адаптера фрагмента.
 */
internal val PassageFragment.appliedBlockViewHolderFactory: (ViewGroup) -> UniversalViewHolder<UniversalBindingItem>
    get() = ::createAppliedBlockVH
