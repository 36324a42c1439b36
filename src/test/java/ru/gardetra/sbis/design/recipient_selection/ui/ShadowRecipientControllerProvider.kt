package ru.gardetra.sbis.design.recipient_selection.ui

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientId

/**
 * Тень фабрики контроллера получателей: запоминает исключённых получателей, которых ей передали, и отдаёт
 * поставщика с контроллером, который в тесте не вызывается.
 */
@Implements(RecipientControllerProvider::class)
class ShadowRecipientControllerProvider {

    companion object {

        /** Исключённые получатели последнего вызова. */
        var excludeList: List<RecipientId> = emptyList()

        @JvmStatic
        @Implementation
        fun createControllerProvider(
            selectedRecipients: ArrayList<RecipientId>,
            intentJson: String?,
            excludeList: ArrayList<RecipientId>
        ): RecipientControllerProvider {
            this.excludeList = excludeList
            return object : RecipientControllerProvider() {
                override fun createController(): RecipientController = RecipientController.CppProxy(1, false)
            }
        }
    }
}
