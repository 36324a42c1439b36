/*
 * Shows encryption participants with the universal two-way pagination adapter. View type 1
 * inflates the participant layout, and every other type goes to the base adapter.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.view.ViewGroup

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Адаптер для списка участников шифрования
 */
internal class EncryptionParticipantsAdapter : UniversalTwoWayPaginationAdapter<EncryptionParticipantVM>() {

    init {
        // Switches off the base adapter's empty holder at the bottom of the list.
        mWithBottomEmptyHolder = false
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<EncryptionParticipantVM> {
        // Items reach the participant layout only if the mapper was created with itemViewType 1.
        // Any other value falls back to the base holders.
        return if (viewType == 1) {
            UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.attachments_encryption_participant,
                    parent
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
