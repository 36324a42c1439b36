/*
 * Supplies the dialog content for setting how often sound alerts repeat on the "All" tab. The
 * fragment provides only a title resource and an interval provider, which it gets from a new
 * Dagger component built on the shared singleton component. The nested ContentCreator is a
 * parcelable factory: a dialog host can keep it, rebuild it from a parcel and call it to produce
 * the fragment through newInstance.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all

import android.os.Parcel
import android.os.Parcelable

import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalContentFragment
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di.DaggerAllNotifyIntervalSettingsComponent

/**
 * Реализация настроек частоты звуковых оповещений для вкладки "Все".
 *
 */
class AllNotifyIntervalContentFragment : NotifyIntervalContentFragment() {

    override val titleRes: Int
        get() = R.string.notification_settings_notify_interval_all_title

    /**
     * Each read of this getter builds a new component, so the scope cache does not carry over
     * between reads and each read returns a new provider. requireContext throws if the fragment is
     * not attached.
     */
    override val intervalProvider: NotifyIntervalProvider
        get() = DaggerAllNotifyIntervalSettingsComponent.factory()
            .create(NotificationSettingsSingletonComponentProvider.get(requireContext()))
            .getIntervalProvider()

    /**
     * Фабрика для фрагмента настроек частоты звуковых оповещений для вкладки "Все".
     */
    class ContentCreator(containerTag: String?) : DialogContentCreator(containerTag) {

        // Restores the container tag, which may be null, from the next string in the parcel.
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun createFragment(): AllNotifyIntervalContentFragment {
            return AllNotifyIntervalContentFragment.newInstance()
        }

        override fun describeContents(): Int = 0

        // Named CREATOR so that Android finds the static field it needs to rebuild this factory
        // from a parcel.
        companion object CREATOR : Parcelable.Creator<ContentCreator> {
            override fun createFromParcel(parcel: Parcel): ContentCreator {
                return ContentCreator(parcel)
            }

            override fun newArray(size: Int): Array<ContentCreator?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun newInstance(): AllNotifyIntervalContentFragment {
            return AllNotifyIntervalContentFragment()
        }
    }

}
