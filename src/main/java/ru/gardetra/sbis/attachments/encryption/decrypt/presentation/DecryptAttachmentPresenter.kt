package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер для фрагмента [DecryptAttachmentView]. Управляет расшифровкой и загрузкой вложения.
 *
 * Результат успешной расшифровки присылает вью через [AttachmentDecryptionListener].
 */
interface DecryptAttachmentPresenter : BasePresenter<DecryptAttachmentView>, DownloadStateChangedListener {

    /**
     * Обработчик для когда нажата позитивная кнопка (расшифровать/открыть расшифрованный).
     */
    fun onPositiveBtnClick()

    /**
     * Обработчик для когда нажата негативная кнопка (отмена).
     */
    fun onNegativeBtnClick()

    /**
     * Обработчик для когда пользователь введет в инпут новый пароль, в зависимоти от пароля изменяется
     * активность позитивной кнопки.
     */
    fun onPasswordInputChanged(password: String)

}
