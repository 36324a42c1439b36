package ru.gardetra.sbis.certificate_activation.domain

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem

/**
 * Источник данных выполняемой операции активации.
 */
internal interface ActivationItemProvider {

    /**
     * Текущий элемент активации, null если активация не запущена.
     */
    val activationItem: ActivationItem?
}
