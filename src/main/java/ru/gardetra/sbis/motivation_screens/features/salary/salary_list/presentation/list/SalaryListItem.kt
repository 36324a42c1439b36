/*
 * Models the rows of a salary list and turns each row into a RecyclerView item for display. A
 * sealed interface gives every row variant a UUID and a toDisplayModel method that receives the
 * same four collaborators, and each variant uses only the ones it needs. Banner maps a generated
 * banner view model into UI models, Total, Year and Month format their sums through the shared
 * formatSum helper, and Stub becomes a divider. Month writes its badges into the badges manager it
 * is given, so converting rows changes the state of that shared manager.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list

import androidx.recyclerview.widget.RecyclerView

import java.math.RoundingMode
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation.generated.BannerButtonsPropertiesFlags
import ru.gardetra.sbis.motivation.generated.ClosestPaymentBannerViewModel
import ru.gardetra.sbis.motivation.generated.PaymentState as GeneratedPaymentState
import ru.gardetra.sbis.motivation_common.closest_payment.PaymentState
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_common.money.toUiModel
import ru.gardetra.sbis.motivation_common.utils.formatMoneyWithFraction
import ru.gardetra.sbis.motivation_screens.features.common.achievements.Badge
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerItem
import ru.gardetra.sbis.motivation_screens.features.common.divider.DividerModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgeVM
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesManager
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.ClosestPaymentBannerItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.ClosestPaymentBannerViewHolderHelper
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.BannerButtonsProperties
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.BannerModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.ClosestPaymentModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.EarlyAdvanceModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.month.MonthItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.total.TotalItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.year.YearItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.Intent

sealed interface SalaryListItem {

    /**
     * Each variant takes this as a constructor property, but none of the toDisplayModel
     * implementations read it.
     */
    val id: UUID

    /**
     * Callers pass the same arguments for every variant; no variant uses resourceProvider, only
     * Banner uses intentHandler, and only Month uses manager and defaultClickAction.
     */
    fun toDisplayModel(
        resourceProvider: ResourceProvider,
        manager: BadgesManager,
        defaultClickAction: (SalaryListItem) -> Unit,
        intentHandler: IntentHandler<Intent>
    ): Item<out Any, out RecyclerView.ViewHolder>

    /**
     * The banner view model is nullable; when it is null the row still renders, with
     * isEarlyAdvance false, all buttons hidden and disabled, and null closest-payment and
     * early-advance models.
     */
    data class Banner(
        override val id: UUID,
        val banner: ClosestPaymentBannerViewModel?,
        private val useLargePadding: Boolean,
    ) : SalaryListItem {

        // Each button property is a membership test on the bannerButtons flags, so if only
        // REQUEST_EARLY_ADVANCE_VISIBLE is present the request button is visible but disabled and
        // the cancel button is hidden. The sum is truncated with RoundingMode.DOWN, which rounds
        // toward zero, so 1234.99 becomes 1234. The nullable alreadyRequested stays null when
        // absent. useLargePadding is passed only to the view holder helper.
        override fun toDisplayModel(
            resourceProvider: ResourceProvider,
            manager: BadgesManager,
            defaultClickAction: (SalaryListItem) -> Unit,
            intentHandler: IntentHandler<Intent>
        ): Item<out Any, out RecyclerView.ViewHolder> =
            ClosestPaymentBannerItem(
                BannerModel(
                    banner?.isEarlyAdvance ?: false,
                    banner?.let { banner ->
                        BannerButtonsProperties(
                            requestButtonEnabled = banner.bannerButtons.contains(
                                BannerButtonsPropertiesFlags.REQUEST_EARLY_ADVANCE_ENABLED
                            ),
                            requestButtonVisible = banner.bannerButtons.contains(
                                BannerButtonsPropertiesFlags.REQUEST_EARLY_ADVANCE_VISIBLE
                            ),
                            cancelButtonVisible = banner.bannerButtons.contains(
                                BannerButtonsPropertiesFlags.CANCEL_EARLY_ADVANCE_VISIBLE
                            ),
                        )
                    } ?: BannerButtonsProperties(
                        requestButtonVisible = false,
                        requestButtonEnabled = false,
                        cancelButtonVisible = false,
                    ),
                    banner?.let { banner ->
                        ClosestPaymentModel(
                            closestPaymentDate = banner.closestPayment.paymentDate,
                            paymentState = banner.closestPayment.state.toUiState(),
                            // The closest payment sum is shown without fractional part
                            value = banner.closestPayment.value.toUiModel { it.setScale(0, RoundingMode.DOWN) },
                            propNumber = banner.closestPayment.card,
                            propIsCard = banner.closestPayment.isCard
                        )
                    },
                    banner?.let { banner ->
                        EarlyAdvanceModel(
                            canBeRequested = banner.earlyAdvance.canBeRequested.toUiModel(),
                            alreadyRequested = banner.earlyAdvance.alreadyRequested?.toUiModel(),
                            message = banner.earlyAdvance.message,
                            detailMessage = banner.earlyAdvance.detailMessage,
                            bankNames = banner.earlyAdvance.bankNames
                        )
                    }
                ),
                viewHolderHelper = ClosestPaymentBannerViewHolderHelper(
                    useLargePadding = useLargePadding,
                    intentHandler = intentHandler,
                )
            )

        // The when is an expression with no else branch, so a new generated state stops
        // compilation until it is mapped here.
        private fun GeneratedPaymentState.toUiState(): PaymentState =
            when (this) {
                // Only PAID keeps its name; each of the other four generated states is mapped one
                // to one onto a differently named UI state.
                GeneratedPaymentState.FUTURE -> PaymentState.PLANNED
                GeneratedPaymentState.PAYOUT -> PaymentState.ON_REGISTRATION
                GeneratedPaymentState.PAYMENT -> PaymentState.READY_TO_SHIP
                GeneratedPaymentState.IN_BANK -> PaymentState.IN_THE_BANK
                GeneratedPaymentState.PAID -> PaymentState.PAID
            }
    }

    /**
     * The grand total row; a sum of 0 is shown as empty text rather than a zero amount.
     */
    data class Total(
        override val id: UUID,
        val sum: Long,
    ) : SalaryListItem {

        override fun toDisplayModel(
            resourceProvider: ResourceProvider,
            manager: BadgesManager,
            defaultClickAction: (SalaryListItem) -> Unit,
            intentHandler: IntentHandler<Intent>
        ): Item<out Any, out RecyclerView.ViewHolder> =
            TotalItem(
                model = SalaryListModel.Total(
                    sum = sum.formatSum()
                ),
            )
    }

    /**
     * A year header row with its name and yearly sum.
     */
    data class Year(
        override val id: UUID,
        val name: String,
        val sum: Long,
    ) : SalaryListItem {

        override fun toDisplayModel(
            resourceProvider: ResourceProvider,
            manager: BadgesManager,
            defaultClickAction: (SalaryListItem) -> Unit,
            intentHandler: IntentHandler<Intent>
        ): Item<out Any, out RecyclerView.ViewHolder> =
            YearItem(
                model = SalaryListModel.Year(
                    name = name,
                    sum = sum.formatSum(),
                    hasAverage = sum > 0,
                ),
            )
    }

    /**
     * A month row; month keeps the raw Date so the model can expose it alongside the display name.
     */
    data class Month(
        override val id: UUID,
        val name: String,
        val sum: Long,
        val badges: List<Badge>,
        val month: Date,
    ) : SalaryListItem {

        /**
         * The click action captures this Month instance, so defaultClickAction receives the row
         * data rather than the display item, and each month row is built with a divider.
         */
        override fun toDisplayModel(
            resourceProvider: ResourceProvider,
            manager: BadgesManager,
            defaultClickAction: (SalaryListItem) -> Unit,
            intentHandler: IntentHandler<Intent>
        ): Item<out Any, out RecyclerView.ViewHolder> =
            MonthItem(
                model = SalaryListModel.Month(
                    name = name,
                    sum = sum.formatSum(),
                    badgesManager = manager.also {
                        // also returns the same manager after setData, so when one manager is
                        // passed for several months each call sets its data again and every
                        // resulting model holds that one instance.
                        it.setData(
                            badges.mapToBadgeVM()
                        )
                    },
                    rawMonth = month
                ),
                options = Options(
                    clickAction = { defaultClickAction(this) },
                    hasDivider = true,
                ),
            )

        /**
         * Count is turned into text with a string template, so 3 becomes "3", and its visibility
         * is passed separately. An empty badge list yields an empty list.
         */
        private fun List<Badge>.mapToBadgeVM() = map { badge ->
            BadgeVM(
                url = badge.url,
                count = "${badge.count}",
                countVisible = badge.countIsVisible
            )
        }
    }

    /**
     * A data-less row whose only purpose is spacing; it renders as a divider with the Offset.X3S
     * offset.
     */
    data class Stub(
        override val id: UUID,
    ) : SalaryListItem {

        override fun toDisplayModel(
            resourceProvider: ResourceProvider,
            manager: BadgesManager,
            defaultClickAction: (SalaryListItem) -> Unit,
            intentHandler: IntentHandler<Intent>
        ): Item<out Any, out RecyclerView.ViewHolder> =
            DividerItem(
                model = DividerModel(
                    offset = Offset.X3S,
                ),
            )
    }

    // A zero sum is shown as an empty string
    fun Long.formatSum(): String =
        if (this == 0L) {
            ""
        } else {
            // formatSum is a member extension of the interface, so it can be called only where a
            // SalaryListItem is the receiver, as in the variants above. Only non-zero sums reach
            // this call: the Long is widened to Double and formatted without a fractional part.
            formatMoneyWithFraction(
                value = toDouble(),
                withFractionalPart = false,
            )
        }
}
