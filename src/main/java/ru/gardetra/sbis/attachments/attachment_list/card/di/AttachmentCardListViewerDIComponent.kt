package ru.gardetra.sbis.attachments.attachment_list.card.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/**
 * Даггер-компонент для создания контроллера плитки с вложениями
 *
 * @property attachmentCardListViewerPresenter [AttachmentCardListViewerPresenter]
 */
@AttachmentCardListViewerDIScope
@Component(modules = [AttachmentCardListViewerDIModule::class], dependencies = [AttachmentsDIComponent::class])
internal interface AttachmentCardListViewerDIComponent {

    /** @SelfDocumented */
    fun attachmentCardListViewerPresenter(): AttachmentCardListViewerPresenter

    /**
     * Builder
     */
    @Component.Builder
    interface Builder {

        /**
         * Устанавливает ключ компонента
         * @param componentKey
         */
        @BindsInstance
        fun componentKey(@Named(COMPONENT_KEY) componentKey: String): Builder

        /**
         * Устанавливает dependencies
         * @param attachmentsDIComponent
         */
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Устанавливает настройки отображения карточки вложения.
         * @param previewSettings
         */
        @BindsInstance
        fun previewSettings(previewSettings: AttachmentCardPreviewSettings): Builder

        /**
         * @SelfDocumented
         */
        fun build(): AttachmentCardListViewerDIComponent
    }

    companion object {
        /**
         * Именованная зависимость для [BindsInstance]. Передается извне.
         */
        const val COMPONENT_KEY = "AttachmentCardListViewer_ComponentKeyValue"
    }
}
