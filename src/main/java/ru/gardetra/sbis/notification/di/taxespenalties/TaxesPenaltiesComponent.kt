/*
 * Declares the taxes and penalties card graph. It depends on the notification singleton component,
 * uses TaxesPenaltiesModule and exposes only the card presenter.
 */
package ru.gardetra.sbis.notification.di.taxespenalties

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@TaxesPenaltiesScope
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [TaxesPenaltiesModule::class]
)
interface TaxesPenaltiesComponent {

    fun getCardPresenter(): TaxesPenaltiesContract.Presenter

    /**
     * Each setter must be called before build. Dagger's generated builder throws
     * IllegalStateException for any that is missing.
     */
    @Component.Builder
    interface Builder {
        fun notificationSingletonComponent(singletonComponent: NotificationSingletonComponent): Builder

        /**
         * The "notification_uuid" name must match the qualifier on the presenter provider in
         * TaxesPenaltiesModule, or the binding is not found.
         */
        @BindsInstance
        fun notificationUuid(@Named("notification_uuid") notificationUuid: NotificationUUID): Builder

        @BindsInstance
        fun themeContext(sbisThemedContext: SbisThemedContext): Builder

        fun build(): TaxesPenaltiesComponent
    }
}
