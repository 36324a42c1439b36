package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate

/**
 * Интерфейс, который описыват API круглой камеры(контроллер записи видео).
 */
interface RoundCameraApi {

    /**
     * Автоматически эмитить пустой RoundVideoState при получении событий жизненного цикла (OnPause, OnDestroy...)
     */
    var autoClearState: Boolean

    /**
     * Запуск процесса записи. Предварительно будет произведена проверка разрешений камеры и микрофона
     *
     * @param [useFrontCamera] - Использовать фронтальную камеру телефона для съемки
     */
    fun startRecording(useFrontCamera: Boolean = true)

    /**
     * Остановка процесса записи.
     */
    fun stopRecording()

    /**
     * Остановка процесса записи, но результат удаляется автоматически.
     */
    fun cancelRecording()

    /**
     * Переключить камеру с фронтальной на тыловую и наоборот во время съемки видео.
     */
    fun switchCamera()

    /**
     * Инициализировать контроллер камеры.
     *
     * @param [fragment] - фрагмент, в котором будет вызываться жизненный цикл.
     * @param [fileFactory] - фабрика для создания файла видео..
     * @param [listener] - интерфейс обратного вызова, позволяющий отслеживать состояние работы камеры.
     */
    fun initController(fragment: Fragment, fileFactory: MediaFileFactory, listener: RoundCameraListener?)

    /**
     * Отписаться от подписки на контроллер камеры для предотвращения возможных утечек памяти.
     */
    fun release()

    /**
     * Выпонить действие с проверкой разрешений.
     */
    fun withPermissions(action: () -> Unit): Boolean

    /**
     * Проверка, были ли даны разрешения по ответу от ActivityCompat.OnRequestPermissionsResultCallback
     */
    fun checkGrantedPermissions(requestCode: Int, grantResults: IntArray): Boolean

    /**
     * Проверка, были ли даны разрешения по ответу от ActivityResultLauncher
     */
    fun checkGrantedPermissions(permissions: Map<String, Boolean>): Boolean?

    /**
     * Сбросить текущее состояние камеры:
     * 1. Очистить RoundVideoState (сообщить визуалу, что надо вернуть всё в исходное сотояние);
     * 2. Обнулить счетчик записи.
     */
    fun clearState()

    /**
     * Задать делегат для запроса разрешений.
     */
    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate)
}
