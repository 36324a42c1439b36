/*
 * Turns factory groups into visual element groups published through elements: the flows of each
 * group are combined, null groups are dropped, and each new list is assigned while viewModelScope
 * lives.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement

/** @SelfDocumented */
internal class SettingsScreenViewModel(
    groups: List<Group<SettingElement.Factory>>
) : ViewModel() {

    /**
     * Элементы экрана настроек.
     */
    val elements = MutableStateFlow<List<Group<SettingElement.VisualElement>>>(emptyList())

    /**
     * combine waits for every group flow to emit once, so elements stays empty until all groups
     * have produced a value.
     */
    init {
        combine(groups.map { toElementsFlow(it) }) { it.filterNotNull() }
            .onEach { elements.value = it }
            .launchIn(viewModelScope)
    }

    private fun toElementsFlow(
        group: Group<SettingElement.Factory>
    ): Flow<Group<SettingElement.VisualElement>?> {
        // An empty group still emits null once, so it cannot hold back the outer combine.
        if (group.elements.isEmpty()) return flowOf(null)
        return combine(group.elements.map { it.create() }) {
            // Null settings are skipped; if none remain, the group becomes null and is dropped by
            // the outer combine.
            it.filterNotNull()
                .map { setting -> setting.buildVisualElement(StandardVisualElementFactory) }
                .let { elements ->
                    if (elements.isEmpty()) null
                    else Group(
                        elements = elements,
                        title = group.title,
                        hasDividers = group.hasDividers
                    )
                }
        }
    }

}
