@file:JvmName("BannerMapperKt")

package ru.gardetra.sbis.news.data.mapper.banner

import ru.gardetra.sbis.socnet.generated.ShowType

/**
 * Проверяет, является ли данный тип [ShowType] баннером
 *
 * @return true, если этот ShowType - баннер, false - во всех остальных случаях
 */
internal fun ShowType.isBanner() = this == ShowType.FULL_COVER

/**
 * Проверяет, является ли данный тип [ShowType] Zen Блоком
 *
 * @return true, если этот ShowType - Zen Блок, false - во всех остальных случаях
 */
internal fun ShowType.isZen() = this == ShowType.TOP_COVER || this == ShowType.SIDE_COVER

/**
 * Проверяет, является ли данный тип [ShowType] ссылкой
 *
 * @return true, если этот ShowType - ссылка, false - во всех остальных случаях
 */
internal fun ShowType.isLink() = this == ShowType.LINK || this == ShowType.DECORATED_LINK

/**
 * Проверяет, является ли данный тип [ShowType] презентером другого предназначения
 *
 * @return true, если этот ShowType презентер другого предназначения, false иначе (является
 * Баннером, Zen Блоком или ссылкой)
 */
internal fun ShowType.isOther() = !isBanner() && !isZen() && !isLink()
