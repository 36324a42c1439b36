package ru.gardetra.sbis.document.timeline.data

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean
import com.mikepenz.iconics.IconicsDrawable
import java.util.Date
import ru.gardetra.sbis.task_common.data.DocPhaseIcon
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.FileInfo

/**
 * Представление этапа регламента с отображением.
 *
 * @property id            идентификатор этапа.
 * @property groupId       идентификатор группы этапов.
 * @property eventId       идентификатор связанного события.
 * @property title         заголовок этапа.
 * @property phaseColor    цвет этапа.
 * @property phaseIcon     иконка этапа.
 * @property passageColor  цвет отображения этапа.
 * @property passageName   наименование этапа.
 * @property state         состояние этапа.
 * @property term          срок выполнения этапа.
 * @property persons       участвующие в регламенте лица.
 * @property messagesCount количество сообщений по этапу регламента.
 * @property hasMessages   признак наличия сообщений в регламенте.
 * @property isFirstInGroup  первый ли этап в группе.
 * @property separatorDecoration декор для разделителя между группами.
 * @property formattedDate форматированная дата и время.
 * @property dates         контейнер дат.
 * @property isSubPhase    является ли этап дочерним.
 * @property comment       комментарий ветки.
 * @property attachments   вложения.
 * @property attachmentClickAction действие по нажатию на вложение.
 * @property collapseClickAction действие по нажатию на стрелочку группировки дочерних этапов.
 * @property messageClickAction действие по нажатию на кнопку открытия сообщений.
 * @property isCommentExpanded обсервабл флажок - комментарий этапа развернут.
 * @property isCollapseToggleShown обсервабл флажок - показан ли тоггл группировки.
 * @property passageAndComment представление имени и комментария в виде Spannable.
 * @property signIcon информация об ЭП.
 * @property hasCollapseToggle устанавливает возможность показа тоггла группировки (по умолчанию - false).
 * @property compositeId вспомогательное поле составного идентификатора (ид гр этапа + ид этапа + ид события).
 *
 * @param requestedToShowCollapseToggle признак запроса на показ тоггла группировки дочерних этапов.
 * Тоггл показывается, только если запрошен показ и выставлен hasCollapseToggle.
 */
class TimelinePhase(
        /*servicedData*/
        var id: Long = 0,
        var groupId: Long = 0,
        var eventId: Long = 0,
        var title: String = "",
        var phaseColor: DocumentPhaseColor? = null,
        var phaseIcon: DocPhaseIcon = DocPhaseIcon.NO_ICON,
        @ColorInt var passageColor: Int = 0,
        var passageName: SpannableString = SpannableString(""),
        var state: DocumentState = DocumentState.UNKNOWN,
        var term: Date? = null,
        var persons: PersonsContainer = PersonsContainer(),
        var messagesCount: String = "",
        var hasMessages: Boolean = false,
        var isFirstInGroup: Boolean = false,
        var separatorDecoration: MessageSeparatorDecoration = MessageSeparatorDecoration(),
        val formattedDate: String = "",
        var dates: DateContainer = DateContainer(),
        var isSubPhase: Boolean = false,
        var comment: String = "",
        var attachments: List<FileInfo> = emptyList(),
        /*ui interaction*/
        val isCommentExpanded: ObservableBoolean = ObservableBoolean(true),
        val isCollapseToggleShown: ObservableBoolean = ObservableBoolean(),
        /*processed*/
        val signIcon: IconicsDrawable? = null,
        hasCollapseToggle: Boolean = false,
        private var requestedToShowCollapseToggle: Boolean = false
) {

    var attachmentClickAction: ((List<FileInfo>, Int) -> Unit)? = null

    /**
     * No-op defaults let these click actions be run without null checks, unlike
     * attachmentClickAction.
     */
    var messageClickAction: Runnable = Runnable {}

    var personClickAction: Runnable = Runnable {}

    var collapseClickAction: Runnable = Runnable {}

    var passageLongClickAction: Runnable = Runnable {}

    /**
     * Seeded from the constructor's hasMessages only once; later changes to hasMessages do not
     * reset it, they only gate isMessageShown.
     */
    private var msgShownObservable: ObservableBoolean = ObservableBoolean(hasMessages)

    @get:JvmName("hasCollapseToggle")
    var hasCollapseToggle: Boolean = hasCollapseToggle
        set(value) {
            field = value
            // The toggle is visible only when it is both requested and allowed; both setters
            // recompute this, so they can be called in either order.
            isCollapseToggleShown.set(requestedToShowCollapseToggle && value)
        }

    var isMessageShown: Boolean
        get() = msgShownObservable.get()
        set(value) {
            // Showing is refused while there are no messages; hiding is always allowed.
            if (!hasMessages && value) return
            msgShownObservable.set(value)
        }

    val collapseToggleShown: Boolean
        @JvmName("isCollapseToggleShown")
        get() = isCollapseToggleShown.get()

    var commentExpanded: Boolean
        @JvmName("isCommentExpanded")
        get() = isCommentExpanded.get()
        set(value) = isCommentExpanded.set(value)

    fun requestToShowCollapseToggle(requestedToShowCollapseToggle: Boolean) {
        this.requestedToShowCollapseToggle = requestedToShowCollapseToggle
        // Same rule as the hasCollapseToggle setter.
        isCollapseToggleShown.set(requestedToShowCollapseToggle && hasCollapseToggle)
    }

    /**
     * Built anew on every read, so edits to the result do not change the phase.
     */
    val passageAndComment: Spannable
        get() = SpannableStringBuilder(passageName).apply {
            // The colour covers only passageName. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at
            // the end, such as the comment, in the default colour.
            if (length > 0) setSpan(ForegroundColorSpan(passageColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (comment.isNotEmpty()) append(" $comment")
        }

    /**
     * For example, groupId 1, id 2 and eventId 3 give (1*31 + 2)*31 + 3 = 1026. Other triples can
     * give the same value: groupId 0, id 33, eventId 3 also give 1026. Long arithmetic wraps on
     * overflow.
     */
    val compositeId
        get() = ((groupId * 31 + id) * 31) + eventId
}
