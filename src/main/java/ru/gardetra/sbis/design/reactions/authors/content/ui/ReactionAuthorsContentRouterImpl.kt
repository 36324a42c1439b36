/*
 * Opens a person card activity from the fragment that the router executes on, with an intent built
 * by an optional factory.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import java.util.UUID
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import timber.log.Timber

/**
 * Стандартная реализация роутера
 *
 * @param personCardIntentFactory фабрика генерации интента карточки сотрудника
 */
class ReactionAuthorsContentRouterImpl(
    private val personCardIntentFactory: PersonCardIntentFactory?
) : FragmentRouter(), ReactionAuthorsContentRouter {
    override fun openPersonCard(uuid: UUID) {
        // When no factory was given, or it returns null, no activity starts and only a warning is
        // logged.
        execute { fragment ->
            val personCardIntent =
                personCardIntentFactory?.createPersonCardIntent(fragment.requireContext(), uuid)
            if (personCardIntent != null) {
                fragment.startActivity(personCardIntent)
            } else {
                Timber.w("PersonCardIntentFactory is empty for openPersonCard in reaction authors")
            }
        }
    }
}
