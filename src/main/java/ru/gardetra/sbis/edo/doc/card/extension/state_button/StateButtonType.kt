/*
 * Models, as a closed set of variants, which state button a document card shows and the data each
 * variant needs for its action. MainAction and CryptoOperation derive from WithAdditionalButton,
 * so checking that one parent type tells whether a second button with its own icon and title goes
 * with them.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Модель состояния кнопок. */
sealed class StateButtonType {
    /**
     * Text for the main button; each variant takes it as a constructor value.
     */
    abstract val title: String

    /** Ожидание сохранённого прохождения. */
    data class SavedPassageWaiting(override val title: String) : StateButtonType()

    /** Стандартное состояние. */
    data class Default(override val title: String) : StateButtonType()

    /** С кнопкой основного действия. */
    data class MainAction(
        override val title: String,
        val passage: Passage
    ) : WithAdditionalButton() {
        /**
         * Computed on every read, so each access builds a new icon object; CryptoOperation keeps
         * the inherited null icon.
         */
        override val additionalButtonIcon: SbisButtonIcon
            get() = SbisButtonTextIcon(SabyIcon.Icon.swipeMenu, SbisButtonIconSize.X3L)
    }

    /** С кнопкой отправки. */
    data class Send(override val title: String) : StateButtonType()

    /** С кнопкой восстановления. */
    data class Restore(override val title: String) : StateButtonType()

    /** С кнопкой криптографической операции. */
    data class CryptoOperation(
        override val title: String,
        val operationId: UUID,
        val thumbprint: String? = null
    ) : WithAdditionalButton()

    /** С прикладной кнопкой, выполняющей команду. */
    data class Applied(
        override val title: String,
        val commandName: String,
        val commandOptions: Map<String, String>
    ) : StateButtonType()

    sealed class WithAdditionalButton : StateButtonType() {
        /**
         * Null by default, meaning no icon; only MainAction overrides it.
         */
        open val additionalButtonIcon: SbisButtonIcon? = null

        /**
         * Neither subtype overrides this, so both use this string resource as the second button's
         * title.
         */
        open val additionalButtonTitle: SbisString = PlatformSbisString.Res(R.string.edodoccardext_state_button_no)
    }
}
