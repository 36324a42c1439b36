package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * Хелпер, отвечающий за обновление информации по каналу при резюме экрана.
 *
 * @property isChannel Информация о том, открыт ли канал.
 * @property updateConversationData Будет вызвано, когда нужно обновить данные по текущему каналу.
 */
internal class ChannelConversationDataHelper(
    private val updateConversationData: () -> Unit
) {

    /**
     * Этапы жизненного цикла экрана.
     *
     * @property STARTED При знакомстве с экраном. Когда вызывается onStart().
     * @property PAUSED При приостановлении экрана. Когда вызывается onPause().
     * @property RESUMED При возвращении к активному состоянию экрана. Когда вызывается onResume().
     * @property STOPPED При полной скрытии экрана. Когда вызывается onStop().
     */
    enum class LifecycleState {
        STARTED, RESUMED, PAUSED, STOPPED
    }

    var isChannel = false

    private var needUpdateConversationData = false

    /**
     * Функция, отслеживающая жизненные состояния экрана и вызывающая соответствующие действия при их наступлении.
     *
     * @param state Текущее состояние экрана.
     */
    fun onLifecycleStateChanged(state: LifecycleState) {
        // For anything but a channel, every state is ignored and the pending flag keeps whatever
        // value it last had.
        if (!isChannel) return
        when (state) {
            LifecycleState.RESUMED -> {
                if (needUpdateConversationData) updateConversationData()
                // The flag is cleared even when no update ran, so a repeated RESUMED without a new
                // PAUSED never updates twice.
                needUpdateConversationData = false
            }
            LifecycleState.PAUSED -> {
                needUpdateConversationData = true
            }
            else -> {
                // STARTED and STOPPED clear the flag. Only a PAUSED followed directly by RESUMED
                // triggers an update; pause, stop, start, resume does not.
                needUpdateConversationData = false
            }
        }
    }
}
