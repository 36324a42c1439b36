package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.Date

/** Описывает фильтр документов для загрузки */
@Keep
public data class DocsUploadFilter(
  /** Идентификатор лица */
  public var faceId: Long? = null,
  /** Начальная дата */
  public var dateStart: Date? = null,
  /** Конечная дата */
  public var dateEnd: Date? = null,
  /** Не учитывать вложенные документы */
  public var withoutInnerDocs: Boolean = false,
)
