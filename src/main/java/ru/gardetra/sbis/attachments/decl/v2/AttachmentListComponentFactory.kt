package ru.gardetra.sbis.attachments.decl.v2

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания компонентов списка [AttachmentListComponent].
 */
interface AttachmentListComponentFactory : Feature {

    /**
     * Создание экрана со списком файлов.
     * @param storeOwner StoreOwner, кем будет являться - владельцем стейта и создания компонента, с его жизненным циклом.
     * @param key Уникальный ключ компонента. Необходим для разделения экземпляров одного экрана из разных мест.
     * @param setting Настройка связности компонента с другими компонентами.
     * @param config Конфигурация компонента, для специфического запуска.
     */

    fun <MODEL, PARAMS : AttachmentListParams> createAttachmentListComponent(
        storeOwner: ViewModelStoreOwner,
        key: String,
        setting: AttachmentListComponentSetting<MODEL, PARAMS>,
        config: AttachmentListComponentConfig<PARAMS>
    ): AttachmentListComponent<MODEL, PARAMS>

    /**
     * Создание дефолтного экрана со списком файлов.
     * @param storeOwner StoreOwner, кем будет являться - владельцем стейта и создания компонента, с его жизненным циклом.
     * @param setting Настройка связности компонента с другими компонентами.
     * @param key Уникальный ключ компонента. Необходим для разделения экземпляров одного экрана из разных мест.
     */
    fun createDefAttachmentListComponent(
        storeOwner: ViewModelStoreOwner,
        setting: DefAttachmentListComponentSetting,
        config: DefAttachmentListComponentConfig,
        key: String? = null
    ): DefAttachmentListComponent
}
