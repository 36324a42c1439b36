/*
 * Copies sixteen fields of a generated FundInfo into the Fund data model one to one, with no
 * conversion, defaults or checks.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Fund
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.piv_document.generated.FundInfo

/**
 * Scoped to AchievementsSectionScope, so within that scope the injector hands out one shared
 * instance.
 */
@AchievementsSectionScope
internal class FundMapper @Inject constructor() {

    /**
     * Arguments are positional, so their order must follow the Fund constructor; two swapped
     * fields of the same type would still compile.
     */
    internal fun map(fund: FundInfo): Fund =
        Fund(
            fund.id,
            fund.guid,
            fund.kindId,
            fund.fundOwner,
            fund.typeFundId,
            fund.fundKindName,
            fund.name,
            fund.fullName,
            fund.virtualCoinName,
            fund.virtualCoinCode,
            fund.virtualCoinIcon,
            fund.balance,
            fund.parentId,
            fund.parentName,
            fund.isFolder,
            fund.highlight
        )
}
