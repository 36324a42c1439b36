package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RpDocument
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract.AchievementsEditControlButtonsViewModel

interface EditControlButtonsViewModel : AchievementsEditControlButtonsViewModel {

    /**
     * Screen state passed in from the host; the LiveData values below drive the edit control
     * buttons.
     */
    fun setState(state: AchievementsScreenState)

    /**
     * Visibility flags, one per button; true shows the button.
     */
    val addAttachmentsBtnIsVisible: LiveData<Boolean>
    val addEmployeeBtnIsVisible: LiveData<Boolean>
    val editPublicationIsVisible: LiveData<Boolean>
    val messageButtonIsVisible: LiveData<Boolean>
    /**
     * Total number of timeline messages shown on the messages button.
     */
    val messagesCounter: LiveData<Int>
    val phaseButtonIsVisible: LiveData<Boolean>
    val phaseName: LiveData<String>

    /**
     * Overload that takes the document explicitly; the parameterless onChangePhase below is the
     * button click handler.
     */
    fun onChangePhase(document: RpDocument)

    /**
     * Обработчик нажатия на кнопку добавления сотрудников
     */
    fun onAddEmployees()

    /**
     * Обработчик нажатия на кнопку вложений
     */
    fun onAttach()

    /**
     * Обработчик нажатия на кнопку смены этапа
     */
    fun onChangePhase()

    /**
     * Обработчик нажатия на кнопку сообщений
     */
    fun onOpenMessages()

    /**
     * Обработчик нажатия на кнопку редактирования публикации
     */
    fun onEditPublicationClicked()
}
