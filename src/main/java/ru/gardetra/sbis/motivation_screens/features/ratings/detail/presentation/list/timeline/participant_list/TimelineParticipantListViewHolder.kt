/*
 * Shows one timeline entry with its date, title, comment and a collage of participant avatars.
 * When the root view is first attached, the avatar view gets a view pool. That pool comes from the
 * nearest ancestor whose tag holds one, so cells can share it, or is created new. bind copies the
 * model into the views and sets their visibility.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list

import android.view.View
import android.view.ViewParent

import androidx.core.view.doOnAttach
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineParticipantsListBinding

internal class TimelineParticipantListViewHolder(
    private val binding: MotivationRatingDetailsCellTimelineParticipantsListBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The pool is chosen once, when the holder is first attached to a parent.
        binding.root.doOnAttach {
            // This runs after attach, so the root's parent is set; without a parent the search
            // below would always create a new pool.
            binding.motivationRatingDetailsParticipantsAvatars.setViewPool(this.getViewPool())
        }
    }

    // Reuses a pool stored in the tag of an ancestor view, otherwise creates a new one
    private fun getViewPool(): PersonCollageLineViewPool {
        var parent: ViewParent? = binding.root.parent
        var view: View? = null
        // Walks up the parents and stops at the first View whose tag is a
        // PersonCollageLineViewPool; parents that are not Views are passed over.
        while (parent != null) {
            if (parent is View && parent.tag is PersonCollageLineViewPool) {
                view = parent
                break
            }
            parent = parent.parent
        }
        if (view == null) {
            return PersonCollageLineViewPool(binding.root.context)
        }
        return view.tag as PersonCollageLineViewPool
    }

    fun bind(model: TimelineParticipantListModel) {
        with(binding) {
            motivationRatingDetailsDate.text = model.receiveDate
            // isInvisible keeps the date's space in the layout, while the comment and avatars use
            // isGone and collapse.
            motivationRatingDetailsDate.isInvisible = !model.dateIsVisible
            motivationRatingDetailsTitle.text = model.title
            motivationRatingDetailsComment.text = model.comment
            motivationRatingDetailsComment.isGone = !model.commentIsVisible
            motivationRatingDetailsParticipantsAvatars.isGone = !model.participantsIsVisible
            motivationRatingDetailsParticipantsAvatars.setDataList(model.participants)
            motivationRatingDetailsParticipantsAvatars.setTotalCount(model.allParticipantsCount)
        }
    }
}
