package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Данные информационного окна
 */
@Keep
data class InfoWinData (

     /**
      * Строка с заголовком
      */
     var title: String = "",

     /**
      * Массив строк для отображения
      */
    var info: ArrayList<String> = ArrayList()
)
