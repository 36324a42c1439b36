package ru.gardetra.sbis.feature_ctrl

import java.util.Date

/**
 * Информация о фиче облачного сервиса фич.
 *
 * @property name имя фичи
 * @property client идентификатор клиента
 * @property user идентификатор пользователя
 * @property lastUpdatedAt время последнего обновления
 * @property lastGenError время последней ошибки получения
 * @property data данные фичи
 * @property typeV1 тип фичи (первая версия)
 * @property typeV2 тип фичи (вторая версия)
 * @property invalidation период инвалидации
 * @property state включена ли фича
 * @property couldBeUpdated нужно ли обновить фичу
 * @property sendEvent отправлять ли событие об изменении
 */
data class SbisFeatureInfo(
    val name: String,
    val client: Long?,
    val user: Long?,
    val lastUpdatedAt: Date,
    val lastGenError: Date?,
    val data: String?,
    val typeV1: String,
    val typeV2: String,
    val invalidation: Int,
    val state: Boolean,
    val couldBeUpdated: Boolean,
    val sendEvent: Boolean
)
