package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner

import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.BannerModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.ClosestPaymentBannerView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.Intent

/**
 * Фабрика для [BannerViewHolder].
 *
 * @constructor
 *
 * @param intentHandler обработчик намерений
 * @param useLargePadding использовать ли большие отступы
 */
internal class ClosestPaymentBannerViewHolderHelper(
    private val useLargePadding: Boolean,
    private val intentHandler: IntentHandler<Intent>,
) : ViewHolderHelper<BannerModel, BannerViewHolder> {

    /**
     * @see BannerViewHolder.bind
     * @suppress
     */
    override fun bindToViewHolder(data: BannerModel, viewHolder: BannerViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * @see BannerViewHolder
     * @suppress
     */
    override fun createViewHolder(parentView: ViewGroup): BannerViewHolder {
        // Padding is fixed when the view is created, so it applies to every banner made by this
        // helper.
        val view = ClosestPaymentBannerView(parentView.context, useLargePadding = useLargePadding)
        // Listeners are attached once per created view rather than on each bind. They send fixed
        // intents that don't depend on the bound model.
        view.setListenerWantMoreButton {
            intentHandler.accept(Intent.ProcessClickOnRequestAdvance)
        }
        view.setListenerCancelEarlyAdvanceButton {
            intentHandler.accept(Intent.CancelRequestedAdvance)
        }
        // The message and detail message come straight from the view's callback and go into the
        // intent unchanged.
        view.setListenerInfoButton { message, detailMessage ->
            intentHandler.accept(Intent.InfoButtonClick(message = message, detailMessage = detailMessage))
        }
        return BannerViewHolder(view)
    }
}
