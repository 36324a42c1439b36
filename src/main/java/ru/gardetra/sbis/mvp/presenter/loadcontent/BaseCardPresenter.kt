package ru.gardetra.sbis.mvp.presenter.loadcontent

import java.util.UUID
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Презентер карточки сущности с идентификатором [UUID].
 */
abstract class BaseCardPresenter<VIEW : BaseCardView<VIEW_MODEL, STUB>, VIEW_MODEL, STUB>(
    command: BaseReadObservableCommand<VIEW_MODEL, UUID>,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<STUB>?
) : BaseCRUDCardPresenter<VIEW, VIEW_MODEL, STUB, UUID>(command, subscriptionManager, errorHandler)
