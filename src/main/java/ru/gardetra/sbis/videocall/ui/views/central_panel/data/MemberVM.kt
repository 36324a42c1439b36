package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import android.view.View
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.ui.views.indicator.Indicator

/**
 * Модель данных для участника конференции, которую можно передавать для View в адаптер.
 * Панель может относиться к одному участнику.
 * @property panelId ид-р элемента.
 * @property photoData Данные уачстникоа для фотоэлемента.
 * @property isTopInfoPosition Если true  - участник находится в верхней половине в группе из двух участников,
 * в остальных кейсах - true.
 * @property isStateConnected Если true  - участник подключен к звонку, false - нет.
 * @property isVideoEnabled Если true  - у участника включено видео, false - нет.
 * @property isScreenCast Если true  - у участника включена демонстрация экрана, false - нет.
 * @property isAudioEnabled Если true  - участник активно говорит, false - нет.
 * @property isHold Если true  - участник в режиме ожидания, false - нет.
 * @property isIndicatorEnabled Если true  - индикатор отображается в зависимости от значения
 * [isAudioEnabled], false - индикатор не отображается.
 * @property name Участник.
 * @property description Описание участника.
 * @property gender Пол участника.
 * @property activityStatus Статус активности участника.
 * @property isVideoAllowedInSlot Если true  - разрешено отображение видеодорожки, false - нет
 * (для ситуации когда панель перестала отображаться по каким-то причинам, например уведомление или сообщение)
 */
data class MemberVM(
    override val panelId: String,
    val photoData: PhotoData,
    val name: String,
    val description: String,
    val gender: Gender,
    val activityStatus: ProfileActivityStatus?
) : Panel(panelId) {

    companion object {

        const val HOLD_TITLE_MAX_LINES = 2

        /**
         * Получить дубликат завершенной VM на основе оригинала.
         */
        fun copyVM(original: MemberVM): MemberVM = with(original) {
            val new = MemberVM(
                panelId = this.panelId,
                photoData = this.photoData,
                name = this.name,
                description = this.description,
                gender = this.gender,
                activityStatus = this.activityStatus
            )
            new.isHold = this.isHold
            new.isTopInfoPosition = this.isTopInfoPosition
            // This copies the hold-adjusted value, so a held original gives false here even if its
            // stored flag is true.
            new.isStateConnected = this.isStateConnected
            // This copies the effective value: true for screen cast too, and false without a track
            // or while on hold.
            new.isVideoEnabled = this.isVideoEnabled
            new.isScreenCast = this.isScreenCast
            new.isAudioEnabled = this.isAudioEnabled
            // This must come after the isAudioEnabled and isStateConnected assignments, because
            // their setters recompute rawIndicator. It copies the filtered indicator, so the copy
            // gets null when the original is on hold or has the indicator disabled.
            new.rawIndicator = this.indicator
            new.isIndicatorEnabled = this.isIndicatorEnabled
            new.trackInfo = this.trackInfo
            // This must come after the isStateConnected assignment. That setter rewrites
            // statusVisible whenever the value changes, so this line restores the original's flag.
            new.statusVisible = this.isStatusVisible
            new.isDescriptionVisible = this.isDescriptionVisible
            new.showOnlyName = this.showOnlyName
            new.isVideoAllowedInSlot = this.isVideoAllowedInSlot
            new.isMinimized = this.isMinimized
            new.isPanelBackgroundVisible = this.isPanelBackgroundVisible
            new.actionOnVideoClick = this.actionOnVideoClick
            new.holdTitle = this.holdTitle
            new.styleNameMaxLines = this.styleNameMaxLines
            new
        }
    }

    var isTopInfoPosition = false

    var isStateConnected = false
        get() = field && !isHold
        set(value) {
            // Only a real change updates status visibility and the indicator. Connecting hides the
            // status and disconnecting shows it again. The comparison uses the stored flag, not
            // the hold-adjusted getter.
            if (field != value) {
                field = value
                statusVisible = !value
                updateIndicators()
            }
        }
    /**
     * Screen cast counts as video, but nothing is shown without a track or while on hold.
     */
    var isVideoEnabled = false
        get() = (field || isScreenCast) && trackInfo != null && !isHold

    var isScreenCast = false

    var isAudioEnabled = false
        set(value) {
            // Every assignment recomputes the indicator, even when the value is unchanged.
            field = value
            updateIndicators()
        }

    var isHold = false

    var trackInfo: TrackHolder? = null

    /**
     * Флаг ручного управления индикатором.
     */
    var isIndicatorEnabled = false

    /**
     * Свойство полчуения индикатора участника.
     */
    val indicator
        get() = if (isHold) {
            // Hold hides the indicator even when it has been enabled manually.
            null
        } else if (isIndicatorEnabled) {
            rawIndicator
        } else null

    /**
     * [Indicator].
     * @see indicator.
     */
    private var rawIndicator: Indicator? = Indicator.getIndicator(isStateConnected, isAudioEnabled)

    /**
     * См [name]. В зависимости от состояния будет отображаться либо имя, либо текст о холдинге.
     */
    val title: String
        get() = if (isHold) holdTitle else name

    /**
     * Hold text may wrap to HOLD_TITLE_MAX_LINES lines; otherwise the line limit from
     * applyPresentation applies.
     */
    val titleMaxLines: Int
        get() = if (isHold) HOLD_TITLE_MAX_LINES else styleNameMaxLines

    /**
     * Статус участника.
     * Если true  - граф статуса имеет место, false - нет.
     */
    val isStatusVisible: Boolean
        get() = activityStatus != null && statusVisible

    /**
     * Данные для отображения статуса.
     */
    private var statusVisible = true

    /**
     * Признак того что описание пользователя имеет место.
     * Если true  - граф статуса имеет место, false - нет.
     */
    var isDescriptionVisible = true
        get() = description.isNotEmpty() && field && !isHold
        set(value) {
            field = value
        }

    /**
     * Признак того что надо отобразить только имя.
     */
    var showOnlyName = false

    /**
     * Признак того что разрешено отображение видеодорожки.
     */
    var isVideoAllowedInSlot = true

    /**
     * Данные о свернутой панели.
     */
    var isMinimized = false

    val isUiStatusVisible
        get() = !showOnlyName && isStatusVisible

    val isUiInfoVisible
        get() = !isMinimized

    val isUiDescriptionVisible
        get() = !showOnlyName && isDescriptionVisible

    /**
     * Besides showOnlyName, a minimized panel also hides the indicator.
     */
    val isUiIndicatorVisible
        get() = !showOnlyName && indicator != null && !isMinimized

    val isUiVideoEnabled
        get() = isVideoEnabled && isVideoAllowedInSlot

    /**
     * Признак отображения фонового изображения слота с панелью
     */
    var isPanelBackgroundVisible = true

    /**
     * Действие при нажатии на заголовок участника.
     */
    var onTitleClick: (() -> Unit)? = null

    /**
     * Применить стиль отображения имени и текст режима ожидания.
     */
    fun applyPresentation(
        style: MemberStyle,
        holdTitle: String
    ) {
        // Only the name line limit is kept from the style; text sizes and appearance are not
        // stored here.
        styleNameMaxLines = style.textNameMaxLines
        this.holdTitle = holdTitle
    }

    /**
     * [onVideoClick].
     * Действие на нажатие на участника.
     */
    var actionOnVideoClick: ((TrackHolder) -> Unit)? = null

    /**
     * Действие по нажатию на видео участника.
     * С отслеживанием двойного нажатия.
     */
    val onVideoClick: View.OnClickListener = preventViewFromDoubleClickWithDelay(1000L) {
        // trackInfo is read at click time, so a track set after construction still reaches the
        // handler. Repeated clicks within 1000 ms are ignored.
        trackInfo?.let { actionOnVideoClick?.invoke(it) }
    }

    var styleNameMaxLines = 1

    var holdTitle = ""

    /**
     * This compares effective getter values, so hold, track and indicator state all count. Name,
     * description, activity status, hold title, line limit and click actions are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MemberVM

        if (!panelId.equals(other.panelId, ignoreCase = true)) return false
        if (photoData != other.photoData) return false
        if (isTopInfoPosition != other.isTopInfoPosition) return false
        if (isStateConnected != other.isStateConnected) return false
        if (isVideoEnabled != other.isVideoEnabled) return false
        if (isScreenCast != other.isScreenCast) return false
        if (isAudioEnabled != other.isAudioEnabled) return false
        if (isHold != other.isHold) return false
        if (trackInfo != other.trackInfo) return false
        if (indicator != other.indicator) return false
        if (isIndicatorEnabled != other.isIndicatorEnabled) return false
        if (showOnlyName != other.showOnlyName) return false
        if (isVideoAllowedInSlot != other.isVideoAllowedInSlot) return false
        if (isMinimized != other.isMinimized) return false
        if (isPanelBackgroundVisible != other.isPanelBackgroundVisible) return false
        return true
    }

    /**
     * This combines the same fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = panelId.map { it.uppercaseChar().lowercaseChar() }.hashCode()
        result = 31 * result + photoData.hashCode()
        result = 31 * result + isTopInfoPosition.hashCode()
        result = 31 * result + isStateConnected.hashCode()
        result = 31 * result + isVideoEnabled.hashCode()
        result = 31 * result + isScreenCast.hashCode()
        result = 31 * result + isAudioEnabled.hashCode()
        result = 31 * result + isHold.hashCode()
        result = 31 * result + (trackInfo?.hashCode() ?: 0)
        result = 31 * result + (indicator?.hashCode() ?: 0)
        result = 31 * result + isIndicatorEnabled.hashCode()
        result = 31 * result + showOnlyName.hashCode()
        result = 31 * result + isVideoAllowedInSlot.hashCode()
        result = 31 * result + isMinimized.hashCode()
        result = 31 * result + isPanelBackgroundVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "${super.toString()} track: $trackInfo"
    }

    /**
     * Проверка видимости треков.
     */
    fun isVisible(): Boolean {
        return trackInfo != null
    }

    /**
     * Обновление индикаторов.
     */
    private fun updateIndicators() {
        rawIndicator = Indicator.getIndicator(isStateConnected, isAudioEnabled)
    }

    /**
     * [uiTrackInfo]
     * Трек для работы с ui.
     */
    val uiTrackInfo: TrackHolder?
        get() = if (isUiVideoEnabled) trackInfo else null
}
