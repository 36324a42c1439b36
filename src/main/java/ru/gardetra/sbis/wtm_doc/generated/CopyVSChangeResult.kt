package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

//Файл сгенерирован автоматически

/**
 * Класс результата при копировании графика
 * @param success		Завершено ли копирование графика
 */
@Keep
data class CopyVSChangeResult (

	var success: Boolean = false
) {
}
