package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view.BannerModel

/**
 * Элемент списка, отображаемый в виде баннера о ближайшей выплате.
 *
 * @constructor
 *
 * @param model модель баннера
 * @param viewHolderHelper фабрика [BannerViewHolder]
 * @param options опции отображения
 */
internal class ClosestPaymentBannerItem(
    model: BannerModel,
    viewHolderHelper: ClosestPaymentBannerViewHolderHelper,
    options: ItemOptions = Options(
        hasDivider = true
    )
): Item<BannerModel, BannerViewHolder>(
    data = model, viewHolderHelper = viewHolderHelper, options = options
)
