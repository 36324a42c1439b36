package ru.gardetra.sbis.doc_type.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Тип документа.
 *
 * @property localPK локальный идентификатор
 * @property cloudId облачный идентификатор
 * @property docType тип документа
 * @property subDocType подтип документа
 * @property accessAreas области доступа
 * @property dialogComponent компонент диалога
 * @property endPoint точка входа
 * @property typeId вид типа документа
 * @property title название
 * @property cloudTitle облачное название
 * @property cloudTitleShort короткое облачное название
 * @property isEdo признак документа ЭДО
 * @property mobileViewPrintForm признак показа печатной формы на мобильном
 * @property addFieldsAreas области дополнительных полей
 * @property modulePriority приоритет модуля
 */
@Keep
@Parcelize
data class DocType(
    var localPK: Long = 0L,
    var cloudId: Int = 0,
    var docType: String = "",
    var subDocType: String = "",
    var accessAreas: ArrayList<String> = ArrayList(),
    var dialogComponent: String = "",
    var endPoint: String = "",
    var typeId: TypeId = TypeId.UNKNOWN,
    var title: String = "",
    var cloudTitle: String? = null,
    var cloudTitleShort: String? = null,
    var isEdo: Boolean = false,
    var mobileViewPrintForm: Boolean = false,
    var addFieldsAreas: ArrayList<UUID> = ArrayList(),
    var modulePriority: Short = 0
) : Parcelable
