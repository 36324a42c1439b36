package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each flag matches the bit value noted beside it. For example, a posted document with postings is
 * 8 + 16 = 24. All flags default to false, which is a mask of 0.
 */
@Keep
@Parcelize
data class Posting(
  var canPost: Boolean = false,                 //   1 Можно провести
  var closeEditing: Boolean = false,            //   2 После проведения закрыть редактирование документа
  var notActual: Boolean = false,               //   4 Не актуальный документ
  var posted: Boolean = false,                  //   8 Документ проведен
  var postings: Boolean = false,                //  16 Наличие движений
  var operationPostponed: Boolean = false,      //  32 Отложенная запись
  var inQueueToCalc: Boolean = false,           //  64 Ожидает перерасчета данных
  var inQueueToPost: Boolean = false,           // 128 Ожидает проведения документа
  var postingErrors: Boolean = false,           // 256 Ошибки проведения документа
  var operation: Boolean = false,               // 512 Документ операция
  var registers: Boolean = false,               //1024 Документ регистр
) : Parcelable
