package ru.gardetra.sbis.person_card.features.card.store

import android.os.Parcelable

import androidx.annotation.StringRes

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworksState
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoState
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.about_me.store.AboutMeState
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.CopyToClipboard
import ru.gardetra.sbis.person_card.features.card.ui.EtcMenuItem
import ru.gardetra.sbis.person_card.features.contacts.store.ContactsState
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.persons.PersonName

/**
 * [Store] описывающий работу вкладок приложения карточки сотрудника.
 */
internal interface PersonCardStore : Store<Intent, PersonCardStore.State, PersonCardStore.Label> {

    /** Базовые поля для состояния вкладок приложения. */
    @Parcelize
    data class State(
        // Состояние видимости меню календаря.
        val isCalendarMenuVisible: Boolean = false,
        // Состояние доступности календаря.
        val isCalendarActivityAvailable: Boolean = false,
        val createAchievementTitle: PlatformSbisString.Res? = null,
        /** Возможность запуска видеозвонка. */
        val videoCallAllowed: Boolean = false,

        val personCardState: PersonCardState = PersonCardState(),
        val workInfoState: WorkInfoState = WorkInfoState(),
        val contactsState: ContactsState = ContactsState(),
        val aboutMeState: AboutMeState = AboutMeState(),
        val socialNetworksState: SocialNetworksState = SocialNetworksState(),
        val fabButtonsState: FabButtonsState = FabButtonsState(),
        // Заглушка не сохраняется в Parcel.
        @IgnoredOnParcel
        val stub: StubViewContent? = null,
    ) : Parcelable {
        /**
         * This and the getters below are computed from nested state on every read. Parcelize
         * writes only constructor properties, so they are rebuilt from personCardState after
         * restore rather than saved on their own.
         */
        val currentActivityStatus: ProfileActivityStatus get() = personCardState.activityState.currentActivityStatus
        /**
         * Read from personCardState, so it follows whatever person the card state currently holds.
         */
        val personId: Long get() = personCardState.personId
        /**
         * The title doubles as the availability flag, so clearing it to null hides the
         * create-achievement action.
         */
        val isCreateAchievementAvailable get() = createAchievementTitle != null
        val isDarkTheme get() = personCardState.isDarkTheme
        /**
         * True only when the card has a person id and an achievement title is set. With a null
         * title this is false whatever the id is.
         */
        fun canCreateAchievement(): Boolean = personCardState.hasPersonId() && isCreateAchievementAvailable
    }

    /** Модель для взаимодействия между store и view. */
    sealed interface Label {
        /** Показать тост со статусом операции. */
        data class ShowToast(val text: UiText, val isSuccess: Boolean = true) : Label

        /**
         * Показать диалог копирования
         */
        class ShowCopyDialog(val url: String) : Label

        /**
         * Показать диалог копирования
         */
        class ShowCopyContactsDialog(val contacts: List<String>) : Label

        /**
         * Показать диалог выбора номеров телефона для копирования.
         */
        class ShowPhoneNumbersCopyPicker(val numbers: List<String>) : Label

        /** Показать диалог контактов. */
        class ShowContactsDialog(val contacts: List<Contact>) : Label

        /**
         * Перейти в соц. сеть.
         */
        class RouteToSocialNetwork(val url: String) : Label

        /**
         * Показать диалог c внутренними рабочими телефонами.
         */
        class ShowInternalWorkPhonesDialog(val workPhones: List<Contact>) : Label


        /**
         * Carries a request for opening a document by model. Not a data class, so it has no value
         * equality or generated toString.
         */
        class OpenDocDrv(val modelRequest: OpenDocByModelRequest) : Label
        /**
         * The listener receives ready-made opening parameters and builds nothing itself.
         */
        data class RouteToCalendar(val params: CalendarOpeningParams) : Label

        /** Скопировать ссылку на сотрудника, возвращает [successMessageRes] - сообщение об успехе операции. */
        data class CopyLink(
            val link: String,
            @StringRes val successMessageRes: Int,
        ) : Label

        /** Подать жалобу на сотрудника. */
        data class ComplainUser(val uuid: UUID) : Label

        /** Заблокировать сотрудника по [personUuid]. */
        data class BlockUser(val personUuid: UUID) : Label
        /**
         * Has no payload, so one shared instance covers every emission.
         */
        data object ShowPhoneContactActionsMenu : Label

        /**
         * Метка, сообщающая о намерении слушателей обновить режим статусбара.
         */
        object UpdateStatusBarMode : Label

        /** Метка, сообщающая о намерении слушателей перейти на экран рекордбука. */
        data class RouteToRecordBook(val personUUID: UUID) : Label

        /** Метка, сообщающая о намерении слушателей перейти на экран создания достижения. */
        data class RouteToCreateAchievement(val personUUID: UUID, val personId: Long) : Label

        /** Обновить шкалу KPI. */
        class UpdateKPIScheme(val newScheme: Long) : Label

        /**
         * Labels for the tablet tab container. Since the interface is sealed, a when over
         * TabletTabsLabel must handle every subtype listed here.
         */
        sealed interface TabletTabsLabel : Label {
            /** Метка, сообщающая что в данных [PersonCardState] произошли изменения. */
            data class CommonPersonDataUpdated(
                val personId: Long? = null,
                val personName: PersonName? = null,
                val personDepartment: String? = null,
                val personImageURL: String? = null,
                val isDarkTheme: Boolean = false,
                val isPersonCardPermissionsGranted: Boolean,
            ) : TabletTabsLabel


            /** Метка, сообщающая что пользователь получил разрешения для карточки. */
            data class PermissionsForCardGranted(val isRecordBookAvailable: Boolean) : TabletTabsLabel
        }

        /**
         * События плавающих кнопок.
         */
        sealed interface FabLabel : Label {

            /**
             * Main items and the sub-menu are sent as separate lists. This is not a data class, so
             * two labels with equal lists are still different objects.
             */
            class ShowBottomEtcMenu(
                val menus: List<EtcMenuItem>,
                val subMenu: List<EtcMenuItem>
            ) : FabLabel

            /**
             * phonesToCall is nullable and is passed to the listener as given, so handlers must
             * cope with null as well as with a list.
             */
            data class RouteToStartCall(val personUUID: UUID, val phonesToCall: List<Contact>?) : FabLabel

            /**
             * Only the person's UUID is needed to start a new conversation.
             */
            data class RouteToNewConversation(val personUUID: UUID) : FabLabel
        }

        /**
         * Pairs the chosen contact with the person it belongs to. Equality is by reference, so
         * repeating the same selection gives a new, unequal label.
         */
        class MakeActionWithSelectedContact(val contact: Contact, val personUUID: UUID) : Label

        /**
         * Показать сообщение о том, что видеозвонки недоступны.
         */
        object ShowSipUnavailabilityMessage : Label

        /**
         * Событие перехода обратно
         */
        object RouteBack : Label
    }

    /** Уникальный идентификатор сотрудника. */
    val personId: Long

    /**
     * Копирует ссылку с указанным текстом [text] в буфер обмена
     * и показывает сообщение [R.string.person_card_link_copied].
     */
    fun copyContactsListSelectionToClipboard(text: String) =
        copyToClipboard(text, R.string.person_card_link_copied)

    /**
     * Возвращает текущее значение выбранных контактов для копирования. В случае, когда они отсутствуют, возвращается null.
     */
    val selectedContactsForCopy get() = state.contactsState.contactsForCopy

    /**
     * Копирует номера телефонов с указанным текстом [text] в буфер обмена
     * и показывает сообщение [R.string.person_card_phone_copied].
     */
    fun copyPhoneNumbersListSelectionToClipboard(text: String) =
        copyToClipboard(text, R.string.person_card_phone_copied)

    /**
     * Копировать [text] в буфер обмена, а в случае успеха показать уведомление [successMessageRes].
     */
    private fun copyToClipboard(text: String, @StringRes successMessageRes: Int) =
        accept(CopyToClipboard(text, successMessageRes))
}
