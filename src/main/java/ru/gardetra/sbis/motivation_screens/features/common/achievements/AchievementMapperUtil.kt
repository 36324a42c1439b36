/*
 * Turns one short achievement view model from the controller into a RecyclerView list item.
 * mapAchievement passes the view model to prepareAchievementModel. That step unpacks the value
 * variant through mapAchievementValue, builds an Achievement and converts it with the title and
 * image formatters. toDisplayItem then wraps the result in an AchievementItem. The
 * AchievementListConfig is threaded down to the per-kind map helpers, and a value they filter out
 * comes back as null. Badge, avatar and coin icon URLs all pass through
 * UrlUtils.checkAndFormatUrlWithHost before use.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation.generated.Money
import ru.gardetra.sbis.motivation.generated.MoneyWithVirtualCoin
import ru.gardetra.sbis.motivation.generated.Percent
import ru.gardetra.sbis.motivation.generated.PercentWithVirtualCoin
import ru.gardetra.sbis.motivation.generated.PivAuthorViewModel
import ru.gardetra.sbis.motivation.generated.PivRegulationType
import ru.gardetra.sbis.motivation.generated.PivShortViewModel
import ru.gardetra.sbis.motivation.generated.PivValueVariant
import ru.gardetra.sbis.motivation.generated.Quantity
import ru.gardetra.sbis.motivation.generated.QuantityWithVirtualCoin
import ru.gardetra.sbis.motivation.generated.VirtualCoin
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementItem
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementModel
import ru.gardetra.sbis.motivation_screens.features.common.model.PersonModel
import ru.gardetra.sbis.motivation_screens.features.common.model.person_name.PersonName
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter

/**
 * Single shared config, created once when the file loads and used whenever a caller passes no
 * config of its own.
 */
private val defaultConfig = AchievementListConfig()

/**
 * Утилита для маппинга достижений из контроллера в модели для отображения.
 */

fun PivShortViewModel.mapAchievement(
    titleFormatter: AchievementListTitleFormatter,
    imageUrlFormatter: AchievementListImageUrlFormatter,
    resourceProvider: ResourceProvider,
    listConfig: AchievementListConfig = defaultConfig,
    clickHandler: ((model: AchievementModel) -> Unit)? = null,
): Item<out Any, out RecyclerView.ViewHolder> = prepareAchievementModel(
    this,
    titleFormatter,
    imageUrlFormatter,
    listConfig,
    resourceProvider,
).toDisplayItem(clickHandler)

/**
 * Распаковка обертки и преобразование для единообразного отображения на клиенте с возвратом Triple<> для [Achievement]
 */
@VisibleForTesting
fun mapAchievementValue(
    vm: PivValueVariant,
    listConfig: AchievementListConfig
): Triple<AchievementValue?, AchievementValue?, String?> =
    when (val variantValue = vm.value) {
        is Percent -> Triple(
            first = variantValue.mapPercent(listConfig),
            second = null,
            third = null
        )
        is Money -> Triple(
            first = variantValue.mapMoney(listConfig),
            second = null,
            third = null
        )
        is Quantity -> Triple(
            first = variantValue.mapQuantity(listConfig),
            second = null,
            third = null
        )
        is VirtualCoin -> variantValue.mapVirtualCoin(listConfig).let { virtualCoin ->
            Triple(
                first = virtualCoin,
                second = null,
                third = variantValue.info.url.takeIf { virtualCoin != null }
            )
        }
        is PercentWithVirtualCoin -> variantValue.percentValue.mapPercent(listConfig).run {
            // Inside run, this is the mapped percent or null. The coin is mapped separately so the
            // triple can keep it even when the percent was filtered out.
            val virtualCoin = variantValue.virtualCoinValue.mapVirtualCoin(listConfig)

            // first is simply this, because when this is non-null the condition already holds. The
            // icon URL is kept only if at least one value survived. With ignoreZeroValues, percent
            // 0 and coin 5 give (null, coin, url), while percent 0 and coin 0 give (null, null,
            // null).
            Triple(
                first = this.takeIf { this != null || virtualCoin != null },
                second = virtualCoin,
                third = variantValue.virtualCoinValue.info.url.takeIf { this != null || virtualCoin != null }
            )
        }
        is MoneyWithVirtualCoin -> variantValue.moneyValue.mapMoney(listConfig).run {
            // Same pattern as the percent case, with the money value as the receiver.
            val virtualCoin = variantValue.virtualCoinValue.mapVirtualCoin(listConfig)

            // first equals the mapped money. The URL is kept only if either the money or the coin
            // survived filtering.
            Triple(
                first = this.takeIf { this != null || virtualCoin != null },
                second = virtualCoin,
                third = variantValue.virtualCoinValue.info.url.takeIf { this != null || virtualCoin != null }
            )
        }
        is QuantityWithVirtualCoin -> variantValue.quantityValue.mapQuantity(listConfig).run {
            // Same pattern again, with the mapped quantity as the receiver.
            val virtualCoin = variantValue.virtualCoinValue.mapVirtualCoin(listConfig)

            // first equals the mapped quantity. The URL is kept only if either the quantity or the
            // coin survived filtering.
            Triple(
                first = this.takeIf { this != null || virtualCoin != null },
                second = virtualCoin,
                third = variantValue.virtualCoinValue.info.url.takeIf { this != null || virtualCoin != null }
            )
        }
        else -> Triple<AchievementValue?, AchievementValue?, String?>(null, null, null)
    }.run {
        // The URL from every branch, including the null from the else branch, goes through
        // checkAndFormatUrlWithHost here, once. This is why the branches above carry the raw
        // info.url.
        copy(
            third = UrlUtils.checkAndFormatUrlWithHost(third)
        )
    }

/**
 * Money is dropped only when ignoreZeroValues is set and the amount converts to 0.0. Otherwise it
 * is converted with toUiModel, so a zero amount is still shown when filtering is off.
 */
private fun Money.mapMoney(listConfig: AchievementListConfig) =
    if (!listConfig.ignoreZeroValues || value.toDouble() != 0.0) {
        AchievementValue.Money(
            this.toUiModel()
        )
    } else {
        null
    }

/**
 * Any percent is hidden when ignorePercentValues is set, whatever its size. ignoreZeroValues hides
 * only 0. Example: ignorePercentValues false, ignoreZeroValues true and value 15 give
 * Percent(15.0).
 */
private fun Percent.mapPercent(listConfig: AchievementListConfig) =
    if (listConfig.ignorePercentValues || (listConfig.ignoreZeroValues && value.toDouble() == 0.0)) {
        null
    } else {
        AchievementValue.Percent(value.toDouble())
    }

/**
 * Quantity is a Long, so the zero check is an exact comparison with 0L.
 */
private fun Quantity.mapQuantity(listConfig: AchievementListConfig) =
    if (listConfig.ignoreZeroValues && value == 0L) {
        null
    } else {
        AchievementValue.Quantity(value)
    }

/**
 * The zero check uses info.value. The coin's name, icon URL and value are copied as they are into
 * VirtualCoinInfo.
 */
private fun VirtualCoin.mapVirtualCoin(listConfig: AchievementListConfig) =
    if (listConfig.ignoreZeroValues && info.value == 0L) {
        null
    } else {
        AchievementValue.VirtualCoin(
            VirtualCoinInfo(
                name = info.name,
                iconUrl = info.url,
                type = info.type.let {
                    // Maps the generated coin type to the screen-side enum one to one. Because
                    // this when is an expression over an enum, a new generated constant stops
                    // compilation until it is mapped here.
                    when (it) {
                        ru.gardetra.sbis.motivation.generated.VirtualCoinType.NONE -> VirtualCoinType.NONE
                        ru.gardetra.sbis.motivation.generated.VirtualCoinType.FIXED -> VirtualCoinType.FIXED
                        ru.gardetra.sbis.motivation.generated.VirtualCoinType.PERCENT -> VirtualCoinType.PERCENT
                        ru.gardetra.sbis.motivation.generated.VirtualCoinType.PER_COUNT -> VirtualCoinType.PER_COUNT
                    }
                },
                value = info.value,
            )
        )
    }


/**
 * Builds the domain Achievement and converts it into the display model. Author is optional, and a
 * missing badge URL becomes an empty string.
 */
private fun prepareAchievementModel(
    viewModel: PivShortViewModel,
    titleFormatter: AchievementListTitleFormatter,
    imageUrlFormatter: AchievementListImageUrlFormatter,
    listConfig: AchievementListConfig,
    resourceProvider: ResourceProvider

): AchievementModel {
    // Unpacks the triple as first value, second (coin) value and coin icon URL, in that order.
    val (value, virtualCoin, virtualCoinUrl) = mapAchievementValue(viewModel.values, listConfig)

    return Achievement(
        docUUID = viewModel.docUuid,
        type = when (viewModel.regulation.type) {
            PivRegulationType.PENALTY -> AchievementsType.PENALTY
            PivRegulationType.ENCOURAGEMENT -> AchievementsType.ENCOURAGEMENT
        },
        regulationName = viewModel.regulation.name,
        name = viewModel.name,
        author = viewModel.author?.toPersonModel(),
        calculationPeriod = viewModel.calcPeriod,
        receiveDate = viewModel.receiveDate,
        badgeUrl = UrlUtils.checkAndFormatUrlWithHost(viewModel.badgeUrl) ?: "",
        commonComment = viewModel.commonComment,
        personalComment = viewModel.personalComment,
        firstValue = value,
        secondValue = virtualCoin,
        virtualIconUrl = virtualCoinUrl,
    ).toModel(titleFormatter, imageUrlFormatter, resourceProvider)
}

/**
 * Without a handler the item gets Options.noClickAction. Otherwise it gets a lambda that passes
 * this same model to the handler. Every item is drawn with a divider.
 */
private fun AchievementModel.toDisplayItem(
    clickHandler: ((model: AchievementModel) -> Unit)? = null) = AchievementItem(
    model = this,
    options = Options(
        clickAction = this.let { model ->
            if (clickHandler == null) Options.noClickAction else { -> clickHandler.invoke(model) }
        },
        hasDivider = true
    )
)

/**
 * Converts the achievement author into a PersonModel. A missing avatar URL becomes an empty
 * string.
 */
private fun PivAuthorViewModel.toPersonModel(): PersonModel = PersonModel(
    uuid = personUuid,
    photoUrl = UrlUtils.checkAndFormatUrlWithHost(avatarUrl) ?: "",
    photoDecoration = personDecoration,
    name = PersonName(name),
    position = position
)
