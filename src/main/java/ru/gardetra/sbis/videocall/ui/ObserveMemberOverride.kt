/*
 * Maps the coordinator's recognized caller to a member override and applies it to the call view
 * model.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinator
import ru.gardetra.sbis.videocall.data.model.member.MemberOverride

internal class ObserveMemberOverride(
    private val coordinator: CallExtensionCoordinator,
    private val viewModel: CallViewModel
) {
    /**
     * Наблюдает за распознанным звонящим и вызывает [CallViewModel.applyMemberOverride] для каждого состояния, где он есть.
     */
    suspend fun observe() = coordinator.stateFlow
        .mapNotNull {
            // A blank title, subtitle or photo URL becomes null, so a caller with all three blank
            // still yields an override whose fields are all null.
            it.recognizedCaller?.let { caller ->
                MemberOverride(
                    name = caller.title?.takeIf { item -> item.isNotBlank() },
                    description = caller.subtitle?.takeIf { item -> item.isNotBlank() },
                    photoUrl = caller.photoData.photoUrl?.takeIf { item -> item.isNotBlank() }
                )
            }
        }
        .collect {
            // Nothing deduplicates here, so every state that carries a caller applies its override
            // again.
            viewModel.applyMemberOverride(it)
        }
}
