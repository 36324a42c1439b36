package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode

/**
 * Интерфейс определяет поведение контроллера сущности "Панель отправки сообщения и кнопка подписания" (одновременно).
 * Выступает в роли источника данных, но не владеет данными.
 * Отвечает за возможность отправки переписки (реплая), то есть взаимодействия с документом, а также за возможность подписать
 * документ, если он обладает такой возможностью.
 */
interface MessagePanelAndOperationButtonsController {

    /**
     * LiveData, хранящая состояние, видимо ли поле для отправки сообщений.
     */
    val isMessagePanelVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий менять видимость поля для отправки сообщений.
     */
    fun changeMessagePanelVisibility(visible: Boolean)

    /**
     * LiveData, хранящая состояние, видима ли кнопка этапа сущности.
     */
    val isPhaseButtonVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий менять видимость кнопки этапа сущности.
     */
    fun changePhaseButtonVisibility(visible: Boolean)

    /**
     * LiveData, хранящая состояние, видима ли кнопка подписания документа.
     */
    val isOperationButtonVisible: LiveData<Boolean>

    /**
     * Метод, позволяющий менять видимость кнопки подписания документа.
     */
    fun changeOperationButtonVisibility(visible: Boolean)

    /**
     * LiveData, хранящая модель кнопки этапа документа.
     */
    val phaseButtonModel: LiveData<SbisButtonModel?>

    /**
     * Метод, позволяющий обновлять кнопку этапа в панели отправки сообщений: переданная функция получает текущую модель
     * и возвращает новую.
     */
    fun updatePhaseButton(block: (SbisButtonModel) -> SbisButtonModel)

    /**
     * LiveData, хранящая модель кнопки отправки сообщения.
     */
    val messageButtonModel: LiveData<SbisButtonModel?>

    /**
     * Метод, позволяющий обновлять кнопку отправки сообщения в панели отправки сообщений: переданная функция получает
     * текущую модель и возвращает новую.
     */
    fun updateMessageButton(block: (SbisButtonModel) -> SbisButtonModel)

    /**
     * Конфигуратор экрана, позволяющий устанавливать его внешний вид.
     */
    interface Configurator {

        /**
         * Функция, позволяющая задавать поставщика режима просмотра.
         */
        fun setViewModeProvider(viewModeProvider: (() -> ViewMode)?)

        /**
         * Функция, позволяющая задавать действие происходящее при нажатии на кнопку в панели отправки сообщений.
         */
        fun setMessageClickAction(messageClickAction: (() -> Unit)?)

        /**
         * Функция, позволяющая задавать действие происходящее при нажатии на кнопку этапа.
         */
        fun setPhaseClickAction(phaseClickAction: (() -> Unit)?)

        /**
         * Функция, применяющая произведённые действия.
         */
        fun applyMessagePanelAndOperationButtons()

    }

}
