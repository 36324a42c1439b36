/*
 * Turns payslip (salary-detail) entries into list items and section layouts for the payslip
 * screen's list. map looks at the runtime type of the payload wrapped in each
 * SalaryDetailsViewItem and hands it to a matching private builder. Every clickable item it builds
 * sends an Intent to intentHandler rather than acting itself. mapSection separately picks the
 * section layout for the same entry: achievement entries get a single-card section and all others
 * share one flat layout. The mapper holds no mutable state, so its two option objects are built
 * once and reused for every section.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.motivation.generated.Accrual
import ru.gardetra.sbis.motivation.generated.Debt
import ru.gardetra.sbis.motivation.generated.NaturalIncome
import ru.gardetra.sbis.motivation.generated.Payout
import ru.gardetra.sbis.motivation.generated.Penalty
import ru.gardetra.sbis.motivation.generated.PivRegulationType
import ru.gardetra.sbis.motivation.generated.PivShortViewModel
import ru.gardetra.sbis.motivation.generated.SalaryDetailsGroupTypeVariant
import ru.gardetra.sbis.motivation.generated.SalaryDetailsTotalViewModel
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewModel
import ru.gardetra.sbis.motivation.generated.SettlementType
import ru.gardetra.sbis.motivation.generated.ShowMore
import ru.gardetra.sbis.motivation.generated.TextColor
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.mapAchievement
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreItem
import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreModel
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.CalculationType
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation.CalculationItem
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation.CalculationModel
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group.CalculationGroupItem
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group.CalculationGroupModel
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total.TotalItem
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total.TotalModel
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total.TotalViewHolderHelper
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.Intent
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter

import timber.log.Timber

/**
 * Класс, осуществляющий маппинг бизнес-моделей фрагмента в модели для списка.
 *
 * @param intentHandler обработчик интентов.
 * @param resourceProvider поставщик ресурсов.
 * @param titleFormatter форматтер заголовка достижений.
 * @param imageUrlFormatter форматтер url изображения достижений.
 * @param screenTag тэг экрана.
 *
 * @constructor
 * Создаёт экземпляр класса.
 */
internal class PayslipMapper(
    private val intentHandler: IntentHandler<Intent>,
    private val resourceProvider: ResourceProvider,
    private val titleFormatter: AchievementListTitleFormatter,
    private val imageUrlFormatter: AchievementListImageUrlFormatter,
    private val screenTag: String
) : ItemInSectionMapper<SalaryDetailsViewItem, Item<*, out RecyclerView.ViewHolder>> {

    /**
     * Shared by every section that is not an achievement, so mapSection returns this same instance
     * each time instead of allocating new options.
     */
    private val commonSectionOptions: Options = Options(hasTopMargin = false, hasDividers = false)
    /**
     * Card layout for achievement sections. In Rect's left, top, right, bottom order the margins
     * are 8 on three sides and 0 at the bottom. The card also casts a shadow.
     */
    private val achievementOption = SingleCard(cardMarginDp = Rect(8, 8, 8, 0), shadow = true, leading = true)

    /**
     * Создание заглушечной модели элемента списка для неподдержанного варианта данных.
     */
    private fun createStubItem(): DividerItem {
        // Fallback for payloads that map does not recognise. A small divider is shown so the list
        // still gets an item for that position and does not fail.
        return DividerItem(
            model = DividerModel(
                offset = Offset.X3S
            )
        )
    }

    /**
     * Маппинг модели блока расчёта.
     *
     * @param item данные блока расчёта.
     */
    private fun mapCalculation(item: SalaryDetailsViewModel) : CalculationItem {
        // Copies name, subtitle, issued flag and amount straight across. Receive date and amount
        // stay null when the source has none, because of the safe calls.
        return CalculationItem(
            model = CalculationModel(
                title = item.name,
                comment = item.subtitle,
                textColor = when (item.nameTextColor) {
                    // This when is used as a value and has no else branch, so every new TextColor
                    // constant must be mapped here before the code compiles.
                    TextColor.DEFAULT -> ru.gardetra.sbis.design.theme.global_variables.TextColor.DEFAULT
                    // The execution-list colour is shown with the theme's unaccented text colour.
                    TextColor.EXECUTION_LIST -> ru.gardetra.sbis.design.theme.global_variables.TextColor.UNACCENTED
                },
                receiveDate = item.receiveDate?.formatDateShort(),
                isChecked = item.isIssued,
                money = item.value?.toUiModel()
            )
        )
    }

    /**
     * Маппинг модели блока погрупповых расчётов.
     *
     * @param item данные блока погрупповых расчётов.
     */
    private fun mapCalculationGroup(item: SalaryDetailsGroupTypeVariant): CalculationGroupItem {
        // Builds the amount and title as a pair. Accrual, penalty, payout and natural-income
        // variants take their title from a string resource keyed by CalculationType. A debt uses
        // its own title text as given. Any other variant throws, unlike map, which logs and falls
        // back to a stub.
        val (value, title) = when (val value = item.value) {
            is Accrual -> value.value.toUiModel() to PlatformSbisString.Res(
                CalculationType.ACCRUAL.titleRes
            )
            is Penalty -> value.value.toUiModel() to PlatformSbisString.Res(
                CalculationType.PENALTY.titleRes
            )
            is Payout -> value.value.toUiModel() to PlatformSbisString.Res(
                CalculationType.PAYOUT.titleRes
            )
            is NaturalIncome -> value.value.toUiModel() to PlatformSbisString.Res(
                CalculationType.NATURAL_INCOME.titleRes
            )
            is Debt -> value.value.toUiModel() to PlatformSbisString.Value(
                value.title
            )
            else -> throw IllegalStateException(
                "Не поддержанный тип варианта ${SalaryDetailsGroupTypeVariant::class.java.name} = ${item.type}"
            )
        }

        // The group item shows only the title and amount built above, with no click handling.
        return CalculationGroupItem(
            model = CalculationGroupModel(
                title = title,
                money = value
            )
        )
    }

    /**
     * Маппинг модели блока итогов расчёта.
     *
     * @param item данные блока итогов.
     */
    private fun mapTotal(item: SalaryDetailsTotalViewModel) : TotalItem {
        // Tapping the total only sends HandleClickOnChangeSettlementType. Changing the settlement
        // type is left to whoever handles the intent, and the list is re-mapped from the new data.
        // screenTag is passed into the model unchanged.
        return TotalItem(
            model = TotalModel(
                settlementTitleRes = when (item.type) {
                    // The generated SettlementType is converted to the screen's own SettlementType
                    // of the same name, only to read its titleRes. For example, WITH_NDFL maps to
                    // the local WITH_NDFL title resource.
                    SettlementType.TOTAL -> ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType.TOTAL
                    SettlementType.WITH_NDFL -> ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType.WITH_NDFL
                    SettlementType.WITHOUT_NDFL -> ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType.WITHOUT_NDFL
                }.titleRes,
                money = item.value.toUiModel(),
                screenTag = screenTag
            ),
            viewHolderHelper = TotalViewHolderHelper(
                listener = {
                    intentHandler.accept(Intent.HandleClickOnChangeSettlementType)
                }
            )
        )
    }

    /**
     * Конвертирует тип достижения из представления уровня данных в представление модуля достижений.
     *
     * @receiver тип достижения для конвертации.
     */
    private fun PivRegulationType.toAchievementsFeatureType(): AchievementsType = when (this) {
        // The match is exhaustive with no else branch, so a new PivRegulationType constant must be
        // added here too. It is used when building the SelectAchievement intent.
        PivRegulationType.ENCOURAGEMENT -> AchievementsType.ENCOURAGEMENT
        PivRegulationType.PENALTY -> AchievementsType.PENALTY
    }

    /**
     * The entry point for each list element. The payload is unwrapped twice (item.value.value) and
     * its runtime type chooses the builder. Unknown payloads do not throw: they are logged and
     * replaced by a stub.
     */
    override fun map(item: SalaryDetailsViewItem, defaultClickAction: (SalaryDetailsViewItem) -> Unit): Item<*, out RecyclerView.ViewHolder> = when (val value = item.value.value) {
        is SalaryDetailsTotalViewModel -> mapTotal(value)
        is SalaryDetailsGroupTypeVariant -> mapCalculationGroup(value)
        is SalaryDetailsViewModel -> mapCalculation(value)
        is ShowMore -> {
            // The show-more toggle carries its expanded state and toggleId in the model. Its click
            // sends only Intent.ToggleShowMore, with no block id attached. needSendSelectionEvent
            // is set so that selection is reported for this clickable item.
            ShowMoreItem(
                model = ShowMoreModel(
                    isExpanded = value.isExpanded,
                    toggleBlockId = value.toggleId
                ),
                options = ru.gardetra.sbis.list.view.item.Options(
                    clickAction = {
                        intentHandler.accept(Intent.ToggleShowMore)
                    },
                    isClickable = true,
                    needSendSelectionEvent = true
                )
            )
        }
        is PivShortViewModel -> {
            // The shared achievement mapper builds the card from the formatters and resource
            // provider. The click handler captures this entry's docUuid and regulation type, so
            // each card opens its own achievement.
            value.mapAchievement(
                titleFormatter = titleFormatter,
                imageUrlFormatter = imageUrlFormatter,
                resourceProvider = resourceProvider,
                clickHandler = {
                    intentHandler.accept(
                        Intent.SelectAchievement(
                            docUUID = value.docUuid,
                            type = value.regulation.type.toAchievementsFeatureType()
                        )
                    )
                }
            )
        }
        else -> {
            // The unmatched payload is logged as an error with its string form, so a missing
            // branch shows up in logs instead of crashing the screen.
            Timber.e("Не поддержан вариант $value на экране расчётного листка.")
            createStubItem()
        }
    }

    /**
     * Called per entry, alongside map, to decide how the entry's section is laid out.
     */
    override fun mapSection(item: SalaryDetailsViewItem): SectionOptions {
        // The check uses the wrapper's own isPivShortViewModel rather than a type test on the
        // payload. It must agree with the PivShortViewModel branch in map so that achievement
        // items get card sections.
        return if (item.value.isPivShortViewModel()) {
            // A new Options object is built on each call here. Only the card option is shared,
            // reused from achievementOption. Top margin and dividers are off, as in the common
            // options.
            Options(
                hasTopMargin = false,
                cardOption = achievementOption,
                hasDividers = false
            )
        } else {
            // All other payload types, including unsupported ones that map turns into stubs, use
            // the shared flat layout with no top margin and no dividers.
            commonSectionOptions
        }
    }
}
