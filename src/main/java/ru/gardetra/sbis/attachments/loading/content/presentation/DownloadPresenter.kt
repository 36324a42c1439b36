package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана загрузки файла.
 */
internal interface DownloadPresenter : BasePresenter<DownloadView> {

    /** Пользователь нажал кнопку остановки загрузки. */
    fun onStopBtnClick()

    /** Разрешение на запись во внешнюю память выдано. */
    fun onWriteExternalStoragePermissionsGranted()

    /**
     * В разрешении на запись во внешнюю память отказано.
     *
     * @param isNeverAskAgain пользователь запретил повторный запрос.
     */
    fun onWriteExternalStoragePermissionsRejected(isNeverAskAgain: Boolean)
}
