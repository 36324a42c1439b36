package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace
import java.util.Date
import java.util.UUID

/**
 * Описывает полномочие на подпись одного сотрудника другим лицом
 * @property id внутренний идентификатор
 * @property cloudId глобальный идентификатор
 * @property uuid уникальный идентификатор
 * @property contractor Организация/обособленное подразделение, от которой выдана доверенность.
 * @property whomTrust Сотрудник, в пользу которого оформлено полномочие на подпись (представитель).
 * @property whoTrusted Сотрудник, который оформил полномочие на подпись (учредитель).
 * @property validFrom Срок действия полномочий с
 * @property validTo Срок действия полномочий по
 * @property isActual Полномочие активно / не активно.
 * @property confirmDeferredSignature Предоставление доверенности подписи, даже когда она уже была подписана ранее т.е. предоставить полномочие задним числом
 * @property authorityTypes Тип полномочия: право подписи счет-фактуры и/или право подписи документов, кроме счет-фактуры.
 * @property authorityTypesStr String-представление типа полномочие.
 * @property order Порядок отображения.
 * @property isTrustedToMe Доверенность, полученная для текущей организации.
 * @property isUsed Использовать доверенность для формирования подписи документов.
 */
@Keep
@Parcelize
@Suppress("DataClassShouldBeImmutable")
public data class SignatureAuthorityModel 
(public var id: Int = 0,
public var cloudId: Int = 0,
public var uuid: UUID? = null,
public var contractor: DocFace? = null,
public var whomTrust: DocFace? = null,
public var whoTrusted: DocFace? = null,
public var validFrom: Date? = null,
public var validTo: Date? = null,
public var isActual: Boolean = false,
public var confirmDeferredSignature: Boolean = false,
public var authorityTypes: ArrayList<AuthorityType> = arrayListOf(),
public var authorityTypesStr: String = "",
public var order: Int = 0,
public var isTrustedToMe: Boolean = false,
public var isUsed: Boolean = false,

) : Parcelable
