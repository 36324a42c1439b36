package ru.gardetra.sbis.signature.authority.revocation

/**
 * Базовый класс для результата отзыва полномочий.
 * Используется для оповещения об изменении статуса отзываемых доверенностей.
 *
 * @property request запрос на отзыв доверенностей.
 */
sealed class RevocationAuthoritiesResult {
    /**
     * Уведомление об успешном отзыве доверенностей.
     *
     * @property request запрос на отзыв доверенностей, который их отозвал.
     */
    class Success(override val request: RevocationAuthoritiesRequest) : RevocationAuthoritiesResult()

    /**
     * Уведомление о неудачном отзыве доверенностей.
     *
     * @property request запрос на отзыв доверенностей, который пытался их отозвать.
     */
    class Failed(override val request: RevocationAuthoritiesRequest) : RevocationAuthoritiesResult()

    /**
     * Запрос на отзыв доверенностей, который пытался их отозвать или отозвал.
     */
    abstract val request: RevocationAuthoritiesRequest
}
