package ru.gardetra.sbis.deeplink

import android.os.Bundle
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Deeplink действие на открытие страницы с деньгами.
 *
 * @property organizationId идентификатор выбранной организации
 * @property organizationUuid uuid выбранной организации
 * @property organizationName название выбранной организации
 * @property extra дополнительные параметры
 */
@Parcelize
public data class OpenMoneyPageDeepLinkAction(
    val organizationId: Int? = null,
    val organizationUuid: UUID? = null,
    val organizationName: String? = null,
    val extra: Bundle? = null
) : ParcelableDeeplinkAction
