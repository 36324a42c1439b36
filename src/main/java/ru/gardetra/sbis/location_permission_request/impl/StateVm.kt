package ru.gardetra.sbis.location_permission_request.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel, хранящая состояние запроса прав на геопозицию между пересозданиями экрана.
 */
internal class StateVm(actualParams: ActualParams) : ViewModel() {

    private val holder: PermissionStateHolder = PermissionStateHolderImpl(actualParams)

    /** Подписаться на изменения состояния; заменяет прежнего подписчика. */
    fun setOnStateChange(onStateChange: (PermissionState) -> Unit) {
        holder.onStateChange = onStateChange
    }

    /** Обработать событие. */
    fun doAction(action: Action) {
        holder.doAction(action)
    }

    companion object {

        /** Получить [StateVm] из [owner], создав её с [actualParams] при первом обращении. */
        fun from(owner: ViewModelStoreOwner, actualParams: ActualParams): StateVm =
            ViewModelProvider(owner, StateVmFactory(actualParams))[StateVm::class.java]
    }
}
