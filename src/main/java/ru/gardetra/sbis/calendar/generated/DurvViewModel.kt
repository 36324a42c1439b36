package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.doc_type.generated.DocType
import java.util.Date
import java.util.UUID

/**
 * Модель, представляющая данные о Дуврках для элементов списка
 *
 * @param id идентификатор
 * @param docId идентификатор документа
 * @param workId идентификатор работы
 * @param cursor курсор для постраничной подгрузки
 * @param type тип документа
 * @param docTypeInfo информация о типе документа
 * @param docTypeString строковое представление типа документа
 * @param regulationName название регламента
 * @param subtitle текст сабтайтла с подсветками
 * @param subtypeDescription строчное представление описания подтипа документа
 * @param dateFrom дата начала
 * @param timeFrom время начала документа
 * @param dateTo дата конца
 * @param timeTo время конца документа
 * @param duration продолжительность
 * @param iconInfo информация об иконке
 * @param payment сумма платежа
 * @param durvDescription описание документа
 * @param durvExtension дополнение документа
 * @param destination назначение документа
 * @param address адрес документа
 * @param deviation отклонение исполнения
 * @param durvActions действия, доступные с Дувром
 * @param organizationName название организации
 * @param positionName название должности
 * @param status статус Дувра
 */
@Keep
@Parcelize
data class DurvViewModel(
    var id: UUID,
    var docId: Long? = null,
    var workId: Long? = null,
    var cursor: String = "",
    var type: DurvType,
    var docTypeInfo: DocType? = null,
    var docTypeString: String? = null,
    var regulationName: ColoredText,
    var subtitle: ColoredText? = null,
    var subtypeDescription: String? = null,
    var dateFrom: Date,
    var timeFrom: Date? = null,
    var dateTo: Date? = null,
    var timeTo: Date? = null,
    var duration: ColoredText? = null,
    var iconInfo: IconInfo,
    var payment: Double? = null,
    var durvDescription: ColoredText? = null,
    var durvExtension: ColoredText? = null,
    var destination: ColoredText? = null,
    var address: ColoredText? = null,
    var deviation: ColoredText? = null,
    var durvActions: ArrayList<DurvAction> = arrayListOf(),
    var organizationName: ColoredText? = null,
    var positionName: ColoredText? = null,
    var status: DurvStatus = DurvStatus.SYNCHRONIZED,
) : Parcelable
