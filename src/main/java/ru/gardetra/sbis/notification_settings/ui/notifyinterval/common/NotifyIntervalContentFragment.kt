/*
 * Base fragment for the notify-interval content screen. Each subclass supplies a title resource
 * and a NotifyIntervalProvider, and onCreate builds a Dagger component from them and injects this
 * fragment. The component gets a lambda that binds a view to the generated binding and wraps it in
 * NotifyIntervalViewImpl with the title, so the view object is created later from the inflated
 * layout. Once the view exists, the panel of a Lockable host is locked.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.modalwindows.movable_container.Lockable
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di.DaggerNotifyIntervalSettingsComponent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalViewImpl

abstract class NotifyIntervalContentFragment : BaseFragment() {

    @get:StringRes
    abstract val titleRes: Int

    abstract val intervalProvider: NotifyIntervalProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // intervalProvider is read right away, so it must already be usable in onCreate; titleRes
        // is read only when the component invokes the view lambda.
        DaggerNotifyIntervalSettingsComponent.factory()
            .create(
                { NotifyIntervalViewImpl(NotificationSettingsNotifyIntervalContentBinding.bind(it), titleRes) },
                intervalProvider
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_settings_notify_interval_content, container, false)
    }

    /**
     * The parent fragment is tried before the activity as the Lockable host, and if neither
     * implements Lockable nothing is locked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? Lockable ?: activity as? Lockable)?.lockPanel(true)
    }
}
