package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

/**
 * Комбинация кода и названия города.
 */
@Keep
data class CityModel(
		/**
		 * Код города.
		 */
		var id: Long = 0L,
		/**
		 * Тип установленного города.
		 */
		var type: SettlementType = SettlementType.CITY,
		/**
		 * Название города.
		 */
		var name: String = ""
)
