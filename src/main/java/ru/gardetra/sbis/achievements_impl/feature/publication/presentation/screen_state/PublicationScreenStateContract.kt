package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Контракт для отслеживания состояния экрана
 */
interface PublicationScreenStateContract {

    /**
     * Состояние экрана
     */
    val screenState: StateFlow<ScreenState>

    /**
     * Состояние закрытия фрагмента
     */
    val isScreenStateFinish: LiveData<Boolean>

    /**
     * Видимость лоадера
     */
    val loadingIndicatorVisibility: LiveData<Int>

    /**
     * Видимость контента экрана
     */
    val isRootContentVisible: LiveData<Boolean>

    /**
     * Сообщение об ошибке
     */
    val errorToastMessage: LiveData<Int>

    /**
     * Состояние кнопки
     */
    val buttonDoneState: LiveData<SbisButtonState>

    /**
     * Свернут ли текст списка отделов и сотрудников
     */
    val isDepartmentTextCollapsed: LiveData<Boolean>

    /**
     * Функция смены состояния экрана
     */
    fun changeScreenState(state: ScreenState)

    /**
     * Функция смены состояния раскрытия текста списка отделов и сотрудников
     */
    fun changeDepartmentCollapsingState()

}
