/*
 * Builds the fragments for a conversation's files list and its information screen. The files list
 * goes straight to ConversationFilesFragment. For the information screen, every argument is packed
 * into one Bundle under fixed string keys and handed to
 * ConversationInformationFragment.newInstance, so renaming a key here changes what that fragment
 * receives.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.contract

import android.os.Bundle
import android.os.ParcelUuid
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ConversationInformationFragment
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationTabsAvailability
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** @see ConversationFilesFeature */
internal class ConversationFilesFeatureImpl : ConversationFilesFeature {

    /**
     * Passes the theme UUID through unchanged; no Bundle is built on this path.
     */
    override fun createConversationFilesListFragment(themeId: UUID) =
        ConversationFilesFragment.createConversationFilesListFragment(themeId)

    override fun createConversationInformationFragment(
        conversationUuid: UUID,
        subtitle: String,
        isNewDialog: Boolean,
        isArchived: Boolean,
        type: ConversationType,
        conversationName: String,
        permissions: Permissions?,
        participantsUuids: ArrayList<UUID>,
        participantCount: Int,
        photoData: List<PhotoData>,
        singleParticipant: ConversationInformationParticipantViewData?,
        informationTabsAvailability: ConversationInformationTabsAvailability
    ): Fragment {
        // UUID and ConversationType are stored as Serializable. The nullable permissions and
        // single participant go in as Parcelable, and a null is stored as null rather than being
        // skipped.
        val param = Bundle().apply {
            putSerializable("CONVERSATION_UUID_KEY", conversationUuid)
            putString("CONVERSATION_PARTICIPANTS_SUBTITLE", subtitle)
            putBoolean("CONVERSATION_IS_NEW_KEY", isNewDialog)
            putBoolean("CONVERSATION_IS_ARCHIVED", isArchived)
            putSerializable("CONVERSATION_TYPE_KEY", type)
            putString("CONVERSATION_TITLE_KEY", conversationName)
            putParcelable("chat_permissions", permissions)
            // Each UUID is converted to ParcelUuid, since a parcelable array list holds Parcelable
            // items. The result is cast to ArrayList, as putParcelableArrayList requires.
            putParcelableArrayList(
                "CONVERSATION_PARTICIPANTS_UUIDS_KEY",
                UUIDUtils.toParcelUuids(participantsUuids) as ArrayList<ParcelUuid>
            )
            // participantCount is saved under CONVERSATION_PHOTO_COUNT_KEY, next to the photo
            // list.
            putInt("CONVERSATION_PHOTO_COUNT_KEY", participantCount)
            // asArrayList gives the ArrayList that putParcelableArrayList expects.
            putParcelableArrayList("CONVERSATION_PHOTO_DATA_KEY", photoData.asArrayList())
            putParcelable("CONVERSATION_SINGLE_PARTICIPANT", singleParticipant)
            putParcelable("CONVERSATION_TABS_AVAILABILITY", informationTabsAvailability)
        }
        return ConversationInformationFragment.newInstance(param)
    }
}
