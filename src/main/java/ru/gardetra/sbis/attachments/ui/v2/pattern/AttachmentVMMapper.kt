package ru.gardetra.sbis.attachments.ui.v2.pattern

/**
 * Мапер моделей [MODEL] в VM, содержащие всю информацию для их UI-отображения.
 *
 * @param MODEL базовая модель
 */
fun interface AttachmentVMMapper<MODEL> {

    /**
     * Отобразить базовую модель [model] в [ItemWithSection].
     */
    fun map(model: MODEL): ItemWithSection
}
