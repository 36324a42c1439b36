package ru.gardetra.sbis.edo.common.decl.ui_host

/**
 * Возможность иметь [UIHost].
 */
interface UIHostConsumer {

    /** Свойство позволяющее предоставить экземпляр [UIHost]. */
    val uiHostProp: UIHostProp

    /** Текущий экземпляр [UIHost]. */
    val uiHost: UIHost?
        get() = uiHostProp.value
}
