package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationFragment

/**
 * Фасад фичи информации о сообщении.
 */
internal object MessageInformationFeatureFacade {

    /** Фрагмент информации о сообщении; [arguments] - экстры интента экрана. */
    fun createMessageInformationFragment(arguments: Bundle): Fragment =
        MessageInformationFragment().apply { this.arguments = arguments }
}
