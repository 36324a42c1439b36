/*
 * Folder row delegate that reuses the shared StatusViewHolder binding with the folder layout,
 * under viewType 1, which differs from the other delegates' types.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import ru.gardetra.sbis.status.R

class FolderStatusAdapterDelegate(
    clickListener: OnStatusClickListener,
    stateObservable: StatusItemStateObservable
) : AbstractStatusAdapterDelegate(clickListener, stateObservable) {

    override val viewType: Int
        get() = ITEM_TYPE

    override val layoutId = R.layout.status_item_status_folder

    companion object {

        /**
         * Тип ячейки папки статуса.
         */
        const val ITEM_TYPE = 1
    }
}
