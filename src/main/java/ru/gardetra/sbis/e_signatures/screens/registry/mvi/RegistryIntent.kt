/*
 * Lists every event the registry screen can receive, as a sealed set so a `when` over it can be
 * exhaustive. Events with no payload are data objects; the rest are classes carrying the value the
 * event needs.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData
import ru.gardetra.sbis.our_organisations.feature.data.Organisation

/**
 * Intent for registry screen.
 */
internal sealed interface RegistryIntent {
    class RegistrationCompleted(val result: RegistrationResult) : RegistryIntent
    data object Refreshed : RegistryIntent
    data object InputDismissed : RegistryIntent
    data object AddClicked : RegistryIntent
    class PasswordEntered(val password: String) : RegistryIntent
    class OptionClicked(val option: Option) : RegistryIntent
    /**
     * The organization is nullable, so this event may be sent with no organization at all.
     */
    class OrganizationSelected(val organization: Organisation?) : RegistryIntent
    class AutoselectionChanged(val isEnabled: Boolean) : RegistryIntent
    class RegistryItemClicked(val itemData: RegistryItemData) : RegistryIntent
}
