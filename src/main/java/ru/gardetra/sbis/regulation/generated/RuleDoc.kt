package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Правила формирования каждого типа документа в регламенте.
 *
 * @property uuid Уникальный идентификатор.
 * @property typeDoc Составной код типа документа (разделитель = \" | \") [Example] 10 | 0 | 101
 * @property subTypeDoc Название подтипа документа(зависит от того, какой маршрут прошел документ).
 * @property title Наименование типа документа.
 * @property type Тип правила для документа из регламента.
 * @property dummyFileUrl Ссылка на шаблон документа.
 * @property isNecessary Признак того, можно ли удалить файл из карточки.
 * @property fileName Название файла, загружаемого в подготовку.
 * @property operationCodeId [Optional] Id доп. операции.
 */
@Keep
@Parcelize
data class RuleDoc(
  var uuid: UUID,
  var typeDoc: String? = null,
  var subTypeDoc: String? = null,
  var title: String? = null,
  var type: RuleDocType = RuleDocType.TEMPLATE,
  var dummyFileUrl: String? = null,
  var isNecessary: Boolean? = null,
  var fileName: String? = null,
  var operationCodeId: String? = null
) : Parcelable
