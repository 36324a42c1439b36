package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Модель для вывода и обновления списка устройств для копирования сертификатов.
 *
 * @param instruction        заголовок с инструкцией.
 * @param devices            список устройств.
 * @param stubContent        модель для заглушки.
 * @param isLoadingVisible   признак видимости прогресс-бара загрузки списка устройств.
 * @param isListVisible      признак видимости списка устройств.
 * @param isStubVisible      признак видимости заглушки.
 */
internal data class DeviceListModel(
    @StringRes val instruction: Int,
    val devices: ListData,
    val stubContent: StubViewContent?,
    val isLoadingVisible: Boolean,
    val isListVisible: Boolean,
    val isStubVisible: Boolean
)
