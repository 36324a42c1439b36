package ru.gardetra.sbis.client_contact_utils.edit_contact_window

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactValidationResult
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Вьюмодель диалога редактирования/добавления контакта.
 * [scope] - обобщенный скоуп для запуска корутин
 *
 * @property contactDataEditor - интерфейс для работы с [ContactDataModel]
 */
internal class EditContactDialogViewModel(
    private val scope: CoroutineScope,
    private val contactDataEditor: ContactDataEditor,
) {

    /**
     * validateContact must not run before init; otherwise reading config throws, runCatching
     * catches it and the message is shown as a validation error.
     */
    private lateinit var config: EditContactConfig
    private lateinit var contactType: ContactType
    /**
     * For Create, this is created once and reused on every later validation. For Edit, it is
     * rebuilt from config.contact on each call.
     */
    private var currentDataModel: ContactDataModel? = null

    private val _uiState = MutableStateFlow(EditContentUiState())
    val uiState: StateFlow<EditContentUiState> = _uiState

    // Поток, отдающий результаты работы диалога
    private val _resultFlow = MutableSharedFlow<Contact>()
    /**
     * There is no replay, so a result emitted while nobody collects is lost.
     */
    val resultFlow: SharedFlow<Contact> = _resultFlow

    /**
     * Проверяем и при необходимости создаем [currentDataModel] через [ContactDataEditor.createContact].
     */
    private suspend fun tryCreateContactIfNeed(ownerKey: OwnerKey) {
        // Create the model only on the first attempt, so repeated validations reuse it instead of
        // creating another contact.
        if (currentDataModel == null) {
            currentDataModel = contactDataEditor.createContact(ownerKey, contactType)
        }
    }

    /**
     * Актуализируем поточную модель данных.
     */
    private fun updateContactModelWithNewData() {
        // Does nothing while the model is null.
        currentDataModel?.value = uiState.value.contactValue
        currentDataModel?.comment = uiState.value.contactComment
    }

    /**
     * Обновляем данные поля ввода сообщением об ошибке валидации.
     */
    private fun updateStateWithErrorMessage(msg: String?) {
        _uiState.update {
            // A null message still sets Error status, with empty text.
            it.copy(validationStatus = ValidationStatus.Error(msg.orEmpty()))
        }
    }

    /**
     * Валидируем контакт пользователя и отправляем результат.
     */
    private suspend fun validateContactAndSendResult() {
        // The branch above has already set the model. Any failure here, including a null model,
        // goes to onFailure.
        val dataModel = currentDataModel!!
        when (val result = contactDataEditor.validateContact(dataModel)) {
            is ContactValidationResult.Valid -> _resultFlow.emit(ContactsMapper.mapContact(result.contact))
            is ContactValidationResult.Invalid -> updateStateWithErrorMessage(result.message)
        }
    }

    /**
     * Инициализация вью контента данными из полученного конфига.
     */
    fun init(
        title: String?,
        config: EditContactConfig
    ) {
        this.config = config
        contactType = config.contactType

        _uiState.update {
            it.copy(
                title = title,
                isTitleVisible = title != null,
                contactValue = config.contactValue,
                contactComment = config.contactComment ?: String()
            )
        }
    }

    /**
     * Обновляем состояние введенными данными и запускаем валидацию контакта.
     */
    fun validateContact(
        value: String,
        comment: String
    ) {
        // State is updated before launch, so the coroutine copies the newly entered values into
        // the model.
        _uiState.update {
            it.copy(
                contactValue = value,
                contactComment = comment
            )
        }

        scope.launch {
            kotlin.runCatching {
                with(config) {
                    when (this) {
                        is EditContactConfig.Create -> tryCreateContactIfNeed(ownerKey)
                        is EditContactConfig.Edit -> currentDataModel = ContactsMapper.mapContact(contact)
                    }
                }
                // This must follow model selection: for Edit, the freshly mapped model would
                // otherwise drop the input.
                updateContactModelWithNewData()
                validateContactAndSendResult()
            }.onFailure { updateStateWithErrorMessage(it.message) }
        }
    }

    /**
     * Состояние контента.
     *
     * @property title - заголовок окна
     * @property isTitleVisible - флаг видимости заголовка
     * @property contactValue - значение контакта в поле ввода
     * @property contactComment - комментарий к контакту в поле ввода
     * @property validationStatus - статус валидации поля ввода контакта
     */
    data class EditContentUiState(
        val title: String? = null,
        val isTitleVisible: Boolean = false,
        val contactValue: String = String(),
        val contactComment: String = String(),
        val validationStatus: ValidationStatus = ValidationStatus.Default(String())
    )
}
