package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * Keep stops minification from removing or renaming this class or its members. Parcelize builds
 * the Parcelable code from the constructor properties, so any new field must also be parcelable.
 * All fields are var, so equals and hashCode follow the current values: changing a field after an
 * instance is stored as a hash key makes it unfindable.
 */
@Keep
@Parcelize
data class DaysGroupFilter(
	/**
	 * Дата начала периода,за который нужно получить данные.
	 */
	var dateFrom: Date,
	/**
	 * Дата окончания периода,за который нужно получить данные.
	 */
	var dateTo: Date,
	/**
	 * Тип группировки календарных событий.
	 */
	var groupOfDayType: GroupOfDayType = GroupOfDayType.INTERVAL,
	/**
	 * Uuid персоны->собственник событий.
	 */
	var personUuid: UUID,
	/**
	 * Строковое выражение для фильтрации календарных событий в EO-формате.
	 * Если фильтр пустой,то выгружаются все календарные события.
	 */
	var eoFilter: String? = null,
	/**
	 * Экран,который вызывает группируемые календарные события.
	 * Отчет,полученный в результате группировки,существует в единственном экземпляре для всех вызывающих экранов.
	 * Если Сервис календаря получил два <<<недостающих>>> периода на двух экранах одновременно,то для одного из экранов
	 * отчет выгрузится,а для второго - нет. Чтобы исключить ошибку,нужно указывать,с какого экрана пришел запрос.
	 */
	var callingScreen: CallingScreen,
	/**
	 * Идентификатор подписки Sync на поток данных.
	 * На стороне Service должен быть зарегистрирован Consumer
	 * с таким же идентификатором.
	 */
	var eventSyncSubscriptionId: UUID? = null,
	/**
	 * Тип устройства,на котором вызвается метод.
	 * Влияет на формат формат выгруженных данных: с учетом того,на каком устройстве выгружаются данные,
	 * отбирается экран
	 */
	var device: Device = Device.PHONE,
	/**
	 * Форсированная перезагрузка местоположения.
	 */
	var forceRange: Boolean = false
) : Parcelable
