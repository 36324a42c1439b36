package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import java.util.UUID

/**
 * Commands the card screen acts on: dialogs, navigation, messages, browser and backup storage
 * updates. Most labels are plain classes, so two labels with equal fields are still not equal.
 * Only UpdateInBackupStorage and HideKeyboard compare by value. The installation and generation
 * screens receive only a UUID from their labels.
 */
internal sealed interface CardLabel {

    /** Вывод диалога на экран. */
    class ShowDialog(val dialog: ConfirmationDialog<*>) : CardLabel

    /** Скрытие клавиатуры на экране. */
    data object HideKeyboard : CardLabel

    /** Отправка общего события обновления. */
    class SendCommonUpdateEvent(val isTerminal: Boolean) : CardLabel

    /** Открытие экрана соглашения по данным запроса. */
    class ShowAgreementScreen(val data: RequestData) : CardLabel

    /** Открытие экрана-бланка. */
    class ShowBlankScreen(val config: BlankConfig) : CardLabel

    /** Открытие экрана с карточкой подписи или запроса. */
    class ShowCardScreen(val config: CertificateEntityCardConfig) : CardLabel

    /** Открытие экрана установки. */
    class ShowInstallationScreen(val uuid: UUID) : CardLabel

    /** Открытие экрана генерации. */
    class ShowGenerationScreen(val uuid: UUID) : CardLabel

    /** Открытие ввода пароля. */
    class ShowPasswordInput(val useCase: PinCodeUseCase) : CardLabel

    /** Обновление сертификата в резервном хранилище. */
    data class UpdateInBackupStorage(val thumbprint: Thumbprint, val containerName: String) : CardLabel

    /** Открытие ссылки в браузере. */
    class RunBrowser(val url: String) : CardLabel

    /** Показ сообщения. */
    class ShowMessage(val messageData: MessageData) : CardLabel

    /** Показ меню для подписи или запроса. */
    class ShowMenu(
        val entity: CertificateOrPetition
    ) : CardLabel

    /** Открытие экрана выбора причины аннулирования. */
    class ShowRevokeOptionsScreen(
        val entity: CertificateOrPetition,
        val reasons: List<Reason>
    ) : CardLabel

    /** Открытие экрана выбора типа защиты токена. */
    class ShowProtectionOptionsScreen(
        val allowedTypes: Set<AccessTypeToSign>,
        val selectedType: AccessTypeToSign
    ) : CardLabel
}
