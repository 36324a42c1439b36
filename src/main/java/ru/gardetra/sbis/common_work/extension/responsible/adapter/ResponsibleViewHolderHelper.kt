/*
 * Shows one responsible person as a list row and sends taps on the row and its parts to callbacks
 * the owner supplies. The helper keeps five callbacks and hands them to every holder built in
 * createViewHolder. bindToViewHolder passes each model to the holder's bind, which fills texts,
 * icon visibility and click listeners. Listeners are set again on every bind, so a reused row acts
 * on the model it last received.
 */
package ru.gardetra.sbis.common_work.extension.responsible.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_work.databinding.ComWItemResponsibleBinding
import ru.gardetra.sbis.common_work.extension.responsible.model.ResponsibleModel
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.UUID

class ResponsibleViewHolderHelper(
    private val onResponsibleClick: (ResponsibleModel) -> Unit,
    private val onCallToResponsible: (List<String>) -> Unit,
    private val onVideoCallToResponsible: (UUID) -> Unit,
    private val onMessageToResponsible: (UUID) -> Unit,
    private val openResponsibleCard: (UUID) -> Unit
) : ViewHolderHelper<ResponsibleModel, ResponsibleViewHolderHelper.ResponsibleViewHolder> {

    /**
     * ViewHolder ответственного.
     */
    class ResponsibleViewHolder(
        private val binding: ComWItemResponsibleBinding,
        private val onResponsibleClick: (ResponsibleModel) -> Unit,
        private val onCallToResponsible: (List<String>) -> Unit,
        private val onVideoCallToResponsible: (UUID) -> Unit,
        private val onMessageToResponsible: (UUID) -> Unit,
        private val openResponsibleCard: (UUID) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Установить данные.
         *
         * @param data - данные ответственного
         */
        fun bind(data: ResponsibleModel) =
            with(binding) {
                // A tap on the row passes the whole model. The other taps need personId and do
                // nothing without it.
                root.setOnClickListener { onResponsibleClick(data) }
                comWResponsibleAvatar.data = data.executorAvatarData
                // When personId is null, the avatar stays clickable but the tap does nothing.
                comWResponsibleAvatar.setOnClickListener {
                    data.personId?.let(openResponsibleCard)
                }
                comWResponsibleName.text = data.name
                // A tap on the name starts a message, not the card, which is opened from the
                // avatar.
                comWResponsibleName.setOnClickListener {
                    data.personId?.let(onMessageToResponsible)
                }
                // Hidden for both null and an empty string. The text is still assigned, so a
                // reused row never keeps an old department.
                comWResponsibleDepartment.isVisible = !data.department.isNullOrEmpty()
                comWResponsibleDepartment.text = data.department
                comWResponsiblePhoneCallIcon.setSabyIcon(SabyIcon.Icon.phoneNull)
                // Shown only when there is at least one number. The full list goes to the
                // callback, which chooses the number to call.
                comWResponsiblePhoneCallIcon.isVisible = data.phoneNumbers.isNotEmpty()
                comWResponsiblePhoneCallIcon.setOnClickListener {
                    onCallToResponsible.invoke(data.phoneNumbers)
                }
                comWResponsibleVideoCallIcon.setSabyIcon(SabyIcon.Icon.videoCallNull)
                // Needs both the flag and an id. With videoCallAvailable true and personId null,
                // the icon stays hidden.
                comWResponsibleVideoCallIcon.isVisible =
                    data.videoCallAvailable && data.personId != null
                comWResponsibleVideoCallIcon.setOnClickListener {
                    data.personId?.let(onVideoCallToResponsible)
                }
            }
    }

    override fun bindToViewHolder(data: ResponsibleModel, viewHolder: ResponsibleViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): ResponsibleViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return ResponsibleViewHolder(
            binding = ComWItemResponsibleBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            ),
            onResponsibleClick = onResponsibleClick,
            onCallToResponsible = onCallToResponsible,
            onVideoCallToResponsible = onVideoCallToResponsible,
            onMessageToResponsible = onMessageToResponsible,
            openResponsibleCard = openResponsibleCard
        )
    }
}
