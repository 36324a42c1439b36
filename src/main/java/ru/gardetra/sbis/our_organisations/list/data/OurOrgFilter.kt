package ru.gardetra.sbis.our_organisations.list.data

import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.SpType

/**
 * Фильтр для отбора наших организаций при их получении.
 *
 * @param searchString строка поиска для наших организаций.
 * @param ids идентификаторы наших организаций, которые нужто отобрать.
 * @param salesPointsOnly, если true возвращает только наши юр. лица, иначе только торговые точки.
 * @param headsOnly если true отбирать только головные лица.
 * @param additionalSalePoints вместе с торговой точкой возвращать ее юр. лицо.
 * @param withEliminated возвращать в том числе и ликвидированных.
 * @param scopesAreas области работы.
 * @param showInnerCompany включить в отбор наше собственное юр. лицо.
 * @param withoutIE, если true отбирать только юридические лица.
 * @param count обезательное количество отбираемых наших организаций.
 * @param spTypes типы торговых точек.
 * @param withoutPermissionCheck проверять ли на права у приложения(вернуть элементы даже если их не разрешено видеть пользователю).
 */
data class OurOrgFilter(
    val searchString: String? = null,
    val ids: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty,
    val salesPointsOnly: Boolean = false,
    val headsOnly: Boolean = true,
    val additionalSalePoints: Boolean = true,
    val withEliminated: Boolean = true,
    val scopesAreas: List<String> = listOf(),
    val showInnerCompany: Boolean = false,
    val withoutIE: Boolean = false,
    val count: Int = 0,
    val spTypes: List<SpType> = listOf(),
    val withoutPermissionCheck: Boolean = false
)
