package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Параметры списка "Наши организации".
 *
 * @property isMultipleChoice множественный выбор
 * @property selectedOrgIdentifier изначально выбранные организации
 * @property resetOrgIdentifier организации, выбранные после сброса
 * @property displayIds организации, которые показывать
 * @property rootOrganisation корневая организация списка
 * @property scopesAreas области видимости (учёта) организаций
 * @property headsOnly показывать только головные организации
 * @property additionalSalePoints показывать дополнительные точки продаж
 * @property salePointOnly показывать только точки продаж
 * @property withEliminated показывать ликвидированные
 * @property showInnerCompany показывать внутренние компании (управленческий учёт)
 * @property withoutIE не показывать индивидуальных предпринимателей
 * @property spTypes типы точек продаж
 * @property withoutPermissionCheck не проверять права
 * @property hasFilter показывать фильтр
 * @property needWholeCompanyHeader показывать шапку "Вся компания"
 * @property customWholeCompanyHeaderTitle заголовок шапки "Вся компания"
 * @property withoutEdo без организаций ЭДО
 */
@Parcelize
data class OurOrgParams(
    val isMultipleChoice: Boolean = false,
    val selectedOrgIdentifier: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty,
    val resetOrgIdentifier: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty,
    val displayIds: OrgIdentifier = OrgIdentifier.OrgIdentifierEmpty,
    val rootOrganisation: Long? = null,
    val scopesAreas: List<String> = emptyList(),
    val headsOnly: Boolean = true,
    val additionalSalePoints: Boolean = true,
    val salePointOnly: Boolean = false,
    val withEliminated: Boolean = true,
    val showInnerCompany: Boolean = false,
    val withoutIE: Boolean = false,
    val spTypes: List<SpType> = emptyList(),
    val withoutPermissionCheck: Boolean = false,
    val hasFilter: Boolean = false,
    val needWholeCompanyHeader: Boolean = false,
    val customWholeCompanyHeaderTitle: PlatformSbisString? = null,
    val withoutEdo: Boolean = false,
) : Parcelable
