package ru.gardetra.sbis.achievements.feature.selector.common.di

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.feature.selector.common.data.PathConstructor
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Тип [ListComponentViewViewModel], используемый в селекторе.
 */
typealias ListComponentViewViewModelT =
    ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathConstructor, *>
