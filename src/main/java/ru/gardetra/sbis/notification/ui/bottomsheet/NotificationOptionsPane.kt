/*
 * Supplies the fragment shown inside a bottom-sheet dialog that lists the options for one
 * notification. The NotificationOptionData is passed along step by step. Creator holds it and
 * survives parceling. createFragment puts it into the new pane's arguments, and createPresenter
 * reads it back to build the presenter through the Dagger component. The pane acts as its own
 * view: it builds the option adapter, launches intent actions, and dismisses the enclosing
 * container dialog when asked to close.
 */
package ru.gardetra.sbis.notification.ui.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.di.bottomsheet.DaggerNotificationOptionsPaneComponent
import unnamed.NotificationComponentHolder

/**
 * Содержимое диалога опций выбора.
 */
class NotificationOptionsPane :
    AbstractOptionSheetContentFragment<NotificationOptionsPaneContract.View,
            NotificationOptionsPaneContract.Presenter,
            NotificationBottomSheetOption>(),
    NotificationOptionsPaneContract.View {

    companion object {
        /**
         * Bundle key that newInstance writes and createPresenter reads, so both must use this same
         * key.
         */
        private const val EXTRA_IDS_DATA = "NotificationOptionsPane.OptionData"

        /**
         * @param data информация по уведомлению, для отображения опций управлений.
         */
        fun newInstance(data: NotificationOptionData): NotificationOptionsPane {
            return NotificationOptionsPane().apply {
                arguments = Bundle().apply {
                    // Arguments are kept with the fragment, so the data is still there when the
                    // fragment is recreated.
                    putParcelable(EXTRA_IDS_DATA, data)
                }
            }
        }
    }

    /**
     * Создать creator для диалога с списков опций.
     */
    class Creator @JvmOverloads constructor(
        private val optionData: NotificationOptionData,
        stringRepresentation: String? = null
    ) : DialogContentCreator(stringRepresentation) {

        override fun createFragment(): Fragment {
            return newInstance(optionData)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the Parcel constructor, which reads the option data first
            // and then a string for the base class.
            dest.writeParcelable(optionData, flags)
            super.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android parcel machinery can find it as the static factory for
         * Creator.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(p: Parcel): Creator {
                return Creator(p)
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A missing option data fails at once with IllegalArgumentException, while the trailing
         * string may be null.
         */
        constructor(dest: Parcel) :
                this(dest.readParcelable(NotificationOptionData::class.java.classLoader)
                    ?: throw IllegalArgumentException("NotificationOptionData must not be null!"),
                    dest.readString())
    }

    override fun closeDialog() {
        // The parent fragment is tried first, then the activity, to find the container that hosts
        // this pane.
        val containerFragment = (parentFragment as? BaseContainerDialogFragment)
            ?: activity as? BaseContainerDialogFragment

        // If neither is a BaseContainerDialogFragment, closing throws IllegalStateException
        // instead of failing silently.
        containerFragment?.dismiss()
            ?: throw IllegalStateException("Parent fragment or activity should implement ${BaseContainerDialogFragment::class.java.canonicalName}.")

    }

    override fun createOptionsAdapter(
        optionsList: List<NotificationBottomSheetOption>,
        isAnyOptionIconVisible: Boolean,
        optionListener: BottomSheetOptionsAdapter.Listener<NotificationBottomSheetOption>
    ): BottomSheetOptionsAdapter<NotificationBottomSheetOption> {
        // The icon-visibility flag is not forwarded, so the adapter receives only the list and the
        // listener.
        return UniversalBottomSheetOptionsAdapter(optionsList, optionListener)
    }

    override fun performIntentAction(intentAction: NotificationIntentAction) {
        startActivity(intentAction.intent)
        // This replaces the transition of the launch just made, and it is skipped when the pane
        // has no activity.
        activity?.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun createPresenter(): NotificationOptionsPaneContract.Presenter {
        // The shared singleton component comes from the global holder, and the option data is
        // bound for each pane.
        val builder = DaggerNotificationOptionsPaneComponent.builder()
            .notificationSingletonComponent(NotificationComponentHolder.getSingletonComponent())
        // Without the arguments set by newInstance, building the presenter fails through error().
        return arguments?.getParcelable<NotificationOptionData>(EXTRA_IDS_DATA)
            ?.let { builder.optionData(it).build().getPresenter() }
            ?: error("NotificationOptionData must be passed throw arguments!")
    }

    override fun getPresenterView(): NotificationOptionsPaneContract.View {
        return this
    }
}
