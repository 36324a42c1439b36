package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Вспомогательная модель данных по типу документа
 * @property localPK локальный идентификатор модели
 * @property cloudId идентификатор документа в облаке
 * @property docType тип документа
 * @property subDocType подтип документа
 * @property accessAreas какие группы пользователей (роли) имеют доступ к документу
 * @property dialogComponent компонент диалога документа
 * @property endPoint полный путь до начального фрагмента
 * @property typeId тип документа
 * @property title отображаемое название документа
 * @property cloudTitle название документа из БД
 * @property cloudTitleShort Короткое представление
 * @property isEdo платный документ
 * @property isMobileViewPrintForm можем ли мы отобразить печатную форму в мобилке
 * @property addFieldsAreas дополнительные признаки таблицы Smt_AddFields
 * @property modulePriority приоритет
 */
@Parcelize
data class RpDocumentType(
    val localPK: Long,
    val cloudId: Int,
    val docType: String,
    val subDocType: String,
    val accessAreas: List<String>,
    val dialogComponent: String,
    val endPoint: String,
    val typeId: RpDocumentTypeId,
    val title: String,
    val cloudTitle: String?,
    val cloudTitleShort: String?,
    val isEdo: Boolean,
    val isMobileViewPrintForm: Boolean,
    val addFieldsAreas: List<UUID>,
    val modulePriority: Short
) : Parcelable
