package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController

/**
 * Расширение для ожидания запроса события из исходящего канала [AuthInteractor]
 *
 * @param controller [IAuthController]
 *
 * @return первое [ServiceEvent]
 */
internal suspend fun AuthInteractor.waitNextEvent(controller: IAuthController): ServiceEvent =
    rawAuthUiFlow(controller, false).first()
