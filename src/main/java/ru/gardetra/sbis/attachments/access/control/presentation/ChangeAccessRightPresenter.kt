package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/** Презентер экрана изменения настроек доступа. */
interface ChangeAccessRightPresenter : BasePresenter<ChangeAccessRightView>, AccessRightTypeClickHandler
