package ru.gardetra.sbis.motivation_common.money

import org.json.JSONObject

/**
 * Парсер модели денег из Json.
 */
class MoneyParser {

    /** Парсинг модели данных из [JSONObject] */
    fun parse(data : JSONObject) : Money {
        // getDouble and getBoolean throw JSONException when a key is missing or cannot be
        // converted. The currency stays empty.
        return Money(
                data.getDouble(VALUE),
                data.getBoolean(SHOW_DECIMAL_PART)
        )
    }

    companion object {

        private const val VALUE = "Value"
        private const val SHOW_DECIMAL_PART = "ShowDecimalPart"
    }
}
