/*
 * Adapts the component's item state into a flow of list sections.
 */
package ru.gardetra.sbis.add_fields.decl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions

internal fun StateFlow<AddFieldsComponentUI.Items>.asSection(
    optionsFlow: Flow<SectionOptions>
): Flow<AddFieldsComponentUI.Section> {
    // combine emits only after both flows have emitted once, then again on each change of either;
    // Undefined items map to an Undefined section whatever the options are.
    return combine(this, optionsFlow) { items, sectionOptions ->
        when (items) {
            is AddFieldsComponentUI.Items.Undefined -> AddFieldsComponentUI.Section.Undefined
            is AddFieldsComponentUI.Items.Value -> AddFieldsComponentUI.Section.Value(Section(items.items, sectionOptions))
        }
    }
}
