package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.host

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.DocEditMode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result.DocCardValidationError
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.section.Section

/**
 * Контракт для Store карточки документа.
 * Определяет State, Intent, Action, Message и Label для MVI-архитектуры.
 *
 * @param Doc тип объекта документа.
 */
interface DocCardStoreContract<Doc, out Params : DocCardInputParams> {

    /**
     * Состояние карточки.
     * Содержит режим, флаги загрузки, сохранения и наличия изменений, секции и заголовок тулбара.
     * Секции и заголовок в Parcel не сохраняются.
     */
    @Parcelize
    data class State(
        val mode: DocEditMode = DocEditMode.READ,
        val isLoading: Boolean = false,
        val isSaving: Boolean = false,
        val hasChanges: Boolean = false,
        @IgnoredOnParcel val sections: List<Section> = emptyList(),
        @IgnoredOnParcel val toolbarTitle: SbisString = PlatformSbisString.EMPTY,
    ) : Parcelable

    /**
     * Намерения пользователя.
     */
    sealed interface Intent {
        /** Переход в режим редактирования. */
        data object Edit : Intent

        /** Сохранение документа. */
        data object Save : Intent

        /** Возврат назад. */
        data object Back : Intent

        /** Удаление документа. */
        data object Delete : Intent

        /** Сохранение документа и выход. */
        data object SaveAndExit : Intent

        /** Пользователь подтвердил закрытие без сохранения изменений. */
        data object ConfirmDiscardChanges : Intent

        /** Пользователь отменил закрытие без сохранения изменений. */
        data object CancelDiscardChanges : Intent

        /**
         * [ExtensionAction] - действие расширения.
         * @param action действие.
         */
        data class ExtensionAction(val action: ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction) : Intent

        /** Показ контекстного меню в тулбаре. */
        data object ShowToolbarMenu : Intent
    }

    /**
     * Действия Store.
     */
    sealed interface Action<out Params : DocCardInputParams> {
        /** Инициализация store: передаёт параметры документа. */
        data class Init<out Params : DocCardInputParams>(val params: Params) : Action<Params>
    }

    /**
     * Сообщения для изменения [State].
     */
    sealed interface Message<out Doc> {
        /** Установка режима карточки. */
        data class SetMode(val mode: DocEditMode) : Message<Nothing>

        /** Установка флага загрузки. */
        data class SetLoading(val isLoading: Boolean) : Message<Nothing>

        /** Установка флага сохранения. */
        data class SetSaving(val isSaving: Boolean) : Message<Nothing>

        /** Установка флага наличия изменений. */
        data class SetHasChanges(val hasChanges: Boolean) : Message<Nothing>

        /** Установка списка секций. */
        data class SetSections(val sections: List<Section>) : Message<Nothing>

        /** Установка заголовка в тулбаре. */
        data class SetToolbarTitle(val title: SbisString) : Message<Nothing>
    }

    /**
     * Одноразовые события.
     */
    sealed interface Label {
        /** Возврат назад. */
        data object Back : Label

        /** Сохранение завершено. */
        data object Saved : Label

        /** Нужно показать диалог подтверждения закрытия без сохранения изменений. */
        data object ShowDiscardChangesDialog : Label

        /**
         * [ExtensionLabel] - событие расширения.
         * @param label событие.
         */
        data class ExtensionLabel(val label: ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel) : Label

        /** Нужно показать список ошибок валидации. */
        data class ShowValidationErrors(val errors: List<DocCardValidationError>) : Label

        /** Нужно показать сообщение об ошибке. */
        data class ShowError(val message: SbisString) : Label

        /** Нужно показать контекстное меню в тулбаре. */
        data object ShowToolbarMenu : Label
    }
}
