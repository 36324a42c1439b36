package ru.gardetra.sbis.call_history.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Вью-модель звонка
 */
class CallViewModel {
	/**
	 * Идентификатор звонка
	 */
	var id: UUID
	/**
	 * Дата и время начала звонка
	 */
	var start: Date
	/**
	 * Дата и время начала звонка (для вью)
	 */
	var startStr: String
	/**
	 * Признак исходящего звонка
	 */
	var isOutgoing: Boolean
	/**
	 * Тип звонка
	 */
	var type: CallType
	/**
	 * Результат звонка
	 */
	var result: CallResult
	/**
	 * Изображения собеседников
	 */
	var calleePhotoData: ArrayList<CallerPhotoData>
	/**
	 * Заголовок
	 */
	var title: String
	/**
	 * Подзаголовок
	 */
	var subtitle: CallTextModel?
	/**
	 * Информация о звонке
	 */
	var body: CallTextModel?
	/**
	 * Модель для отбражения документа
	 */
	var docInfo: DocumentViewModel?
	/**
	 * Данные о собеседнике
	 */
	var callerData: CallerData
	/**
	 * Признак возможности выполнить аудиозвонок
	 */
	var canAudioCall: Boolean
	/**
	 * Признак возможности выполнить видеозвонок
	 */
	var canVideoCall: Boolean
	/**
	 * Признак возможности отправить сообщение
	 */
	var canTextMessage: Boolean
	/**
	 * Совпадения при поиске
	 */
	var searchHighlights: ArrayList<CallSearchSpan>

	/**
	 * Вью-модель звонка
	 * @param id Идентификатор звонка
	 * @param start Дата и время начала звонка
	 * @param startStr Дата и время начала звонка (для вью)
	 * @param isOutgoing Признак исходящего звонка
	 * @param type Тип звонка
	 * @param result Результат звонка
	 * @param calleePhotoData Изображения собеседников
	 * @param title Заголовок
	 * @param subtitle Подзаголовок
	 * @param body Информация о звонке
	 * @param docInfo Модель для отбражения документа
	 * @param callerData Данные о собеседнике
	 * @param canAudioCall Признак возможности выполнить аудиозвонок
	 * @param canVideoCall Признак возможности выполнить видеозвонок
	 * @param canTextMessage Признак возможности отправить сообщение
	 * @param searchHighlights Совпадения при поиске
	 */
	constructor(
		id: UUID,
		start: Date,
		startStr: String,
		isOutgoing: Boolean,
		type: CallType,
		result: CallResult,
		calleePhotoData: ArrayList<CallerPhotoData>,
		title: String,
		subtitle: CallTextModel?,
		body: CallTextModel?,
		docInfo: DocumentViewModel?,
		callerData: CallerData,
		canAudioCall: Boolean,
		canVideoCall: Boolean,
		canTextMessage: Boolean,
		searchHighlights: ArrayList<CallSearchSpan>
	) {
		// Both lists and callerData keep the references passed in, so later changes to them show
		// through this view model. A null subtitle, body or docInfo marks that part as absent. The
		// two-argument constructor creates a new CallerData and new empty lists on every call, so
		// no defaulted instances share them.
		this.id = id
		this.start = start
		this.startStr = startStr
		this.isOutgoing = isOutgoing
		this.type = type
		this.result = result
		this.calleePhotoData = calleePhotoData
		this.title = title
		this.subtitle = subtitle
		this.body = body
		this.docInfo = docInfo
		this.callerData = callerData
		this.canAudioCall = canAudioCall
		this.canVideoCall = canVideoCall
		this.canTextMessage = canTextMessage
		this.searchHighlights = searchHighlights
	}

	/**
	 * Вью-модель звонка со значениями по умолчанию для остальных полей
	 */
	constructor(id: UUID, start: Date) : this(
		id,
		start,
		"",
		false,
		CallType.AUDIO,
		CallResult.UNKNOWN,
		ArrayList(),
		"",
		null,
		null,
		null,
		CallerData(),
		false,
		false,
		false,
		ArrayList()
	)

	/**
	 * The two lists compare element by element, in order, through ArrayList.equals. So the result
	 * depends on CallerPhotoData.equals and on CallSearchSpan.equals, which compares type, start
	 * and end. The same spans in a different order are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		return other is CallViewModel &&
			id == other.id &&
			start == other.start &&
			startStr == other.startStr &&
			isOutgoing == other.isOutgoing &&
			type == other.type &&
			result == other.result &&
			calleePhotoData == other.calleePhotoData &&
			title == other.title &&
			subtitle == other.subtitle &&
			body == other.body &&
			docInfo == other.docInfo &&
			callerData == other.callerData &&
			canAudioCall == other.canAudioCall &&
			canVideoCall == other.canVideoCall &&
			canTextMessage == other.canTextMessage &&
			searchHighlights == other.searchHighlights
	}

	/**
	 * Uses exactly the fields that equals compares, so equal view models get equal hashes. A null
	 * subtitle, body or docInfo adds 0. The type and result values are enums, hashed per instance,
	 * so the value can change between processes.
	 */
	override fun hashCode(): Int {
		var hash = 17
		hash = 31 * hash + id.hashCode()
		hash = 31 * hash + start.hashCode()
		hash = 31 * hash + startStr.hashCode()
		hash = 31 * hash + isOutgoing.hashCode()
		hash = 31 * hash + type.hashCode()
		hash = 31 * hash + result.hashCode()
		hash = 31 * hash + calleePhotoData.hashCode()
		hash = 31 * hash + title.hashCode()
		hash = 31 * hash + (subtitle?.hashCode() ?: 0)
		hash = 31 * hash + (body?.hashCode() ?: 0)
		hash = 31 * hash + (docInfo?.hashCode() ?: 0)
		hash = 31 * hash + callerData.hashCode()
		hash = 31 * hash + canAudioCall.hashCode()
		hash = 31 * hash + canVideoCall.hashCode()
		hash = 31 * hash + canTextMessage.hashCode()
		hash = 31 * hash + searchHighlights.hashCode()
		return hash
	}

	/**
	 * Nested models and list elements print through their own toString, and a null subtitle, body
	 * or docInfo prints as "null".
	 */
	override fun toString(): String {
		var str = "CallViewModel{"
		str += "id=$id"
		str += ",start=$start"
		str += ",startStr=$startStr"
		str += ",isOutgoing=$isOutgoing"
		str += ",type=$type"
		str += ",result=$result"
		str += ",calleePhotoData=$calleePhotoData"
		str += ",title=$title"
		str += ",subtitle=$subtitle"
		str += ",body=$body"
		str += ",docInfo=$docInfo"
		str += ",callerData=$callerData"
		str += ",canAudioCall=$canAudioCall"
		str += ",canVideoCall=$canVideoCall"
		str += ",canTextMessage=$canTextMessage"
		str += ",searchHighlights=$searchHighlights"
		str += "}"
		return str
	}
}
