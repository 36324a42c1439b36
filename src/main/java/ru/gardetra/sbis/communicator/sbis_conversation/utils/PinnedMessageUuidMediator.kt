package ru.gardetra.sbis.communicator.sbis_conversation.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Передаёт [PinnedMessageResult] из списка закреплённых сообщений в переписку через результаты фрагментов.
 */
internal class PinnedMessageUuidMediator {

    /** Передать результат [result] от фрагмента [fragment] тому, кто его показал. */
    fun provideResult(fragment: Fragment, result: PinnedMessageResult) {
        fragment.parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
    }

    /** Получать результаты фрагментов, показанных в [fragment], пока жив [owner]. */
    fun observeResult(fragment: Fragment, owner: LifecycleOwner, onResult: (PinnedMessageResult) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, bundle ->
            @Suppress("DEPRECATION")
            bundle.getParcelable<PinnedMessageResult>(RESULT_KEY)?.let(onResult)
        }
    }

    private companion object {
        const val REQUEST_KEY = "PINNED_MESSAGE_RESULT"
        const val RESULT_KEY = "PINNED_MESSAGE"
    }
}
