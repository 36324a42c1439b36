/*
 * Turns loaded motivation list pages into list sections, with one single-card section per
 * motivation record. map casts each page to MotivationAllList and passes it to toListData, which
 * calls toViewModel for each record and wraps the result in a BindingItem. toViewModel formats the
 * date, badge type and amounts through the private helpers. Both the card's own action and the
 * item click run openAchievementsCommand with the document type derived from the record's type and
 * the record id.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper

import javax.inject.Inject

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.OpenAchievementsCommand
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM
import ru.gardetra.sbis.motivation.generated.MotivationAllList
import ru.gardetra.sbis.motivation.generated.MotivationTypeEnum
import ru.gardetra.sbis.motivation.generated.SalaryDetailsMotivation
import ru.gardetra.sbis.motivation.generated.ValuesSpecs
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.dateWithShortMonthAsGenitiveAndShortYear
import ru.gardetra.sbis.motivation.presentation.utils.formatDayMonthShort
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

/**
 * маппер [MotivationAllList] в [ListData]
 */
@FragmentScope
internal class BadgesListMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val valuesFormatter: ValuesFormatter,
    private val openAchievementsCommand: OpenAchievementsCommand
) : Mapper {

    /**
     * Every model's list must be a MotivationAllList, or the cast throws ClassCastException.
     * Sections from all pages are concatenated in page order.
     */
    override fun map(list: List<MotivationListResultModel>): ListData {
        return Sections(
            list.map { model ->
                val resultModel = (model.list as MotivationAllList)
                toListData(resultModel)
            }.flatten()
        )
    }

    /**
     * Преобразует моделью [SalaryDetailsMotivation] данные во viewModel [CarrotAndStickVM] для отображения.
     */
    private fun toViewModel(motivation: SalaryDetailsMotivation): CarrotAndStickVM {
        // Dates in the current year use the short day-month form, other years add the short year.
        // Dots are removed from the date and the type name. Initials come from the full person
        // name.
        return with(motivation) {
            CarrotAndStickVM(
                personName = personName,
                personPhotoUrl = personPhotoUrl,
                personPhotoSize = ru.gardetra.sbis.design.R.attr.size_xs_image,
                initialsStubData = InitialsStubData.InitialsHelper.createByFullName(motivation.personName),
                personPosition = personPosition,
                date = (
                    if (BaseDateUtils.isThisYear(dateTime)) formatDayMonthShort(dateTime)
                    else dateWithShortMonthAsGenitiveAndShortYear(dateTime)
                    ).replace(".", ""),
                badgeType = mapBadgeType(type),
                badgeTypeName = typeName.replace(".", ""),
                badgeTitle = name,
                comment = comment,
                comment2 = localComment,
                moneyQuantity = getMoneyOrCount(totalValues),
                coinQuantity = totalValues.getVirtualCoin(),
                coinUrl = UrlUtils.checkAndFormatUrlWithHost(virtualCoinIcon),
                imageUrl = badge,
                imageRequestSize = ru.gardetra.sbis.design.R.attr.size_m_image,
                id = id,
                action = {
                    openAchievementsCommand.execute(getDocTypeFromBadgeType(motivation.type), motivation.id)
                }
            )
        }
    }

    /**
     * Тип документа достижения, соответствующий типу бейджа
     */
    private fun getDocTypeFromBadgeType(type: MotivationTypeEnum): String {
        // The when has no else branch, so it must list every MotivationTypeEnum value; a new enum
        // value will not compile until a branch is added here.
        return when (type) {
            MotivationTypeEnum.INCENTIVE -> AchievementsType.INCENTIVE.docType
            MotivationTypeEnum.PENALTY -> AchievementsType.PENALTY.docType
        }
    }

    /**
     * Unlike getDocTypeFromBadgeType, this has an else, so any type other than INCENTIVE is shown
     * as PUNISHMENT.
     */
    private fun mapBadgeType(type: MotivationTypeEnum): CarrotAndStickVM.Type {
        return when (type) {
            MotivationTypeEnum.INCENTIVE -> CarrotAndStickVM.Type.STIMULATION
            else -> CarrotAndStickVM.Type.PUNISHMENT
        }
    }

    /**
     * Obtains money and count from given values. If there is no money data, but there is count data, returns count data.
     * If there is no money and count data, returns null.
     */
    private fun getMoneyOrCount(values: ValuesSpecs): String? {
        // Zero or negative money gives null. For example, money 1500 becomes the formatted amount
        // followed by the money postfix string.
        val money = values.money?.toDouble()
            ?.takeUnless { it <= 0 }
            ?.let {
                val formattedNumber = valuesFormatter.formatMoneyWithFraction(it)
                val postfix = resourceProvider.getString(R.string.motivation_salary_prepayment_money_type)
                "$formattedNumber $postfix"
            }
        // Quantity is used only when virtualCoin is null and the quantity is positive. Quantity 3
        // with no virtual coin gives "3" plus the count postfix; if a virtual coin is set, this is
        // null and the coins are shown through coinQuantity instead.
        val count = values.quantity?.toLong()
            ?.takeUnless { values.virtualCoin != null }
            ?.getValue()
            ?.let { formattedNumber ->
                val postfix = resourceProvider.getString(R.string.motivation_salary_prepayment_count_type)
                "$formattedNumber $postfix"
            }

        // Money takes priority, so count text appears only when there is no positive money.
        return money ?: count
    }

    /**
     * Get string value of [Long], if it is not greater than zero, then returns null
     */
    private fun Long.getValue(): String? {
        // For example, 0 or -2 gives null and 5 gives "5".
        return takeIf { it > 0 }?.toString()
    }

    /**
     * Get string value from [ValuesSpecs.virtualCoin]
     */
    private fun ValuesSpecs.getVirtualCoin(): String? {
        // Null when virtualCoin is absent or not positive after conversion to Long.
        return virtualCoin?.toLong()?.getValue()
    }

    /**
     * Преобразует моделью [MotivationAllList] данные в view models списочного контрола.
     */
    private fun toListData(list: MotivationAllList): List<Section> {
        // A single options instance with separators is shared by every section built below.
        val sectionOptions = Options(hasSeparators = true, )
        return list.result.map { motivation ->
            val viewModel = toViewModel(motivation)
            val itemsOption = ItemOptions(
                clickAction = {
                    openAchievementsCommand.execute(getDocTypeFromBadgeType(motivation.type), motivation.id)
                },
                customBackground = true
            )
            // Each motivation becomes its own section, so the separators fall between the cards.
            Section(
                data = listOf(
                    BindingItem(viewModel, R.layout.motivation_salary_detail_item_kpi_card, viewModel, itemsOption)
                ),
                options = sectionOptions
            )
        }
    }

}
