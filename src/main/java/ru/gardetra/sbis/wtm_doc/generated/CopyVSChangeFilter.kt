package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

//Файл сгенерирован автоматически

/**
 * Класс фильтрации при копировании графика
 * @param personUuid		Uuid сотрудника
 * @param calcDate		Дата, по которую требуется подтягивать savedDoc графика для каждого сотрудника группы
 * @param fromChainId		Id цепочки, по которой найти выбранный дайджест для каждого сотрудника
 * @param toChainId		Id цепочки, по которой сгенерировать vsChanges
 */
@Keep
data class CopyVSChangeFilter (

	var personUuid: java.util.UUID,
	var calcDate: java.util.Date,
	var fromChainId: Long,
	var toChainId: Long
) {
}
