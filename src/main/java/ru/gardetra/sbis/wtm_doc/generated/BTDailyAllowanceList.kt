package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 *  Суточные.
 */
@Parcelize
@Keep
data class BTDailyAllowanceList(

  /**
   * Предпросмотр. Содежримое суточных
   */
  var preview: ArrayList<String> = arrayListOf(),

  /**
   * Элементы списка
   */
  var items: ArrayList<BTDailyAllowance> = arrayListOf()

) : Parcelable
