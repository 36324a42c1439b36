package ru.gardetra.sbis.design.message_view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.R as CloudViewR
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.message_view.listener.MessageViewListener
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.model.ServiceViewData
import ru.gardetra.sbis.design.message_view.model.ThreadCreationViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * View сообщения: показывает [MessageViewData] облаком [CloudView] (входящим или исходящим), а сервисные
 * сообщения и сообщения о создании треда - строкой текста. Облако или текст - первый дочерний view.
 *
 * События нажатий передаются обработчикам, заданным через [changeEventListeners].
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val eventListeners = MessageViewListener()

    private var currentData: MessageViewData? = null

    private val incomeCloud: CloudView by lazy { CloudView(context) }

    private val outcomeCloud: CloudView by lazy {
        CloudView(context, defStyle = CloudViewR.style.DefaultCloudViewTheme_Outcome)
    }

    private val serviceTextView: SbisTextView by lazy { SbisTextView(context) }

    /** Пул view для отображения сообщений. */
    var messageViewPool: MessageViewPool? = null

    /** Показываемые данные сообщения. */
    val viewData: MessageViewData?
        get() = currentData

    /**
     * Якорь и выравнивание меню действий над сообщением: облако или текст, исходящее - по правому краю.
     */
    val anchorAndAlignmentForMenu: Pair<View?, HorizontalAlignment?>
        get() = getChildAt(0) to currentData?.let {
            if (it.outgoing) HorizontalAlignment.RIGHT else HorizontalAlignment.LEFT
        }

    init {
        orientation = VERTICAL
    }

    /** Показать данные сообщения [data]; null убирает содержимое. */
    fun setViewData(data: MessageViewData?) {
        currentData = data
        val content: View? = when (data) {
            null -> null
            is ServiceViewData -> serviceTextView.apply { text = data.text }
            is ThreadCreationViewData -> serviceTextView.apply { text = data.text }
            else -> (if (data.outgoing) outcomeCloud else incomeCloud).apply {
                setData(DefaultCloudViewData(data.messageText))
                setSendingState(data.sendingState)
                model = data.themingModel?.let { if (data.outgoing) it.outgoingTheme else it.incomingTheme }
            }
        }
        if (getChildAt(0) !== content || childCount > 1) {
            removeAllViews()
            content?.let(::addView)
        }
    }

    /** Освободить view содержимого при переиспользовании: следующий [setViewData] добавит их заново. */
    fun recycleViews() {
        currentData = null
        removeAllViews()
    }

    /** Показать состояние отправки [sendingState]; без него - состояние из данных сообщения. */
    fun updateSendingState(sendingState: SendingState?) {
        (getChildAt(0) as? CloudView)?.setSendingState(
            sendingState ?: currentData?.sendingState ?: SendingState.SENT
        )
    }

    /**
     * Изменить обработчики событий сообщения в [action]. Нажатие на сообщение делает его кликабельным.
     */
    fun changeEventListeners(action: MessageViewListener.(MessageViewListener) -> Unit) {
        eventListeners.action(eventListeners)
        isClickable = hasOnClickListeners() || eventListeners.has(MessageViewEvent.BaseEvent.OnClicked::class)
    }

    override fun performClick(): Boolean {
        val handled = super.performClick()
        return eventListeners.dispatch(MessageViewEvent.BaseEvent.OnClicked) || handled
    }
}
