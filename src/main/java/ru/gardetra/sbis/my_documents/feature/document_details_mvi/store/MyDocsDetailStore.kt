package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.AdditionalState
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Определение стора, управляющего экраном детального просмотра.
 */
interface MyDocsDetailStore : Store<MyDocsDetailStore.Intent, MyDocsDetailStore.State, MyDocsDetailStore.Label> {

    /**
     * Действия со стороны UI.
     */
    sealed interface Intent {
        /** Фрагмент подключён к экрану.*/
        object AttachedFragment : Intent

        /** Запрос документа с сервиса.*/
        object LoadDocument : Intent

        /** Обновить отображаемый документ.*/
        object Refresh : Intent

        /** Обновить данные документа по свайпу.*/
        object SwipeRefresh : Intent

        /** Кнопка открытия/сокрытия данных списка в шапке документа.*/
        object OpenCloseClick : Intent

        /** Кнопка отмены режима редактирования блока.*/
        object CancelClick : Intent

        /** Кнопка подтверждения изменений в режиме редактирования блока.*/
        object ApplyClick : Intent

        /** Подтверждена отправка сообщения.*/
        object MessageSent : Intent

        /** Кнопка связи(написать сообщение).*/
        object MessageBtnClick : Intent

        /** Кнопка основных действий документа(многоточие).*/
        object MenuIconClick : Intent

        /** Кнопка фазы документа.*/
        object PhaseBtnClick : Intent

        /** Изменено значение получения данных об окончании списка документа.*/
        class ScrollHasReachedEndOfDocument(val value: Boolean) : Intent

        /** Пункт в меню основных действий(многоточие) был выбран.*/
        class MenuItemClick(val item: DocumentMenuItem) : Intent
    }

    /**
     * Состояние стора.
     */
    @Parcelize
    data class State(
        /** Фильтр данных документа. */
        val filter: MyDocumentsDetailFilter,
        /** Данные для отображения на экране документа в виде списка блоков */
        @IgnoredOnParcel
        val screenData: ListData = Plain(),
        /** Данные, полученные с сервиса. */
        @IgnoredOnParcel
        val serviceResult: MyDocumentsDetailServiceResult = MyDocumentsDetailServiceResult.EMPTY,
        /** Дополнительные данные документа, отображаемые в списках. */
        val additionalFields: AdditionalFields = AdditionalFields(),
        /** Дополнительные состояния, влияющие на бизнес-логику. */
        val additionalStates: Set<AdditionalState> = emptySet(),
        /** Состояние заглушки. */
        val stubState: StubState? = null,
        /** Видимость основного индикатора. */
        val progressBarIsVisible: Boolean = false,
        /** Видимость индикатора обновления по свайпу. */
        val swipeRefreshIndicatorIsVisible: Boolean = false,
        /** Доступность свайп-обновления. */
        val swipeRefreshIsEnabled: Boolean = false,
        /** Видимость панели связи. */
        val messagePanelIsVisible: Boolean = false,
        /** Состояние логики для кнопок фаз и меню. */
        val operationButtonState: OperationButtonState = OperationButtonState(),
        /** Состояние логики для тулбара, отвечает за его внешний вид и работу. */
        val toolbarState: ToolbarState,
        /** Состояние, когда мы редактируем один из блоков документа. */
        val isEditState: Boolean = false
    ) : Parcelable {
        /** Доступность удаления документа. */
        val canDelete: Boolean
            get() = serviceResult.document.commonInfo.rpDocument.doc.permissions?.canDelete ?: false

        /** Доступность редактирования документа. */
        val canEdit: Boolean
            get() = serviceResult.document.commonInfo.rpDocument.doc.permissions?.canEdit ?: false
    }

    /** Сайд эффекты стора, не вызываемые повторно на повороте экрана. */
    sealed interface Label {
        /**
         * msg is a string resource id that the view turns into text. Use ShowTextToast when the
         * text is already built.
         */
        class ShowToast(@StringRes val msg: Int) : Label
        /**
         * Carries finished text that is shown as is, with no resource lookup.
         */
        class ShowTextToast(val msg: String) : Label
        /**
         * Passes a ready viewer instance for the view to attach. Labels are not replayed on
         * rotation, so the view gets it only once.
         */
        class AttachViewer(val viewer: AttachmentCardListViewer) : Label
        /**
         * The uuid together with the type string picks which document to open.
         */
        class RouteToDocument(val uuid: UUID, val type: String) : Label
        /**
         * A singleton with no data, so every emission is the same instance.
         */
        object HideKeyboardAndClearFocus : Label
        /**
         * The url is handed on unchanged to an outside app.
         */
        class OpenLinkInExternalApp(val url: String) : Label
        /**
         * The store holds no FragmentManager, so whoever receives this label must call block with
         * its own manager. The opening then runs where the fragment lives.
         */
        class OpenPassage(val block: (FragmentManager) -> Unit) : Label
        /**
         * This is a data class, so two labels with the same docUuid and docType are equal. The
         * other labels declared as classes compare by identity instead.
         */
        data class OpenEmployeeSelector(val docUuid: UUID, val docType: HrDocEmployeeDocType) : Label
        /**
         * items are the entries to show in the popup. A chosen entry comes back to the store as
         * Intent.MenuItemClick with the same DocumentMenuItem type.
         */
        class OpenPopupMenu(val items: List<DocumentMenuItem>) : Label
        object CloseScreen : Label
    }

    /** Состояние заглушки экрана. */
    @Parcelize
    data class StubState(
        @IgnoredOnParcel
        val stub: StubViewContent = StubViewCase.SBIS_ERROR.content
    ) : Parcelable

    /** Стейт визуальной логики для отображения тулбара. */
    @Parcelize
    data class ToolbarState(
        @StringRes val defaultTitleRes: Int,
        val title: String = "",
        val menuButtonIsVisible: Boolean = false,
        val applyButtonIsVisible: Boolean = false,
    ) : Parcelable

    /** Стейт для кнопок фаз и меню документа. */
    @Parcelize
    data class OperationButtonState(
        val isVisible: Boolean = false,
        val phaseButtonIsVisible: Boolean = false,
        val phaseTitle: String = ""
    ) : Parcelable
}
