package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

/**
 *  Суточные. Параметры.
 */
@Parcelize
@Keep
data class BTDailyAllowanceListParams(

  /**
   * UUID документа
   */
  var docUuid: UUID,

  /**
   * ID статьи расхода
   */
  var expenseItemId: Long = 0,

  /**
   * ИД организации
   */
  var orgId: Long? = null,

  /**
   * От
   */
  var startDate: LocalDate? = null,

  /**
   * До
   */
  var endDate: LocalDate? = null

) : Parcelable
