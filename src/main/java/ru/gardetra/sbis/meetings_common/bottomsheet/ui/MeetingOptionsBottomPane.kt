/*
 * Options bottom sheet for a meeting: newInstance stores the MeetingOptionData in the arguments,
 * and createPresenter reads it back to build a Dagger component and take its presenter. Options
 * are listed through a UniversalBottomSheetOptionsAdapter made in createOptionsAdapter. When an
 * option is chosen, the pane passes it, with the document id from the same arguments, to its
 * parent fragment if that fragment implements SelectOptionListener.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.ui

import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.bottomsheet.SelectOptionListener
import ru.gardetra.sbis.meetings_common.bottomsheet.di.DaggerMeetingOptionsSheetComponent
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOptionsAdapter

/**
 * Bottom sheet с настройками встречи.
 * Для опций используется [MeetingBottomSheetOption]
 */
internal class MeetingOptionsBottomPane : AbstractBottomOptionsSheet<MeetingOptionsSheetContract.View,
        MeetingOptionsSheetContract.Presenter,
        MeetingBottomSheetOption>(),
    MeetingOptionsSheetContract.View {

    companion object {

        private val EXTRA_OPTION_DATA = MeetingOptionsBottomPane::class.java.canonicalName!! + ".option_data"

        fun newInstance(data: MeetingOptionData): MeetingOptionsBottomPane {
            val pane = MeetingOptionsBottomPane()
            // Adds the option data to the bundle from AbstractBottomSheet.buildArgs rather than to
            // a fresh one, so both travel in the same arguments.
            val bundle = AbstractBottomSheet.buildArgs(false)
            bundle.putParcelable(EXTRA_OPTION_DATA, data)
            pane.arguments = bundle
            return pane
        }
    }

    /**
     * Null when there is no parent fragment or the parent does not implement SelectOptionListener;
     * selections then go nowhere.
     */
    private val parentOptionsListener
        get() = parentFragment as? SelectOptionListener

    override fun getPresenterView() = this

    override fun createPresenter(): MeetingOptionsSheetContract.Presenter {
        // Only works on a pane made by newInstance: missing arguments make requireArguments throw,
        // and a missing entry fails the !!.
        val optionData = requireArguments().getParcelable<Parcelable>(EXTRA_OPTION_DATA)!! as MeetingOptionData
        val component = DaggerMeetingOptionsSheetComponent
            .builder()
            .optionData(optionData)
            .build()
        // A new component is built on every call, so each presenter gets its own interactor over
        // this data.
        return component.getPresenter()
    }

    override fun getPresenterLoaderId(): Int = R.id.meetings_common_options_presenter_loader_id

    override fun createOptionsAdapter(
        options: MutableList<MeetingBottomSheetOption>,
        disablePremiumLogo: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<MeetingBottomSheetOption>,
    ): BottomSheetOptionsAdapter<MeetingBottomSheetOption> =
        UniversalBottomSheetOptionsAdapter(options, listener)

    override fun onOptionSelected(option: MeetingBottomSheetOption, uuid: UUID?) {
        // The id is taken from the arguments; the safe cast gives a null id instead of failing
        // when the data is missing.
        val optionData = requireArguments().getParcelable<Parcelable>(EXTRA_OPTION_DATA) as? MeetingOptionData
        parentOptionsListener?.onOptionSelected(option, optionData?.docUuid)
    }
}
