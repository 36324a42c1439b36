package ru.gardetra.sbis.design.message_panel.vm.recipients

import javax.inject.Inject

import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate
import ru.gardetra.sbis.persons.IContactVM

/**
 * Реализация [RecipientsDelegate].
 *
 * @see RecipientsDelegate
 */
internal class RecipientsDelegateImpl @Inject constructor(
    private val recipientService: RecipientService<out IContactVM>,
    private val recipientServiceHelper: RecipientServiceHelper<in IContactVM>,
    private val useCaseDelegate: UseCaseDelegate
) : RecipientsDelegate
