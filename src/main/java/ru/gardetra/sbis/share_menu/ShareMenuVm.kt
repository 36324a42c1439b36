package ru.gardetra.sbis.share_menu

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.share_menu.event.ShareEvent
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/**
 * Набор функций для взаимодействия с бизнес-логикой меню "поделиться".
 */
interface ShareMenuVm : LifecycleObserver {

    /**
     * Событие закрытия меню.
     */
    val closeMenuEvent: LiveData<Unit>

    /**
     * Событие завершения работы.
     */
    val finishTaskEvent: LiveData<Unit>

    /**
     * Событие шеринга.
     */
    val shareEvent: LiveData<ShareEvent>

    /**
     * Событие об отсутствии доступных целей для шеринга.
     */
    val noAvailableOptionsEvent: LiveData<Unit>

    /**
     * Событие на отображение ошибки.
     */
    val showErrorMessageEvent: LiveData<Int>

    /**
     * Событие на отображение нижней панели.
     */
    val showBottomPaneEvent: LiveData<List<Int>>

    /**
     * Событие на переход в окно логина.
     */
    val showLoginScreenEvent: LiveData<Unit>

    /**
     * Получить список всех доступных пунктов меню.
     */
    val availableOptions: List<ShareTarget>

    /**
     * Сообщить о смене конфигурации экрана.
     * @param isLandscapeOrientation ориентация экрана
     */
    fun setOrientation(isLandscapeOrientation: Boolean)

    /**
     * Обработать нажатие на пункт меню.
     * @param shareTarget выбранный пункт меню
     */
    fun onBottomPaneItemSelected(shareTarget: ShareTarget)

    /**
     * Отреагировать на закрытие нижней шторки до нажатия на пункт меню.
     */
    fun onBottomPaneDismissed()

    /**
     * Пробросить [disposable] для очистки.
     *
     * @param disposable созданная подписка.
     */
    fun onDisposableCreated(disposable: Disposable)

    /**
     * Коллбэк для информации о завершении шеринга.
     * @param currentShareTarget последняя выбранная цель для шеринга
     * @param isSuccessful результат шеринга - успешно или неуспешно
     */
    fun onShareCompleted(currentShareTarget: ShareTarget, isSuccessful: Boolean)

    /**
     * Устанавливает новый контент для текущего экшена.
     * @param shareContent контент для шеринга
     * @param title заголовок документа
     */
    fun onShareContentChanged(shareContent: ShareContent?, title: String? = null)
}
