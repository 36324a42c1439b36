package ru.gardetra.sbis.tasks.ui.taskdetail

import android.content.Intent
import androidx.annotation.StringRes
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.tasks.ui.taskdetail.menu.TaskMenuItem

/**
 * Контракт между View и Presenter для страницы просмотра детализации задачи.
 *
 * @see TaskDetailFragmentPresenterImpl
 */
interface TaskDetailFragmentContract {
    /**
     * Презентер страницы просмотра детализации задачи.
     */
    interface TaskDetailPresenter : BasePresenter<View> {

        /* События View */

        /** Пользователь подтверил удаление задачи */
        fun onDocumentDeletionAccepted()

        /** Открыть меню пользователю */
        fun onMenuClick()

        /** Закрыть меню пользователю */
        fun onNavigationClick()

        /** Открыть полную версию задачи в браузере */
        fun onTitleClick()

        /** Клик в заголовке */
        fun onTitleClick(title: String? = null)

        /** Обработчик для клика в меню */
        fun onMenuItemClick(menuItem: TaskMenuItem)

        /** Указать наличие криптографических операций
         *  @param isAvailable true, если есть операции
         */
        fun setAvailableCryptoOperation(isAvailable: Boolean)

        /** Указать способ в котором создавалась задача(через фрагмент с сервисом, поддержкой) */
        fun setLocation(location: FragmentLocation)

        /**
         * Установить идентификатор родительской поручения/задачи
         * @param parentTaskId идентификатор документа. Если -1, то поле не актуально
         */
        fun setParentTaskId(parentTaskId: Long)

        /**
         * Путь до печатной формы задачи для выгрузки
         */
        fun setPrintingFormPath(path: String)

        /** Указать идентификатор текущей задачи */
        fun setTaskIdentifiers(identifiers: TaskIdentifiers)

        /** Выгрузить базу данных с информацией о задаче в директорию "Загрузки. */
        fun uploadTasksDb()
    }

    /**
     * Интерфейс view страницы просмотра детализации задачи.
     */
    interface View : AndroidComponent {

        // В зависимости от доступности выставляет состояния и подпись пункта "Переделать/Больше не важно"
        fun setMakeImportanceMenuItemInverted(isInverted: Boolean)

        // Отобразить заголовок задачи с ссылкой. Также это задается и у основного пейджера (в случае задач с приложением),
        // но для корректной работы попадения по ссылке в соответсвующем фрагменте мы задаем следующее поведение.
        fun showOnlyTitle(titleText: String, isAttachmentTask: Boolean)
        // TODO: Аналогичный вывод для строки поиска (для справочника не стоит это отображать)

        // Открываем меню
        fun openMenu()

        // Закрываем меню
        fun closeMenu()

        // Показать нужные (опциональные) пункты меню
        fun setOptionalMenuItems(showEdit: Boolean, showDelete: Boolean, showAttach: Boolean, showImportance: Boolean)

        // Отобразить информацию об одном участнике задачи
        fun showSinglePerson(sbisPersonViewData: ArrayList<SbisPersonViewData>, title: String, subtitle: String)

        // Отобразить информацию о группе участников задачи
        fun showPersonsGroup(sbisPersonViewData: ArrayList<SbisPersonViewData>, names: List<String>)

        // Отобразить информацию о контрагенте (организации)
        fun showContractor(sbisPersonViewData: ArrayList<SbisPersonViewData>, title: String, url: String?)

        // Перейти на страницу комментариев и вложений
        fun showDescription(identifiers: TaskIdentifiers,
                            parentTaskId: Long,
                            location: FragmentLocation,
                            isAnswering: Boolean,
                            subRoute: String)

        // Открываем фрагмент где отображаем бланк руководителя или сотрудинка
        fun openApprovalFragment(identifiers: TaskIdentifiers, location: FragmentLocation)

        // Перейти на страницу списка участников
        fun showProfiles(faces: List<Face>, identifiers: TaskIdentifiers? = null)

        /** Открыть задачу в броузере
         * @param taskl - ссылка на задачу
         * @param title - заголовок диалогового окна
         */
        fun openTaskInBrowser(taskl: String, title: String)

        /** Обработать нажатие на пункт меню вложения. */
        fun onAttachMenuItemClicked()

        /**
         * Ask the user to confirm deleting the task. Acceptance is expected to come back through
         * TaskDetailPresenter.onDocumentDeletionAccepted.
         */
        fun showDeleteConfirmationDialog()

        /**
         * Начать активность для выполнения намерения
         * @param intent намерение для выполнения
         */
        fun startIntent(intent: Intent)

        /**
         * Leave the task detail screen and return to the previous one.
         */
        fun navigateBack()

        /**
         * Проверить пермишены на запись/чтение в память устройства с последующей выгрузкой базы данных с информацией об открытой задаче в
         * директорию "Загрузки"
         */
        fun verifyStoragePermissionsOrUploadTasksDb()

        /** Показать тост с указанным текстом
         * @param msgResId идентификатор ресурса строки с сообщением
         */
        fun showToast(@StringRes msgResId: Int)

        /** Показать тост с указанным текстом
         * @param msg сообщение
         */
        fun showToast(msg: String)
    }
}
