package ru.gardetra.sbis.notification_ui.data.viewmodel

/** ViewModel шторки/карточки нотификации. */
data class NotificationCardVM<DATA_MODEL>(
    val toolbarVM: NotificationCardToolbarVM,
    val dataList: List<DATA_MODEL>)
