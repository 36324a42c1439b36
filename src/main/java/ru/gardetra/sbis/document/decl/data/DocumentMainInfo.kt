package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Основная информация о документе
 *
 * @property header1           первая шапка
 * @property header2           вторая шапка
 * @property header3           третья шапка
 * @property header4           четвертая шапка
 * @property headerComment     комментарий к шапке
 * @property responsibleComment комментарий к ответственному
 * @property comment1           первый комментарий
 * @property comment2           второй комментарий
 * @property responsible        ответственные
 * @property ourOrgHead         руководитель нашей организации
 * @property ourOrgBranch       подразделение нашей организации
 * @property regulationTitle    наименование регламента
 * @property comment3           третий комментарий
 * @property comment4           четвертый комментарий
 * @property comment5           пятый комментарий
 * @property comment6           шестой комментарий
 * @property milestone          веха
 * @property term               срок
 * @property sum                сумма
 * @property currency           тип валюты
 */
@Parcelize
data class DocumentMainInfo(
    val header1: DocumentMainInfoHeader?,
    val header2: DocumentMainInfoHeader?,
    val header3: String?,
    val header4: DocumentMainInfoHeader?,
    val headerComment: String?,
    val responsibleComment: String?,
    val comment1: String?,
    val comment2: String?,
    val responsible: List<DocumentMainInfoEmployee>,
    val ourOrgHead: String?,
    val ourOrgBranch: String?,
    val regulationTitle: String?,
    val comment3: String?,
    val comment4: String?,
    val comment5: String?,
    val comment6: String?,
    val milestone: String?,
    val term: Date?,
    val sum: BigDecimal?,
    val currency: String?
) : Parcelable
