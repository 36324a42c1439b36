package ru.gardetra.sbis.videocall.data.network.logger.models

import org.json.JSONException
import org.json.JSONObject

/**
 * Информация об операторе связи.
 *
 * @property operatorName Название оператора
 * @property networkOperator Код сетевого оператора MCC+MNC
 * @property simOperator Код SIM-карты MCC+MNC
 * @property countryIso ISO код страны
 */
data class CarrierInfo(
    val operatorName: String,
    val networkOperator: String,
    val simOperator: String,
    val countryIso: String
) {

    /**
     * Конвертирует данные в JSON формат.
     *
     * @return [JSONObject] с данными об операторе связи
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("operatorName", operatorName)
            put("networkOperator", networkOperator)
            put("simOperator", simOperator)
            put("countryIso", countryIso)

            // Дополнительно добавляем MCC и MNC сетевого оператора и SIM-карты, если коды доступны
            try {
                // The first three characters are taken as MCC and the rest as MNC, so "12345"
                // gives "123" and "45", and a six-character code gives a three-digit MNC. Shorter
                // codes add no keys.
                if (networkOperator.length >= 5) {
                    val mcc = networkOperator.substring(0, 3)
                    val mnc = networkOperator.substring(3)
                    put("mcc", mcc)
                    put("mnc", mnc)
                }
            } catch (e: Exception) {
                // Игнорируем неверный формат
            }

            // A separate try, so a failure on the network code does not skip the SIM code.
            try {
                if (simOperator.length >= 5) {
                    val mcc = simOperator.substring(0, 3)
                    val mnc = simOperator.substring(3)
                    put("simMcc", mcc)
                    put("simMnc", mnc)
                }
            } catch (e: Exception) {
                // Игнорируем неверный формат
            }
        }
    }
}
