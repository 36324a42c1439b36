/*
 * Opens the card for the person a notification refers to. Candidates get a web view of the
 * notification's webUrl, and other contacts that carry callerPersonUid get a native person card
 * from the injected factory. invoke hands the delegate a builder that reads contactOwnerType and
 * callerPersonUid from the notification's view model, picks the fragment and tags it with the
 * notification UUID. When neither case applies, the builder yields null and nothing is tagged.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.notification.ContactOwnerType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory

/**
 * Действие открытия карточки сотрудника/кандидата.
 */
internal object PersonCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    /**
     * The candidate check runs first. A candidate notification that also has callerPersonUid still
     * goes to the web view, and one without webUrl yields null rather than falling back to the
     * person card.
     */
    private fun getCardFragment(notification: TransferModel, openArgs: FragmentOpenArgs): Fragment? =
        with(notification) {
            val isCandidate =
                ContactOwnerType.fromValue(viewModel.getAsString("contactOwnerType")) == ContactOwnerType.CANDIDATE
            // The value is parsed with UUIDUtils.fromString, and the result decides the second
            // branch.
            val callerPersonUid = viewModel.getAsStringNonEmpty("callerPersonUid")?.let(UUIDUtils::fromString)
            when {
                isCandidate -> webUrl?.let { getWebViewFragment(it, openArgs) }
                callerPersonUid != null -> callerPersonUid.let { personCardUuid ->
                    val personCardFragmentFactory =
                        NotificationPlugin.singletonComponent.dependency.personCardFragmentFactory
                    // A missing factory is passed to safeThrow with an
                    // UnsupportedOperationException. If that call returns, the builder gets null,
                    // so no card opens.
                    if (personCardFragmentFactory == null) {
                        val message = "The \"${PersonCardFragmentFactory::class.java.name}\" is null, action unavailable!"
                        safeThrow(message, UnsupportedOperationException(message))
                        null
                    } else {
                        personCardFragmentFactory.createPersonCardFragment(personCardUuid)
                    }
                }
                else -> null
            }
        }

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) =
        delegate.showFragment(openArgs) {
            // The safe call skips tagging when no fragment was chosen.
            getCardFragment(notification, openArgs)?.withNotificationUuidArgs(notification.notificationUUID)
        }
}
