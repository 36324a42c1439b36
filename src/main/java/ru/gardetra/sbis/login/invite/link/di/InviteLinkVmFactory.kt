/*
 * Builds the InviteLinkVM for InviteLinkFragment and passes it the injected router, the invite
 * procedure and a SavedStateHandle. Before building, it copies the fragment's arguments into the
 * handle, so the view model can read its parameters from saved state.
 */
package ru.gardetra.sbis.login.invite.link.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter
import ru.gardetra.sbis.login.invite.link.presentation.InviteLinkFragment
import ru.gardetra.sbis.login.invite.link.presentation.InviteLinkVM

/**
 * Фабрика для создания [InviteLinkVM].
 */
internal class InviteLinkVmFactory @Inject constructor(
    private val fragment: InviteLinkFragment,
    private val hostRouter: InviteHostRouter,
    private val procedure: InviteProcedure,
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel?> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
        // Only InviteLinkVM is supported, so any other class throws here instead of reaching the
        // unchecked cast below.
        if (modelClass != InviteLinkVM::class.java)
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")

        // Copies only the keys the handle lacks, so values already restored in the handle win over
        // the original arguments.
        fragment.arguments?.let { args ->
            args.keySet().forEach { argKey -> if (!handle.contains(argKey)) handle[argKey] = args.get(argKey) }
        }
        return InviteLinkVM(handle, hostRouter, procedure) as VM
    }
}
