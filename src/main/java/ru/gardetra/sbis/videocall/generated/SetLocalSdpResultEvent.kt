package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
Результат выполнения команды SetLocalSdpCommand
 */

@Keep
data class SetLocalSdpResultEvent(
		//Результат выполнения команды
		var result: ResultStatus = ResultStatus.SUCCESS,

		//Доп. сведения
		var message: String? = null) {
}
