package ru.gardetra.sbis.edo.linked_docs.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer

/**
 * Компонент выбора связанных документов - конфиг открытия
 *
 * @property sourceUuid ид источника
 * @property sourceCloudId идентификатор документа в облаке
 * @property di конейнер зависимостей внешней фичи
 * @property hasTopOffset если true, добавляет отступ между тулбаром и контентом
 * @property isTransparentBackground режим прозрачного фона
 * @property sourceExtId Идентификатор документа-источника для init в [DocflowApiContainer].
 * @property sourceType Тип документа-источника для init в [DocflowApiContainer].
 * @property docflowApiContainer Контейнер API ДО.
 */
@Parcelize
data class LinkedDocsConfig(
    val sourceUuid: UUID,
    val sourceCloudId: Long,
    val di: LinkedDocsDI,
    val hasTopOffset: Boolean = true,
    val isTransparentBackground: Boolean = false,
    val sourceExtId: String = "",
    val sourceType: String = "",
    val docflowApiContainer: DocflowApiContainer? = null
) : Parcelable
