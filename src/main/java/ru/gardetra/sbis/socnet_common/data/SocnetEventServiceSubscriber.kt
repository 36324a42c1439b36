package ru.gardetra.sbis.socnet_common.data

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber

/**
 * Implementation for [EventManagerServiceSubscriber], use [ru.gardetra.sbis.socnet.generated.EventManagerService].
 *
 * @see ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
 */
class SocnetEventServiceSubscriber : EventManagerServiceSubscriber by EventServiceSubscriber(
    SocnetServiceSubscriptionFactory()
)
