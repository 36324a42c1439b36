package ru.gardetra.sbis.attachments.decl.details

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для отображения информации о вложении
 */
interface AttachmentDetailsFeature : Feature {

    /**
     * Показать информацию о вложении при помощи [FragmentManager]
     *
     * @param fragmentManager экземпляр [FragmentManager], при помощи которого происходит открытие представления.
     * @param args аргументы для открытия.
     * @param tag тэг, с которым будет показана информация по вложению.
     */
    fun showAttachmentDetails(fragmentManager: FragmentManager, args: AttachmentDetailsArgs, tag: String)
}
