@file:JvmName("CreateEventChildFragmentKt")

package ru.gardetra.sbis.calendar.events.create_event_common

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фабрика для создания дочерних фрагментов, демонстрирующих список опций.
 *
 * @param listEventOptions - опции, которые будут отображаться на каждом элементе списка.
 * @param resultKeyString - ключ для коммуникации между дочерним фрагментом и хостом.
 * Самое главное - это то, что ключи по которым он отдал результат дочернему фрагменту и ключ, по которому он этот результат берет
 * должны совпасть.
 */
fun createEventCreateChildFragment(
    listEventOptions: List<EventChildFragmentDataItem>,
    resultKeyString: String = CHILD_FRAGMENT_RESULT_KEY
): ContentCreatorParcelable = CreateEventChildFragment.Creator(listEventOptions, resultKeyString)

/** Ключ для связи между дочерним фрагментом и хостом, содержащий результат один из опций, показанных в списке. */
const val CHILD_FRAGMENT_RESULT_KEY = "child_fragment_result_key"
