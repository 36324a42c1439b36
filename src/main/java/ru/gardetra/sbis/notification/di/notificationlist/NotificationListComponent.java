/*
 * Declares the notification list graph. The presenter is the only object it exposes, built from
 * NotificationListModule plus what NotificationSingletonComponent exports.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@NotificationListScope
@Component(dependencies = NotificationSingletonComponent.class, modules = NotificationListModule.class)
public interface NotificationListComponent {

    NotificationListContract.Presenter getPresenter();

    @Component.Factory
    interface Factory {

        /**
         * The configuration and themed context become bindings directly, so module methods can
         * take them as parameters. The singleton component is a dependency and supplies only what
         * its getters expose.
         */
        NotificationListComponent create(
                @BindsInstance NotificationListViewConfiguration configuration,
                @BindsInstance SbisThemedContext themedContext,
                NotificationSingletonComponent singletonComponent
        );
    }
}
