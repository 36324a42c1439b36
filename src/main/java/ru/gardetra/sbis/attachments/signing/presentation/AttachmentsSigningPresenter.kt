package ru.gardetra.sbis.attachments.signing.presentation

import androidx.lifecycle.LifecycleObserver
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер для работы с подписанием.
 */
interface AttachmentsSigningPresenter : BasePresenter<AttachmentsSigningView>, LifecycleObserver
