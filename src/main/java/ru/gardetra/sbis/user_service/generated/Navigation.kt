package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
data class Navigation(

		//Номер страницы (в случае использования типа навигации по страницам)
		var page: Int? = null,
		var cursor: Int? = null,
		//Направление отсчета
		var direction: DirectionType = DirectionType.FORWARD,
		var pageSize: Long = 0,
		//Тип навигации
		var type: NavigationType = NavigationType.CURSOR)
