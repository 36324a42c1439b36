package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Модель состояния экрана выбора устройства для привязки сертификата.
 *
 * @param instruction       Текст инструкции.
 * @param devices           Список устройств.
 * @param stubContent       Контент заглушки, если список пуст.
 * @param isLoadingVisible  true, если индикатор загрузки должен быть видим.
 * @param isListVisible     true, если список устройств должен быть видим.
 * @param isStubVisible     true, если заглушка должна быть видима.
 */
internal data class DeviceListModel(
    @StringRes val instruction: Int,
    val devices: ListData,
    val stubContent: StubViewContent?,
    val isLoadingVisible: Boolean,
    val isListVisible: Boolean,
    val isStubVisible: Boolean
)
