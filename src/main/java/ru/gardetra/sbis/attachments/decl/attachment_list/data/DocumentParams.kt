package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

/**
 * DTO для передачи параметров документа
 *
 * @param blObjectName имя бизнес-логики документа
 * @param id id вложения. Для [CloudDataSource.CATALOG] - номер записи в каталоге
 * @param name имя документа
 * @param regulationId идентификатор регламента сбис диск, из которого получен документ
 * @param cloudId cloudId, из которого получен документ
 * @param extId идентификатор вложения из соц. мессенджера
 * @param type тип файла документа
 * @param cloudDataSource источник данных документа
 *
 * @see CloudDataSource
 */
@Parcelize
data class DocumentParams @JvmOverloads constructor(
    override val blObjectName: String,
    val id: UUID,
    override val cloudDataSource: CloudDataSource?,
    override val name: String? = null,
    val regulationId: UUID? = null,
    val cloudId: Long? = null,
    val extId: String? = null,
    val type: String? = null
) : CatalogParams()
