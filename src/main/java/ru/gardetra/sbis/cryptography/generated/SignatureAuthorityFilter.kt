package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * @property ids Табл. Массив – id записи.
с
Фильтрация по идентификаторам записей доверенностей.
 * @property uuids Массив – uuid записи.

Фильтрация по идентификаторам записей доверенностей.
 * @property notUuids Массив – uuid записи.

Исключение записей доверенностей по идентификаторам.
 * @property cloudIds Табл. Массив – ID подключения.
с
Фильтрация по списку идентификаторов подключений.
 * @property contractorIds Табл. Массив – ID владельца доверенности.
с
Фильтрация по списку идентификаторов владельца сертификата.
 * @property contractorUuids Табл. Массив – ID компании/сотрудника.
с
Фильтрация по списку идентификаторов компании/сотрудника.
 * @property whomTrustUuids Табл. Массив – ID компании/сотрудника.
с
Фильтрация по списку идентификаторов компании/сотрудника, которым выдана доверенность.
 * @property whoTrustedUuids Табл. Массив – ID компании/сотрудника.
с
Фильтрация по списку идентификаторов компании/сотрудника, которые выдали доверенность, по всем подключениям
 * @property isTrustedToMe Табл. Логическое значение – Доверенность выдана мне.
с
Доверенность выдана мне.
 * @property isActual Табл. Логическое значение – Доверенность действительна.
с
Доверенность действительна.
 * @property isUsed Табл. Логическое значение – Доверенность использована.
с
Доверенность использована (у нее есть связь минимум с одним сертификатом в облаке).
 */
@Keep
data class SignatureAuthorityFilter(

        var ids: ArrayList<Int> = ArrayList(),
        var uuids: ArrayList<UUID> = ArrayList(),
        var notUuids: ArrayList<UUID> = ArrayList(),
        var cloudIds: ArrayList<Int> = ArrayList(),
        var contractorIds: ArrayList<Long> = ArrayList(),
        var contractorUuids: ArrayList<UUID> = ArrayList(),
        var whomTrustUuids: ArrayList<UUID> = ArrayList(),
        var whoTrustedUuids: ArrayList<UUID> = ArrayList(),
        var isTrustedToMe: Boolean? = null,
        var isActual: Boolean? = null,
        var isUsed: Boolean? = null
)
