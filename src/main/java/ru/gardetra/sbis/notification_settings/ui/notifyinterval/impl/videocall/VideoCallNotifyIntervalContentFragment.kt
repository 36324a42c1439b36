/*
 * Supplies the dialog content for setting how often sound alerts repeat on the "Video calls" tab.
 * The fragment provides a title resource and an interval provider, which it gets from a new Dagger
 * component built on the shared singleton component. The nested ContentCreator is a parcelable
 * factory: a dialog host keeps it, rebuilds it from a parcel and calls it to produce the fragment
 * through newInstance.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall

import android.os.Parcel
import android.os.Parcelable

import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalContentFragment
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di.DaggerVideoCallNotifyIntervalSettingsComponent

/**
 * Реализация настроек частоты звуковых оповещений для вкладки "Видеозвонки".
 *
 */
class VideoCallNotifyIntervalContentFragment : NotifyIntervalContentFragment() {

    override val titleRes: Int
        get() = R.string.notification_settings_notify_interval_video_call_title

    /**
     * Each read of this getter builds a new component and a new provider, because the component is
     * not kept between reads. requireContext throws if the fragment is not yet attached.
     */
    override val intervalProvider: NotifyIntervalProvider
        get() = DaggerVideoCallNotifyIntervalSettingsComponent.factory()
            .create(NotificationSettingsSingletonComponentProvider.get(requireContext()))
            .getIntervalProvider()

    /**
     * Фабрика для фрагмента настроек частоты звуковых оповещений для вкладки "Видеозвонки".
     */
    class ContentCreator(containerTag: String?) : DialogContentCreator(containerTag) {

        // Restores the container tag, which may be null, from the next string in the parcel.
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun createFragment(): VideoCallNotifyIntervalContentFragment {
            return VideoCallNotifyIntervalContentFragment.newInstance()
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
        fun newInstance(): VideoCallNotifyIntervalContentFragment {
            return VideoCallNotifyIntervalContentFragment()
        }
    }

}
