package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

/**
 *  Заголовок перемещения с датами.
 */
@Parcelize
@Keep
data class BTDestinationDateHeader(

  /**
   * UUID перемещения
   */
  var uuid: UUID = UUID.randomUUID(),

  /**
   * Дата
   */
  var date: LocalDate = LocalDate(0, 1, 1)

) : Parcelable
