package ru.gardetra.sbis.signature.authority.revocation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import java.util.UUID

/**
 * Базовый класс для запроса на отзыв полномочий.
 * Используется для передачи данных об отзываемых доверенностях.
 */
sealed class RevocationAuthoritiesRequest : Parcelable {
    /**
     * Запрос на отзыв одной доверенности.
     *
     * @param model модель отзываемой доверенности.
     */
    @Parcelize
    class Single(
        val model: SignatureAuthorityModel
    ) : RevocationAuthoritiesRequest()

    /**
     * Запрос на отзыв всех доверенностей, выданных контрагенту.
     *
     * @param contractorFaceId идентификатор контрагента, которому были выданы доверенности, подлежащие отзыву.
     */
    @Parcelize
    class All(
        val contractorFaceId: Long
    ) : RevocationAuthoritiesRequest()

    /**
     * Запрос на отзыв неиспользованных доверенностей с указанными идентификаторами.
     *
     * @param authoritiesIds идентификаторы отзываемых доверенностей.
     */
    @Parcelize
    class AllUnused(
        val authoritiesIds: List<UUID>
    ) : RevocationAuthoritiesRequest()
}
