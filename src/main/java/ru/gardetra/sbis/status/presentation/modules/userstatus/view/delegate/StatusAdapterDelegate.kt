/*
 * Delegate for ordinary status rows: the shared StatusViewHolder binding with the status layout,
 * under viewType 2.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import ru.gardetra.sbis.status.R

class StatusAdapterDelegate(
    clickListener: OnStatusClickListener,
    stateObservable: StatusItemStateObservable
) : AbstractStatusAdapterDelegate(clickListener, stateObservable) {

    override val viewType: Int
        get() = ITEM_TYPE

    /**
     * Layout resource inflated by the base class's onCreateViewHolder.
     */
    override val layoutId = R.layout.status_item_status

    companion object {

        /**
         * Тип ячейки статуса.
         */
        const val ITEM_TYPE = 2
    }
}
