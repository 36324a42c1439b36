/*
 * Navigation contract for the read status list: show the filter picker anchored to a view, and
 * open a recipient's profile by UUID.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageReadStatus

interface ReadStatusListRouter {

    /**
     * Показать фрагмент выбора фильтра.
     */
    fun showFilterSelection(fragment: Fragment, currentStatus: MessageReadStatus, anchorView: View)

    /**
     * Открыть карточку получателя.
     */
    fun showProfile(uuid: UUID)
}
