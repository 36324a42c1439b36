package ru.gardetra.sbis.design.message_panel.recorder_common.contact

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer

/**
 * Основной интерфейс плагина записи.
 */
interface BaseRecordViewApi<STATE, RESULT> : MessagePanelRecordViewDelegate, ThemedEntityContainer, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Поток данных с информацией о состоянии записи.
     */
    val state: StateFlow<STATE>

    /**
     * Callback результата записи.
     */
    var resultListener: RecordResultListener<RESULT>?

    /**
     * Начало записи.
     *
     * @param lockRecord признак фиксации записи
     * @param animateHiding true – анимировать скрытие UI элементов
     */
    fun startRecording(lockRecord: Boolean = true, animateHiding: Boolean = true)

    /**
     * Отмена записи.
     */
    fun cancelRecording()

    /**
     * Остановка записи.
     */
    fun stopRecording()

    /**
     * Установка делегата проверки / запроса прав.
     */
    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate)

    /**
     * Освобождение ресурсов (при уничтожении виджета).
     */
    fun release()

    /**
     * Проверка предоставления пользователем прав.
     */
    fun checkPermissions(
        requestCode: Int,
        grantResults: IntArray
    ): Boolean

    /**
     * Инициализация записи.
     *
     * @param fileFactory фабрика файлов записи
     * @param customPlayer плеер для воспроизведения записи
     */
    fun init(fragment: Fragment, fileFactory: MediaFileFactory? = null, customPlayer: MediaPlayer? = null)

    /**
     * Для обработки [Fragment.onRequestPermissionsResult].
     * @see RecorderPermissionsDelegate
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
}
