package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

//Файл сгенерирован автоматически

@Keep
@Parcelize
data class CreateVacationResult
/**
 * Конструктор
 * @param actionErrorCode    Код ошибки
 * @param actionErrorMsg     Сообщение об ошибке
 */(

	var actionErrorCode: ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode = VacationSyncCode.NONE,
	var actionErrorMsg: String? = null
) : Parcelable {

}
