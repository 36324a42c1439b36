/*
 * Turns refreshed widget data into a KpiWidgetModel and stores it on the element. Title, scheme,
 * overall percent and period date are read straight from the attribute store. The "Items"
 * attribute is parsed as a JSON array, and each object in it becomes a KpiEffectivenessModel with
 * a typed value, plan, progress percent and color. After all items are parsed, the money-alignment
 * flag is set to the same value on every item. A refresh reports a change only when the rebuilt
 * model differs from the stored one; a data error always reports true and leaves the model as it
 * was.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component

import java.util.Date
import org.joda.time.format.DateTimeFormat
import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.motivation.generated.KpiColor
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_common.kpi.toDomain
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiEffectivenessModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.toStringWithoutZeroFractionalPart
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsDouble
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsLong
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull

internal class KpiWidgetElementUpdater : WidgetElementUpdater<SimpleElement<KpiWidgetModel>> {

    /**
     * Key names for the top-level attributes and for the fields of each JSON object in the Items
     * array; they are matched exactly as written here.
     */
    companion object {
        private const val EFFECTIVENESS_ITEMS_KEY = "Items"
        private const val EFFECTIVENESS_NAME_KEY = "Name"
        private const val EFFECTIVENESS_VALUE_KEY = "Value"
        private const val EFFECTIVENESS_COLOR_KEY = "Color"
        private const val EFFECTIVENESS_PLAN_KEY = "Plan"
        private const val VALUE_TYPE = "ValueType"
        private const val EFFECTIVENESS_CURRENT_PERCENT_KEY = "CurrentPercent"
        private const val MAIN_PERCENT_KEY = "Perfomance"
        private const val TITLE_KEY = "Title"
        private const val PERIOD_DATE = "QuantumDate"
        private const val SCHEME_KEY = "Scheme"
    }

    override suspend fun onDataRefreshed(
        element: SimpleElement<KpiWidgetModel>,
        data: AttributesStore
    ): Boolean {
        val title = data.getNotNull(TITLE_KEY)
        // A missing scheme becomes 0, so the model always carries a non-null scheme even when the
        // attribute is absent.
        val scheme = data.getAsLong(SCHEME_KEY) ?: 0L
        val mainPercent = data.getAsDouble(MAIN_PERCENT_KEY)
        val effectivenessModels = parseEffectiveness(data)
        // Дата периода приходит в миллисекундах.
        val date = data.getAsLong(PERIOD_DATE)?.let { Date(it) }

        val updatedData = KpiWidgetModel(
            title = title,
            scheme  = scheme,
            mainPercent = mainPercent,
            kpiEffectiveness = effectivenessModels,
            month = date
        )

        // Equality decides the result. A refresh that rebuilds an identical model leaves the
        // element untouched and returns false; a change in any field replaces the model and
        // returns true.
        return if (element.model == updatedData) {
            false
        } else {
            element.model = updatedData
            true
        }
    }

    override suspend fun onDataError(
        element: SimpleElement<KpiWidgetModel>,
        error: WidgetDataError
    ): Boolean {
        // The model from the last successful refresh stays on the element; the result is true for
        // every error.
        return true
    }

    private fun parseEffectiveness(
        data: AttributesStore
    ): List<KpiEffectivenessModel> {
        val dataEffectiveness = data.get(EFFECTIVENESS_ITEMS_KEY)

        var alignValueAsMoney = false
        // Each entry of the array must be a JSON object, because getJSONObject throws
        // JSONException otherwise; an empty array yields an empty list.
        val jsonArrayEffectiveness = JSONArray(dataEffectiveness)
        // Example: with a MONEY item 1500 and a QUANTITY item 3.0, the money value sets the flag,
        // so after the loop the coefficient "3" is also aligned as money.
        return buildList {
            repeat(jsonArrayEffectiveness.length()) { i ->
                val current = jsonArrayEffectiveness.getJSONObject(i)
                val value = parseValue(current)
                // The flag is OR-ed across items, so it ends true if any single value requires
                // money alignment.
                alignValueAsMoney = alignValueAsMoney.or(value.alignValueAsMoney)
                val valueColor = getValueColor(current)
                add(
                    KpiEffectivenessModel(
                        name = current.getString(EFFECTIVENESS_NAME_KEY),
                        value = value,
                        plan = parsePlan(current),
                        percentageOfMaximumValue = parsePercentageOfMaximumValue(current),
                        valueIsBold = valueColor == KpiColor.BLACK_BOLD,
                        valueColor = valueColor.toDomain()
                    )
                )
            }
        }.apply {
            // Если хотя бы одно значение выравнивается как денежное, так выравниваются все значения.
            forEach { it.value.alignValueAsMoney = alignValueAsMoney }
        }
    }

    private fun parseValue(json: JSONObject): ValueVariant {
        return if (json.has(EFFECTIVENESS_VALUE_KEY)) {
            // ValueType is read as an ordinal. A missing key gives optInt's 0, which is the first
            // constant, and an index outside the enum falls back to QUANTITY.
            val valueType = enumValues<ValueType>().getOrNull(json.optInt(VALUE_TYPE)) ?: ValueType.QUANTITY
            when (valueType) {
                ValueType.QUANTITY -> {
                    // A zero fractional part is dropped, so 3.0 is shown as "3" and 3.7 as "3.7".
                    ValueVariant.Coefficient(json.getDouble(EFFECTIVENESS_VALUE_KEY).toStringWithoutZeroFractionalPart())
                }
                ValueType.MONEY -> {
                    // Money values are always built with the decimal part shown, and the item's
                    // alignment flag is taken from the money's showDecimalPart.
                    ValueVariant.MoneyValue(
                        money = Money(
                            value = json.getDouble(EFFECTIVENESS_VALUE_KEY),
                            showDecimalPart = true
                        )
                    ).apply {
                        alignValueAsMoney = money.showDecimalPart
                    }
                }
                ValueType.TIME -> {
                    // Time arrives as a string in "H:mm" form; for example, "9:05" parses to the
                    // local time 09:05.
                    val time = json.getString(EFFECTIVENESS_VALUE_KEY)
                    DateTimeFormat
                        .forPattern("H:mm")
                        .parseLocalTime(time)
                        ?.let {
                            ValueVariant.Time(it)
                        } ?: ValueVariant.Empty
                }
                ValueType.PERCENT -> {
                    // Formatted the same way as quantities but wrapped as a percent, so 75.0
                    // becomes "75".
                    val value = json.getDouble(EFFECTIVENESS_VALUE_KEY)
                    ValueVariant.Percent(value.toStringWithoutZeroFractionalPart())
                }
                else -> ValueVariant.Empty
            }
        } else {
            // An item without a Value yields Empty, and its ValueType is then never read.
            ValueVariant.Empty
        }
    }

    /**
     * Plan and CurrentPercent are optional: an absent key gives null, and a present but
     * non-numeric value makes getDouble throw JSONException.
     */
    private fun parsePlan(json: JSONObject) : Double? =
        if (json.has(EFFECTIVENESS_PLAN_KEY)) {
            json.getDouble(EFFECTIVENESS_PLAN_KEY)
        } else {
            null
        }

    private fun parsePercentageOfMaximumValue(json: JSONObject): Double? =
        if (json.has(EFFECTIVENESS_CURRENT_PERCENT_KEY)) {
            json.getDouble(EFFECTIVENESS_CURRENT_PERCENT_KEY)
        } else {
            null
        }

    private fun getValueColor(json: JSONObject): KpiColor =
        if (json.has(EFFECTIVENESS_COLOR_KEY)) {
            val colorValue = json.getInt(EFFECTIVENESS_COLOR_KEY)
            // Color is an ordinal into KpiColor. A missing key, or an index such as -1 or one past
            // the last constant, gives BLACK.
            enumValues<KpiColor>().getOrNull(colorValue) ?: KpiColor.BLACK
        } else {
            KpiColor.BLACK
        }
}
