package ru.gardetra.sbis.personal_documents_decl.my_documents

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Настройки для открытия списка заявлений по типу.
 *
 * @property type           тип заявлений.
 * @property taxType        тип налоговой льготы.
 * @property defaultReceiveType    тип получения документов по умолчанию.
 */
@Parcelize
data class StatementInfo(
    val type: StatementType,
    val taxType: StatementTaxType?,
    val themeId: Long? = null,
    val themeText: String? = null,
    val defaultReceiveType: Long? = null,
    val creationUrl: String? = null
) : Parcelable, Serializable{
    /**
     * False for null, empty or whitespace-only URLs, e.g. "  " gives false. Computed each call, so
     * not part of equals or serialized state.
     */
    val hasCreationUrl: Boolean
        get()= !creationUrl.isNullOrBlank()
}
