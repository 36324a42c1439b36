package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

//Файл сгенерирован автоматически

@Keep
@Parcelize
data class CreateVacationResult(
	var syncErrorCode: SyncErrorCode = SyncErrorCode.NONE,
	var planVacations: ArrayList<VacationInfoDto> = arrayListOf(),
	var unplannedDays: Int = 0
) : Parcelable {
}
