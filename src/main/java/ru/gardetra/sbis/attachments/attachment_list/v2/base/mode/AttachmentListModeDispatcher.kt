package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlin.reflect.KClass
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Диспетчер режимов списка вложений.
 *
 * @param PARAMS * См. [AttachmentListParams].
 *
 * @see AttachmentListMode
 */
internal interface AttachmentListModeDispatcher<PARAMS : AttachmentListParams> {
    /**
     * Режим просмотра списка вложений.
     */
    val viewMode: AttachmentListViewMode<PARAMS>

    /**
     * Признак того, что в данный момент режим [T] работает.
     */
    fun <T : AdditionalAttachmentListMode<*>> isModeActive(mode: KClass<T>): Boolean

    /**
     * Заменить режим [replacedMode] самого верхнего слоя списка на [modeName].
     *
     * @param replacedMode Режим, который нужно заменить.
     * @param modeName Название режима, который заменит текущий в самом верхнем слое списка.
     */
    fun replaceMode(replacedMode: AdditionalAttachmentListMode<PARAMS>, modeName: AttachmentListModeConfig)

    /**
     * Снять режим [mode] с самого верхнего слоя списка.
     *
     * @param mode Режим, который нужно снять.
     */
    fun deactivateMode(mode: AdditionalAttachmentListMode<PARAMS>)

    /**
     * Активировать режим работы с именем [modeName]. Активация нового режима происходит так, словно он наслаивается
     * на текущий активный режим. Список не снимает тот режим, который активен сейчас, потому активация нового режима
     * "добавляет еще один слой поверх текущего".
     *
     * @param modeName Название активируемого режима.
     */
    fun activateMode(modeName: AttachmentListModeConfig)
}
