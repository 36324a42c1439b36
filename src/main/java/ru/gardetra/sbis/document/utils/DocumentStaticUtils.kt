package ru.gardetra.sbis.document.utils

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Дополнительные методы для работы с UUID и URL.
 */

/**
 * Возвращает ссылку на изображение, если это возможно.
 * @param uuid строковое представление UUID изображения.
 */
internal fun imageUrlFromUuid(uuid: String) = UrlUtils.getImageUrl(uuid)

/**
 * Преобразовывает переданное строковое представление в UUID объект.
 * @param uuid строковое представление UUID.
 * @return UUID объект.
 */
internal fun uuidFromString(uuid: String): UUID = UUIDUtils.fromString(uuid)
