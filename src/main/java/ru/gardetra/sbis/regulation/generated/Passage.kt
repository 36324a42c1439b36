package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Переход между фазами.
 */
@Keep
@Parcelize
data class Passage (
	//Идентификатор перехода
	var id: Int = 0,

	//Code - идентификатор перехода
	var uuid: UUID? = null,

	//РеглОСОбщийУидСвязанный - идентификатор связанного с переходом регламента
	var reglId: UUID? = null,

	//ИсполнительСистемы - идентификатор ассоциации участия, назначаемой после выполнения, действия и удаления этой ассоциации - при исполнении перехода
	var executor: UUID? = null,

	//Наименование перехода
	var title: String = "",

	//Код исходной фазы - фаза, из которой можно перейти
	var fromPhase: UUID? = null,

	//Фаза, из которой можно перейти, заполняется только при разыменовывании
	var fromPhaseRec: Phase? = null,

	//Необходим комментарий - Требуется ли при исполнении указывать комментарий
	var needComment: Boolean = false,

	//Нужно указать исполнителя
	var needExecutor: Boolean = false,

	//Нужна подпись
	var needSign: Boolean = false,

	//Перейти на контрагента - При отправке документа на согласование его можно отправить не внутрь, а на согласование контрагенту
	var sendingToContractor: Boolean = false,

	//Можно ли ставить очередь на автоматический переход после выполнения - можно ли ставить очередь на автоматический переход после выполнения перехода
	var isPostingEnable: Boolean = false,

	/*
	 *  СОСТОЯНИЕ СОБЫТИЯ
	 */
	var status: StatusType = StatusType.NORMAL,

	//Способ создания перехода - ручное создание или связано с алгоритмом
	var creationMode: PassCreationMode = PassCreationMode.MANUAL,

	//Порядок вывода переходов для фазы в списке
	var order: Long = 0,

	//Активные события перехода
	var activeEvent: ArrayList<UUID> = ArrayList(),

	//Код документа
	var docExtId: String? = null,

	//Коды целевых фаз
	var toPhasesList: ArrayList<UUID> = ArrayList(),

	//Целевые фазы, в которые можно перейти при исполнении события
	var toPhases: ArrayList<Phase> = ArrayList(),

	//Список идентификаторов файлов которые необходимо приложить к документу чтобы его можно было отправить на данный переход
	var necessaryFiles: ArrayList<FileIdentifier> = ArrayList(),

	//Список условий, которые можно задать для перехода
	var conditions: ArrayList<PassageCondition> = ArrayList(),

	//Тип стрелок у перехода (Место/статус)
	var arrow: ArrowType = ArrowType.NEXT_PHASE,

	//Тип перехода (обычный/перезапускающий)
	var type: PassageType = PassageType.NORMAL_PASS,

	//НеобходимоеДействие - код операции необходимой для того чтобы пройти по этому переходу
	var operationCodeId: String? = null,

	//Системный переход
	var isSystem: Boolean = false,

	//Этот переход скрыт или нет
	var isHidden: Boolean = false,

	//Этот переход был удален
	var isRemoved: Boolean = false,

	//Будет ли при прохождении по данному переходу выведено модальное окно с введением комментария
	var commentQuery: CommentMode = CommentMode.NOT_NEEDED,

	//Дополнительные поля
	var extensionJson: String? = null
) : Parcelable
