package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

// Дto отозвать сотрудника
@Keep
data class RecallDto(
    var reason: String = "", //причина отзыва
    var recallReasonComment: String? = null, //текст комментария к кадровому документу,
    // если выбрана причина  enum RecallReason.OTHER
    var showReasonComment: Boolean = false, //показывать поле для ввода комментария причины отзыва
    var baseDocInfo: String? = null, //Документ, на основании которого выпущен отзыв
    var sickLeaveInfo: String? = null, //Номер больничного
    var currentProlongStr: String? = null, //Продление
    var prolong: ProlongDto? = null, //период продления и число дней отпуска
    var deduction: DeductionSum? = null, //Перечисления и удержания с сотрудника
    var workingPeriodsStr: String? = null, //Рабочие дни
    var withoutCountPeriodsDetailed: ArrayList<WithoutCountPeriodDto> = arrayListOf()//Исключить из количества дней
)
