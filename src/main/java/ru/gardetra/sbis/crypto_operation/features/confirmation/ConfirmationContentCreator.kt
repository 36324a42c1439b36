package ru.gardetra.sbis.crypto_operation.features.confirmation

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создатель контента для диалога подтверждения криптоопераций.
 */
interface ConfirmationContentCreator : ContentCreatorParcelable {

    /**
     * Правила, поведения конфирмейшена.
     */
    val policies: List<ConfirmationPolicy>
}
