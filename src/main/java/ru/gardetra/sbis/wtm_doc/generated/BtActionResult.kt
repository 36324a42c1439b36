package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Результат выполнения действия над командировкой.
 *
 * @property businessTrip           Командировка, актуальное состояние после выполнения действия
 * @property code                   Код результата действия
 * @property errorMessage           Текст сообщения об ошибке
 */
@Keep
@Parcelize
data class BtActionResult(
  var businessTrip: BusinessTripDto? = null,
  var code: BtActionResultCode = BtActionResultCode.SUCCESS,
  var errorMessage: String? = null
) : Parcelable
