package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ из регламентных правил
 *
 * @property uuid                   UUID аналона в системе
 * @property typeDoc                Идентификатор/код типа документа
 * @property subtypeDoc             Идентификатор/код подтипа документа
 * @property title                  Наименование документа
 * @property type                   Тип документа из регламентных правил
 * @property dummyFileUrl           Ссылка на файл-пустышку (для типа [RegulationRuleDocType.NECESSARY])
 * @property isNecessary            Обязательный
 * @property fileName               Имя файла
 * @property operationCodeId        Уникальный идентификатор операции-соглашения
 */
@Parcelize
data class RegulationRuleDoc(
    val uuid: UUID,
    val typeDoc: String?,
    val subtypeDoc: String?,
    val title: String?,
    val type: RegulationRuleDocType,
    val dummyFileUrl: String?,
    val isNecessary: Boolean?,
    val fileName: String?,
    val operationCodeId: String?
) : Parcelable
