/*
 * Reacts to a failure opening an existing lunch event: any error is logged as a warning, and an
 * RpcException also hides the progress bar and shows the no-permissions stub.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.design.stubview.StubViewCase

import timber.log.Timber

/**
 * Обработать ошибку открытия существующего обеденного перерыва.
 */
private val CalendarLunchViewModel.handleOpenEventError: suspend FlowCollector<EventDto>.(Throwable) -> Unit
    get() = {
        when (it) {
            is RpcException -> {
                // postValue allows these updates from a background coroutine.
                progressBarVisibility.postValue(false)
                showStub.postValue(StubViewCase.NO_PERMISSIONS)
            }
        }
        Timber.w(it)
    }
