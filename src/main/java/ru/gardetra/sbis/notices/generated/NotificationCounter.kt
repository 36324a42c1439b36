package ru.gardetra.sbis.notices.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Представление счётчика уведомлений
 */
@Keep
@Parcelize
data class NotificationCounter (
		/**
		 * Тип уведомлений, для которых подсчитывается счётчик(0 - все)
		 */
		var type: Int = 0,
		/**
		 * Подтип уведомлений, для которых подсчитывается счётчик(0 - все)
		 */
		var subType: Int = 0,
		/**
		 * Общее число уведомлений по заданному фильтру
		 */
		var count: Long = 0,
		/**
		 * Число непрочитанных уведомлений по заданному фильтру
		 */
		var countUnread: Long = 0,
		/**
		 * Общее число служебных уведомлений по заданному фильтру
		 */
		var countService: Long = 0,
		/**
		 * Число непрочитанных служебных уведомлений по заданному фильтру
		 */
		var countUnreadService: Long = 0
) : Parcelable
