package ru.gardetra.sbis.videocall.v2.ui.call.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenModel
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallDocumentInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallPermission

/**
 * Контракт Store экрана звонка.
 *
 * Мимолётные события (открытие экранов, диалогов, запрос разрешений) передаются через [Label].
 */
interface CallStore : Store<CallStore.Intent, CallStore.State, CallStore.Label> {

    /**
     * Намерения экрана звонка.
     */
    sealed interface Intent {

        /**
         * Выбор пункта меню-ассистента.
         *
         * @property title Заголовок выбранного пункта.
         */
        data class MenuAssistant(
            val title: String,
        ) : Intent

        /**
         * Установка выходного аудио устройства.
         */
        data object SetOutputAudioDevice : Intent

        /**
         * Переключение микрофона.
         */
        data object ToggleMicrophone : Intent

        /**
         * Включение/выключение локальной камеры.
         */
        data object ToggleVideo : Intent

        /**
         * Включение/отключение видео у всех участников.
         */
        data object ToggleAllVideos : Intent

        /**
         * Открыть экран выбора фона камеры.
         */
        data object OpenVirtualBackgroundSelection : Intent

        /**
         * Переключение камеры (фронт/тыл).
         */
        data object SwitchCamera : Intent

        /**
         * Постановка звонка на паузу или снятие с паузы.
         */
        data object TogglePause : Intent

        /**
         * Открыть переадресацию вызова.
         */
        data object OpenCallTransfer : Intent

        /**
         * Показать меню выбора устройства вывода звука.
         */
        data object ShowAudioDeviceSelectionMenu : Intent

        /**
         * Открыть клавиатуру набора номера.
         */
        data object DialKeyboard : Intent

        /**
         * Показать диалог выбора участников для приглашения в звонок.
         */
        data object ShowParticipantsSelectionDialog : Intent

        /**
         * Перейти в переписку звонка.
         */
        data object OpenConversation : Intent

        /**
         * Участники, выбранные для приглашения в звонок.
         *
         * @property participantIds Идентификаторы выбранных участников.
         */
        data class ParticipantsSelectedForInvite(
            val participantIds: List<UUID>,
        ) : Intent

        /**
         * Принять входящий звонок.
         *
         * @property videoEnabled Принять ли звонок с включённым видео.
         */
        data class AcceptCall(
            val videoEnabled: Boolean,
        ) : Intent

        /**
         * Отклонить входящий звонок.
         */
        data object RejectIncomingCall : Intent

        /**
         * Завершить звонок.
         */
        data object FinishCall : Intent

        /**
         * Выбрать маршрут звука.
         *
         * @property route Выбранный клиентом маршрут.
         */
        data class SelectAudioRoute(
            val route: AudioRoute,
        ) : Intent

        /**
         * Абонент, выбранный клиентом для переадресации.
         *
         * @property phone Телефон выбранного абонента.
         */
        data class CallTransferAbonentSelected(
            val phone: String?,
        ) : Intent

        /**
         * Развернуть видео участника на весь экран.
         *
         * @property panelId Идентификатор панели участника.
         */
        data class EnterFullScreen(
            val panelId: String,
            val trackHolderId: String,
            val memberUuid: String,
            val trackId: String,
            val isScreenCast: Boolean,
        ) : Intent

        /**
         * Выйти из полноэкранного режима видео, обратное к [EnterFullScreen].
         *
         * @property panelId Идентификатор панели участника.
         */
        data class ExitFullScreen(
            val panelId: String,
        ) : Intent

        /**
         * Результат системного диалога runtime-разрешения.
         *
         * @property permission Запрошенное разрешение.
         *
         * @property granted Выдано ли разрешение.
         *
         * @property permanentlyDenied Пользователь запретил повторный запрос разрешения.
         */
        data class PermissionRequestResult(
            val permission: CallPermission,
            val granted: Boolean,
            val permanentlyDenied: Boolean = false,
        ) : Intent

        /**
         * Возврат из системных настроек разрешения.
         *
         * @property permission Разрешение, для которого открывались настройки.
         */
        data class PermissionSettingsClosed(
            val permission: CallPermission,
        ) : Intent
    }

    /**
     * Label — мимолётное событие.
     */
    sealed interface Label {

        /**
         * Закрыть экран звонка.
         */
        data object Terminate : Label

        /**
         * Показать меню выбора устройства вывода звука.
         *
         * @property routes Доступные маршруты звука.
         */
        data class ShowAudioDeviceMenu(
            val routes: List<AudioRoute>,
        ) : Label

        /**
         * Открыть выбор абонента для переадресации.
         */
        data object OpenCallTransferSelection : Label

        /**
         * Открыть экран сообщений звонка.
         *
         * @property dialogUuid UUID диалога / NULL при отсутствии диалога.
         *
         * @property participantIds UUID участников звонка.
         *
         * @property document Связанный документ.
         */
        data class OpenConversation(
            val dialogUuid: UUID?,
            val participantIds: List<UUID>,
            val document: CallDocumentInfo?,
        ) : Label

        /**
         * Запросить runtime-разрешение системным диалогом.
         *
         * @property permission Бизнес-разрешение.
         *
         * @property androidPermission Соответствующее разрешение платформы.
         */
        data class RequestRuntimePermission(
            val permission: CallPermission,
            val androidPermission: String,
        ) : Label

        /**
         * Открыть системные настройки разрешения.
         *
         * @property permission Бизнес-разрешение.
         */
        data class OpenSystemPermissionSettings(
            val permission: CallPermission,
        ) : Label

        /**
         * Открыть экран выбора фона камеры.
         *
         * @property cameraType Камера на момент выбора фона.
         */
        data class OpenVirtualBackgroundSelection(
            val cameraType: LocalVideoCameraTypeState,
        ) : Label
    }

    /**
     * Everything in State except screenModel is written when the state is parceled; screenModel is
     * skipped and comes back as null after restore. portraitMembers and landscapeMembers default
     * to membersPanels only when the object is created. copy() keeps their current values, so
     * changing membersPanels through copy() leaves both of them unchanged.
     */
    @Parcelize
    data class State(
        val header: HeaderState,
        val callContainer: CallContainerState,
        val infoPanel: InfoPanelState,
        val movingArea: MovingAreaState,
        val localVideo: LocalVideoState,
        val fullScreenVideo: FullScreenVideoState,
        val menuPanel: MenuPanelState,
        val movablePanel: MovablePanelState,
        val membersPanels: MembersPanelsState,
        val portraitMembers: MembersPanelsState = membersPanels,
        val landscapeMembers: MembersPanelsState = membersPanels,
        @IgnoredOnParcel
        val screenModel: CallScreenModel? = null,
        val pipAllowed: Boolean = false,
    ) : Parcelable

    /**
     * document defaults to an empty string, not null. Both null and "" are valid values, so any
     * check for a missing document has to handle both.
     */
    @Parcelize
    data class HeaderState(
        val title: String,
        val document: String? = "",
    ) : Parcelable

    @Parcelize
    data class CallContainerState(
        val isMenuAssistantVisible: Boolean,
        val menuAssistantTitles: List<String>,
    ) : Parcelable

    /**
     * selectedAudioDevice is not written to the parcel, so a restored state always has
     * SPEAKER_PHONE until it is set again. speakingTimeSec is a count of seconds, starting at 0.
     */
    @Parcelize
    data class InfoPanelState(
        val title: String,
        val subtitle: String = "",
        val speakingTimeSec: Long = 0L,
        @IgnoredOnParcel
        val selectedAudioDevice: AudioDeviceConfig = AudioDeviceConfig.SPEAKER_PHONE,
    ) : Parcelable

    /**
     * Only the size of the video container is stored, as either FULL or MINI.
     */
    @Parcelize
    data class MovingAreaState(
        val videoContainerSize: VideoContainerSizeState,
    ) : Parcelable

    /**
     * Stored as a nested value whenever State is parceled.
     */
    enum class VideoContainerSizeState {
        FULL,
        MINI,
    }

    /**
     * Holds the same track identifiers as FullScreenVideoState. They are nullable, so the local
     * panel can exist while no track is attached.
     */
    @Parcelize
    data class LocalVideoState(
        val isVisible: Boolean,
        val cameraType: LocalVideoCameraTypeState,
        val scalingType: LocalVideoScalingTypeState,
        val isHardwareScalerEnabled: Boolean,
        val isZOrderOverlay: Boolean,
        val trackHolderId: String?,
        val memberUuid: String?,
        val trackId: String?,
        val isScreenCast: Boolean,
        val isOwnLocalVideo: Boolean,
    ) : Parcelable

    enum class LocalVideoCameraTypeState {
        FRONT,
        REAR,
    }

    enum class LocalVideoScalingTypeState {
        ASPECT_FIT,
        ASPECT_FILL,
    }

    /**
     * The identifying fields match Intent.EnterFullScreen, plus visibility and an own-video flag.
     * They are nullable because no participant is shown full screen while isVisible is false.
     * Intent.ExitFullScreen carries only panelId.
     */
    @Parcelize
    data class FullScreenVideoState(
        val isVisible: Boolean,
        val panelId: String?,
        val trackHolderId: String?,
        val memberUuid: String?,
        val trackId: String?,
        val isScreenCast: Boolean,
        val isOwnLocalVideo: Boolean,
    ) : Parcelable

    /**
     * buttons and options are separate lists of the same element type. Which list an entry lands
     * in is decided by whoever builds this state.
     */
    @Parcelize
    data class MenuPanelState(
        val buttons: List<MenuPanelButtonState>,
        val options: List<MenuPanelButtonState>,
    ) : Parcelable

    /**
     * Every flag has a default, so a button can be described by its type alone. audioDeviceType
     * defaults to SPEAKER_PHONE even for buttons that have nothing to do with audio.
     */
    @Parcelize
    data class MenuPanelButtonState(
        val type: MenuPanelButtonTypeState,
        val isEnabled: Boolean = true,
        val isActive: Boolean = false,
        val isAccent: Boolean = false,
        val audioDeviceType: AudioDeviceType = AudioDeviceType.SPEAKER_PHONE,
    ) : Parcelable

    enum class MenuPanelButtonTypeState {
        ROUND_ACCEPT_WITH_VIDEO,
        ROUND_ACCEPT_WITHOUT_VIDEO,
        ROUND_ADD_PARTICIPANT,
        ROUND_OPEN_DIALOG,
        ROUND_ENABLE_VIDEO,
        ROUND_ENABLE_MICROPHONE,
        ROUND_FINISH_CALL,
        ROUND_CALL_TRANSFER,
        ROUND_REJECT_INCOMING_CALL,
        ROUND_REJECT_WITH_MESSAGE,
        ROUND_PAUSE_SIP_CALL,
        ROUND_SIP_DIAL_PHONE,
        ROUND_SELECT_AUDIO_OUTPUT,
        OPTION_OPEN_DIALOG,
        OPTION_ENABLE_ALL_VIDEOS,
        OPTION_SELECT_VIRTUAL_BACKGROUND,
        ROUND_MORE,
    }

    /**
     * isBehaviorLocked has no default and must be given explicitly on every construction.
     */
    @Parcelize
    data class MovablePanelState(
        val isBehaviorLocked: Boolean,
    ) : Parcelable

    /**
     * The same type is used for membersPanels, portraitMembers and landscapeMembers. The compact
     * fields default to empty, so a state built without them has no compact title or photos.
     */
    @Parcelize
    data class MembersPanelsState(
        val centralMembers: List<PanelItemState>,
        val horizontalMembers: List<PanelItemState>,
        val hasMenuIndent: Boolean,
        val compactTitle: String = "",
        val compactPhotos: List<PhotoState> = emptyList(),
    ) : Parcelable

    sealed class PanelItemState : Parcelable {

        abstract val panelId: String
        abstract val sortPriority: Int

        @Parcelize
        data class Participant(
            override val panelId: String,
            val name: String,
            val description: String,
            val photo: PhotoState?,
            val gender: ParticipantGenderState,
            val shouldShowPersonActivity: Boolean,
            val isConnected: Boolean,
            val isAudioEnabled: Boolean,
            val isVideoEnabled: Boolean,
            val isHold: Boolean,
            val videoTrackId: String?,
            val videoContentMode: VideoContentModeState?,
            override val sortPriority: Int,
        ) : PanelItemState()

        /**
         * photos may hold several entries for one held call and may be empty.
         */
        @Parcelize
        data class CallOnHold(
            override val panelId: String,
            val title: String,
            val photos: List<PhotoState>,
            override val sortPriority: Int,
        ) : PanelItemState()

        /**
         * count is a Long, so the value shown is not limited to the Int range.
         */
        @Parcelize
        data class Counter(
            override val panelId: String,
            val count: Long,
            override val sortPriority: Int,
        ) : PanelItemState()
    }

    enum class ParticipantGenderState {
        UNKNOWN,
        MALE,
        FEMALE,
    }

    /**
     * Has the same constant names as LocalVideoScalingTypeState, but in the opposite order.
     * Convert between the two by name, never by ordinal.
     */
    enum class VideoContentModeState {
        ASPECT_FILL,
        ASPECT_FIT,
    }

    /**
     * photoUrl may be null, but initials and initialsColor are always required. This gives the
     * view something to draw when there is no photo. initialsColor is kept as a String rather than
     * a color int.
     */
    @Parcelize
    data class PhotoState(
        val photoUrl: String?,
        val initials: String,
        val initialsColor: String,
    ) : Parcelable
}
