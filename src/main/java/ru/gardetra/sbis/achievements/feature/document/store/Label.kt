package ru.gardetra.sbis.achievements.feature.document.store

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.util.Date

/**
 * Побочные эффекты.
 */
internal sealed interface Label {

    fun handle(args: LabelArgs)

    /**
     * Перейти назад.
     *
     * **Применение**
     *
     * Срабатывает при нажатии кнопки "закрыть", "назад" (floorNavigation).
     */
    class BackPressed(private val closeScreenAfterNextBackPressed: Boolean) : Label {
        override fun handle(args: LabelArgs) {
            // A repeated back press that arrives while an earlier one is still being processed
            // finds the callback disabled and is dropped, so navigation runs once per enabled
            // state.
            if (!args.onBackPressedCallback.isEnabled) return

            // Interception is switched off before any navigation so that the back handling started
            // below cannot land in this callback again.
            args.onBackPressedCallback.isEnabled = false

            // With this flag the router's own back handling is skipped and the screen is closed
            // straight away.
            if (closeScreenAfterNextBackPressed) {
                args.router.navigateBack()
                return
            }

            // Сначала роутер обрабатывает нажатие назад сам; если обработал, перехват снова включается,
            // иначе экран закрывается.
            args.scope.launch {
                if (args.router.backPressed()) {
                    // The router consumed the press, so the screen stays open and the next press
                    // must be intercepted again.
                    args.onBackPressedCallback.isEnabled = true
                } else {
                    args.router.navigateBack()
                }
            }
        }
    }

    /**
     * Перейти назад.
     */
    object NavigateBack : Label {
        override fun handle(args: LabelArgs) {
            args.router.navigateBack()
        }
    }

    /**
     * Открыть экран сабжевых подписей.
     *
     * @param publicationArgs Аргументы для открытия экрана.
     */
    class OpenPublication(
        @get:VisibleForTesting val publicationArgs: PublicationArgs
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Opening a child screen re-arms interception that an earlier BackPressed may have
            // switched off, so back from here goes through BackPressed again.
            args.onBackPressedCallback.isEnabled = true
            // The request key tells the publication result apart from the reward result; both
            // return their data under the shared DATA_KEY.
            args.router.openPublication(
                publicationArgs,
                ResultKeys(
                    requestKey = PUBLICATION_REQUEST_KEY,
                    dataKey = DATA_KEY
                )
            )
        }
    }

    /**
     * Окрыть экран справочник выбора получателей для публикации.
     *
     * @param selectionConfig Аргументы для открытия.
     */
    class OpenAddRecipients(
        @get:VisibleForTesting val selectionConfig: RecipientSelectionConfig
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Re-arms back interception for the recipient picker, as when opening the publication.
            args.onBackPressedCallback.isEnabled = true
            args.router.openAddRecipients(
                selectionConfig = selectionConfig
            )
        }
    }

    /**
     * Пересоздать окно выбора даты.
     *
     * Таким образом берется текущая дата, и вне приложения ничего не сохраняется.
     */
    class OpenDatePicker(
        private val oldDate: Date
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Пересоздаем окно выбора даты. Таким образом берется текущая дата, и вне приложения ничего не сохраняется
            args.router.openDatePicker(oldDate)
        }
    }

    /**
     * Открыть панель выбора фонда.
     *
     * @param fundKindId ID выбранного ранее фонда.
     */
    data class OpenFundSelection(
        private val fundKindId: Long
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Re-arms back interception for the fund panel, as when opening the publication.
            args.onBackPressedCallback.isEnabled = true
            args.router.openFundSelection(fundKindId)
        }
    }

    /**
     * Открыть экран выбора значений для вознаграждения.
     *
     * @param openArgs Аргументы для открытия экрана.
     */
    data class OpenRewardDialog(private val openArgs: RewardDialogArgs) : Label {
        override fun handle(args: LabelArgs) {
            // The reward result comes back under REWARD_REQUEST_KEY with the same DATA_KEY as the
            // publication result, so listeners must tell them apart by request key.
            args.onBackPressedCallback.isEnabled = true
            args.router.openRewardDialog(
                openArgs,
                ResultKeys(
                    requestKey = REWARD_REQUEST_KEY,
                    dataKey = DATA_KEY,
                )
            )
        }
    }

    /**
     * Произошло заполнение данных публикации, необходимых для предварительного сохранения черновика.
     */
    object PublicationForCreationChanged : Label {
        /**
         * This handler does nothing for this label.
         */
        override fun handle(args: LabelArgs) {
            // Не требуется обработки
        }
    }

    /**
     * Обновить статус валидации полей ввода вознаграждений.
     *
     * @param firstReward Состояние валидации поля ввода первого вознаграждения.
     * @param secondReward Состояние валидации поля ввода второго вознаграждения.
     */
    data class UpdateInputFieldsValidationStatus(
        val firstReward: ValidationStatus? = null,
        val secondReward: ValidationStatus? = null
    ) : Label {
        /**
         * This handler does nothing with either validation status.
         */
        override fun handle(args: LabelArgs) {
            // Не требуется обработки
        }
    }

    /**
     * Установить результат в навигационном модуле.
     */
    class SetResult(private val result: Parcelable) : Label {
        override fun handle(args: LabelArgs) {
            args.returnResultHelper.setResult(result)
        }
    }

    /**
     * Показать диалог подтверждения смены фонда.
     * @param message Строка, поясняющая причину валидации.
     */
    data class ShowChangeFundConfirmationDialog(val message: PlatformSbisString) : Label {
        override fun handle(args: LabelArgs) {
            args.router.showFundChangeConfirmationDialog(message)
        }
    }

    /**
     * Показать уведомление-сообщение.
     * @param message Строка, поясняющая причину валидации.
     * @param icon Иконка, отображаемая в уведомлении.
     * @param style Стиль отображения уведомления.
     */
    class ShowNotification(
        private val message: PlatformSbisString,
        private val icon: SabyFontIcon,
        private val style: SbisPopupNotificationStyle
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.showNotification(message, icon, style)
        }
    }

    /**
     * Закрыть дочерний контент.
     */
    object CloseChildContent : Label {
        override fun handle(args: LabelArgs) {
            args.router.closeChildContent()
        }
    }

    /**
     * Скрыть клавиатуру в приложении.
     */
    object HideKeyboard : Label {
        override fun handle(args: LabelArgs) {
            args.hideKeyboard()
        }
    }

    /**
     * Произошло изменение отказа от вознаграждения.
     *
     * Обработка не производится.
     */
    object CallEdit : Label {
        /**
         * This handler does nothing for this label.
         */
        override fun handle(args: LabelArgs) {
            // Не требуется обработки
        }
    }
}
