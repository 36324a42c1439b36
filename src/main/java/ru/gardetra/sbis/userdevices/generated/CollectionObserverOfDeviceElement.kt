package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Typed for DeviceElement so it fits CollectionOfDeviceElement.setObserver.
 */
@Keep
interface CollectionObserverOfDeviceElement : CollectionObserver<DeviceElement>
