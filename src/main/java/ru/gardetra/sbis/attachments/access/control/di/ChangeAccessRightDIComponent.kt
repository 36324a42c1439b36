/*
 * Declares the Dagger component for the access-right editing screen. A caller supplies the parent
 * attachments component and the AccessRight being edited through the builder, then reads
 * presenter.
 */
package ru.gardetra.sbis.attachments.access.control.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight

/**
 * DI компонент экрана изменения настроек доступа [AccessRight].
 */
@ChangeAccessRightDIScope
@Component(
    modules = [ChangeAccessRightDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
interface ChangeAccessRightDIComponent {

    val presenter: ChangeAccessRightPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Bound as an instance, so the presenter receives exactly this object as its initial
         * access right.
         */
        @BindsInstance
        fun accessRight(accessRight: AccessRight): Builder

        fun build(): ChangeAccessRightDIComponent
    }
}
