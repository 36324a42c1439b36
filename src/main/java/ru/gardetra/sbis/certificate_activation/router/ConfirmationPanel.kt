package ru.gardetra.sbis.certificate_activation.router

import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Параметры панели операции подтверждения. */
internal data class ConfirmationPanel(
    val reference: ConfirmationReference,
    val content: ContentCreatorParcelable,
    val closeOnShadowClick: Boolean
)
