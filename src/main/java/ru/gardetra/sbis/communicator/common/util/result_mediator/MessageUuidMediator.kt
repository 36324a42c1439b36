package ru.gardetra.sbis.communicator.common.util.result_mediator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Посредник передачи идентификатора сообщения между фрагментами через результаты фрагментов.
 */
class MessageUuidMediator {

    /** Слушать идентификаторы сообщений [listener], которые дочерние фрагменты [fragment] передают ему. */
    fun setResultListener(fragment: Fragment, listener: (UUID) -> Unit) {
        fragment.childFragmentManager.setFragmentResultListener(MESSAGE_UUID_RESULT_KEY, fragment) { _, bundle ->
            (bundle.getSerializable(MESSAGE_UUID_RESULT_KEY) as? UUID)?.let(listener)
        }
    }

    /** Передать идентификатор сообщения [result] от фрагмента [fragment] его родителю. */
    fun provideResult(fragment: Fragment, result: UUID) {
        fragment.parentFragmentManager.setFragmentResult(MESSAGE_UUID_RESULT_KEY, bundleOf(MESSAGE_UUID_RESULT_KEY to result))
    }

    private companion object {
        const val MESSAGE_UUID_RESULT_KEY = "MESSAGE_UUID_RESULT_KEY"
    }
}
