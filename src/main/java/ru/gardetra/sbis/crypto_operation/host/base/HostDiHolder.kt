package ru.gardetra.sbis.crypto_operation.host.base

import ru.gardetra.sbis.crypto_operation.host.di.HostDiComponent

/**
 * @see HostDiComponent.
 */
internal interface HostDiHolder {

    /** Компонент внедрения зависимостей. */
    var hostDiComponent: HostDiComponent?
}
