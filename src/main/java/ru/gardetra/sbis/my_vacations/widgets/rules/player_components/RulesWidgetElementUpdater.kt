/*
 * Reads the widget's raw data into the element's rules. On refresh it parses the JSON array under
 * DATA_KEY into one Rules per object and replaces element.rules. On a data error it returns false
 * and leaves the element as it was.
 */
package ru.gardetra.sbis.my_vacations.widgets.rules.player_components

import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.my_vacations.widgets.rules.data.Rules
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

private const val DATA_KEY: String = "StaffDocs/Widgets/rules:Widget"

private const val VACATION_TYPE: String = "VacationType"

private const val RULE: String = "Rule"

/**
 * Обновитель элемента разметки.
 */
@ExcludeFromCoverageGenerated
class RulesWidgetElementUpdater : WidgetElementUpdater<RulesWidgetElement> {
    override suspend fun onDataRefreshed(
        element: RulesWidgetElement,
        data: AttributesStore
    ): Boolean {
        element.rules = parseRules(data)
        return true
    }

    override suspend fun onDataError(
        element: RulesWidgetElement,
        error: WidgetDataError
    ): Boolean = false

    private fun parseRules(data: AttributesStore): List<Rules> {
        val rules = mutableListOf<Rules>()
        // A value that isn't a JSON array makes this throw JSONException before element.rules is
        // assigned.
        val array = JSONArray(data.get(DATA_KEY))
        for (i in 0 until array.length()) {
            // Entries that are not objects give null here and are skipped, so [{"Rule":["a"]}, 5]
            // yields one Rules.
            array.optJSONObject(i)?.also {
                rules.add(parseRule(it))
            }
        }
        return rules
    }

    private fun parseRule(data: JSONObject): Rules {
        // A missing key gives an empty string, so a missing or blank type both leave the title
        // null.
        val vacationType: String? = data.optString(VACATION_TYPE)
            .takeIf(String::isNotBlank)

        val rules: List<SbisString> = mutableListOf<SbisString>().apply {
            // A missing or non-array Rule field yields an empty list, and entries keep their
            // order.
            data.optJSONArray(RULE)?.run {
                for (i in 0 until length()) {
                    add(PlatformSbisString.Value(getString(i)))
                }
            }
        }
        return Rules(
            title = vacationType?.let(PlatformSbisString::Value),
            rules = rules.toList()
        )
    }
}
