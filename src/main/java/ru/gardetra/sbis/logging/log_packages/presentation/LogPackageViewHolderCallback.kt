/*
 * Adds a swipe-to-delete menu to bound log package rows. After each bind it tags the row's
 * swipeable layout with the item's uuid. It then installs a single red delete icon that asks the
 * interactor to remove that package.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.annotation.SuppressLint
import javax.inject.Inject
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

class LogPackageViewHolderCallback @Inject constructor(
        private val interactor: LogPackageInteractor
) : ViewHolderCallback {

    /**
     * Suppresses the lint check for the Disposable returned by subscribe below, which is ignored.
     */
    @SuppressLint("CheckResult")
    override fun afterBindToViewHolder(item: Any, holder: DataBindingViewHolder) {
        // Items of any other type are left untouched.
        if (item is LogPackageItemViewModel) {
            // If the row layout lacks this view, the lookup returns null and the apply block is
            // skipped.
            val swipeableLayout = holder.itemView.findViewById<SwipeableLayout>(R.id.logging_swipeable_layout)
            swipeableLayout?.apply {
                // Both calls run on every bind, so a recycled holder gets the current item's uuid
                // and delete action.
                setItemUuid(item.uuid.toString())
                menu = listOf(
                        IconItem(
                                SwipeIcon(SbisMobileIcon.Icon.smi_delete),
                                SwipeItemStyle.RED
                        ) {
                            // The success and error callbacks are both empty, so the removal's
                            // outcome is not handled here, and the subscription is not kept.
                            interactor.removeLogPackage(item.uuid).subscribe({}, {})
                        }
                )
            }
        }
    }

}
