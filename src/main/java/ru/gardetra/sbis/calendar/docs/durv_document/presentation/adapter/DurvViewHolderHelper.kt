/*
 * Connects DrvCardViewHolder to the list's ViewHolderHelper: it inflates a card, gives the holder
 * the current account's person id as a UUID, passes binding through to bind, and on recycling runs
 * the default step before cancelling the holder's pending description load.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.docs.durv_document.data.DrvDocModel
import ru.gardetra.sbis.calendar.docs.durv_document.databinding.DurvDocumentItemBinding
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class DurvViewHolderHelper(
    private val loginInterface: LoginInterface
): ViewHolderHelper<DrvDocModel, DrvCardViewHolder> {
    override val viewHolderType: Any
        get() = super.viewHolderType

    override fun createViewHolder(parentView: ViewGroup): DrvCardViewHolder {
        // The person id is read once per created holder, so each holder keeps the account that was
        // current when it was made.
        return DrvCardViewHolder(
            DurvDocumentItemBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            ),
            UUIDUtils.fromString(loginInterface.currentAccount?.personId)
        )
    }

    override fun bindToViewHolder(data: DrvDocModel, viewHolder: DrvCardViewHolder) {
        viewHolder.bind(data)
    }

    override fun recycleViewHolder(viewHolder: DrvCardViewHolder) {
        super.recycleViewHolder(viewHolder)
        viewHolder.onCleared()
    }

    override fun update(model: DrvDocModel, holder: DrvCardViewHolder) {
        super.update(model, holder)
    }

}
