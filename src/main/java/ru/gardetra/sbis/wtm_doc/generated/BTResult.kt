package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Объект короткой записи документа СБИС.
 *
 * @property cloudId    Идентификатор короткой записи документа СБИС
 * @property uuid       Идентификатор документа СБИС
 * @property result     Результат выполнения
 */
@Keep
@Parcelize
data class BTResult(
  var cloudId: Long,
  var uuid: UUID,
  var result: String = ""
) : Parcelable
