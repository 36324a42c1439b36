package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь страницы карточки клиента. No caller reads a field of it.
 */
@Keep
class ClientCardAnchor
