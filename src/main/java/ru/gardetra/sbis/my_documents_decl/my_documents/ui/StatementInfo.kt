package ru.gardetra.sbis.my_documents_decl.my_documents.ui

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Информация о заявлении
 *
 * @param type тип созданного заявления
 * @param taxType тип заявления на выбор налогового вычета
 * @param themeId id подразумеваемой темы заявления в формате базы
 * @param themeText текст подразумеваемой темы заявления
 */
@Parcelize
data class StatementInfo(

    val type: StatementType,

    val taxType: StatementTaxType?,

    val themeId: Long? = null,

    val themeText: String? = null

) : Parcelable, Serializable
