package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Результат действия с заявлением на отпуск.
 * @property vacation               Заявление на отпуск.
 * @property deleteFilter           Фильтр для удаления черновиков.
 * @property docAction              Действие с документом.
 * @property errorCode              Код ошибки.
 * @property syncCode               Код результата синхронизации заявления на отпуск.
 * @property errorMessage           Сообщение об ошибке.
 * @property checkRulesResult       Результат проверки правил.
 * @property vshInfo                Информация для отображения выбора типа согласования заявления на отпуск.
 * @property vshDocs                Список связанных заявлений на отпуск.
 * @property info                   Сообщение для отображения.
 */
@Keep
data class VacActionResult(

var vacation: VacationDto? = null,

var deleteFilter: DeleteFilter? = null,

var docAction: DocAction = DocAction.CREATE,

var errorCode: SyncErrorCode = SyncErrorCode.NONE,

var syncCode: VacationSyncCode = VacationSyncCode.NONE,

var errorMessage: String? = null,

var checkRulesResult: CheckRulesResult? = null,

var vshInfo: VshInfo? = null,

var vshDocs: ArrayList<DocInfoDto> = arrayListOf(),

var info: InfoWinData? = null
)
