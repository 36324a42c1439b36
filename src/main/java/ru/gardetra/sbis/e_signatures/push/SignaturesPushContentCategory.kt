package ru.gardetra.sbis.e_signatures.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория push-уведомлений СБИС "Электронная подпись".
 */
internal class SignaturesPushContentCategory : PushContentCategory
