package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Состояние блока.
 *
 * @property state           Состояние обработки блока
 * @property canEdit         Можно ли редактировать блок
 */
@Keep
@Parcelize
data class BlockingState(
  var state: BlockingStateEnum = BlockingStateEnum.UNKNOWN,
  var canEdit: Boolean = false
) : Parcelable
