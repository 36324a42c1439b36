package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.BannerModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.ClosestPaymentBannerView

/**
 * Холдер для отображения баннера о ближайшей выплате.
 *
 * @constructor
 *
 * @param bannerView вью баннера
 *
 * @see ClosestPaymentBannerView
 * @see BannerModel
 */
internal class BannerViewHolder(
    private val bannerView: ClosestPaymentBannerView
) : RecyclerView.ViewHolder(bannerView) {

    /**
     * Привязка модели представления к холдеру.
     *
     * @param model модель представления
     *
     * @see BannerModel
     * @suppress
     */
    fun bind(model: BannerModel) {
        // The holder keeps no state of its own. Everything shown comes from the view's bind, which
        // runs again with each new model when the holder is reused.
        bannerView.bind(model)
    }
}
