/*
 * Hosts the subtype list inside a selection window and connects it to the surrounding dialog
 * container. newInstance stores a TypeToNotify in the arguments. On first creation,
 * inflateContentView inflates the shared layout, reads that model back and places a
 * SubtypeSelectionContentFragment under FRAGMENT_TAG. Show and close requests go up to the
 * enclosing container, while apply clicks go down to the child content found by tag. Creator lets
 * a dialog rebuild this fragment from a Parcel that holds the same model.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentFragment

/**
 * Фрагмент для отображения шторки с выбором подсобытий для уведомления
 *
 * @see SubtypeSelectionContentFragment
 */
internal class SubtypeToNotifyContainerFragment :
    SelectionWindowContent<SubtypeToNotifyContainerContract.View, SubtypeToNotifyContainerContract.Presenter>(),
    SubtypeToNotifyContainerContract.View,
    Container.Showable,
    Container.Closeable {

    override fun createPresenter(): SubtypeToNotifyContainerContract.Presenter = SubtypeToNotifyContainerPresenter()

    override fun getPresenterView(): SubtypeToNotifyContainerContract.View = this

    override fun inject() = Unit

    /**@SelfDocumented*/
    override fun showContent() {
        // Forwards only when the enclosing container can be shown; if the lookup yields null, the
        // call is skipped.
        ContentFragmentUtils.containerAs<Container.Showable>(this)?.showContent()
    }

    /**@SelfDocumented*/
    override fun closeContainer() {
        ContentFragmentUtils.containerAs<Container.Closeable>(this)?.closeContainer()
    }

    /**@SelfDocumented*/
    override fun updateAcceptButtonVisibility(visible: Boolean) {
        setAcceptButtonVisible(visible)
    }

    /**
     * Looks the child up by FRAGMENT_TAG. If the child has not been added yet, or is not a
     * SubtypeSelectionContentContract.View, the click is dropped and nothing is saved.
     */
    override fun onApplyClick() {
        (contentFragment as? SubtypeSelectionContentContract.View)?.onApplyClick()
    }

    /** returns shadow dispatcher for recyclerview */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? =
        SbisListViewVisibilityDispatcher()

    /** returns id of recyclerview */
    override fun getContentViewId(): Int = R.id.notification_settings_subtype_selection_recycler_view

    /** inflates common layout and adds content fragment */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.notification_settings_subtype_selection_container, container, true)
        // The child fragment manager restores its fragments on recreation, so a content fragment
        // is added only when none is found by tag. Otherwise a second one would be stacked.
        if (contentFragment == null) {
            addContentFragment()
        }
    }

    /** adds UI content to selection window */
    private fun addContentFragment() {
        // The model is required: newInstance always sets it, and the !! throws if the fragment was
        // built some other way.
        val model = requireArguments().getParcelable<TypeToNotify>(NOTIFICATION_TYPE_SETTINGS_MODEL_KEY)!!
        val fragment = SubtypeSelectionContentFragment.newInstance(model)
        // replace removes anything already in the container. commitAllowingStateLoss lets the
        // commit run even after state was saved, but then the transaction can be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.selection_fragment_container, fragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private val contentFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)

    /** simple creator for selection window content */
    internal class Creator(
        private val typeSettingsModel: TypeToNotify
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return newInstance(typeSettingsModel)
        }

        override fun describeContents(): Int = 0

        // Writes only the model, so the Parcel constructor below must read that single value back
        // in the same order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(typeSettingsModel, flags)
        }

        // Reads the model with its own class loader; a missing or wrongly typed value fails on the
        // !!.
        constructor(parcel: Parcel) : this(
            (parcel.readParcelable<Parcelable>(
                TypeToNotify::class.java.classLoader
            ) as? TypeToNotify)!!
        )

        companion object CREATOR : Parcelable.Creator<Creator> {

            override fun createFromParcel(parcel: Parcel): Creator = Creator(parcel)

            override fun newArray(size: Int): Array<Creator?> = arrayOfNulls(size)
        }
    }

    companion object {

        const val FRAGMENT_TAG = "SUBTYPE_SELECTION_FRAGMENT_TAG"

        private const val NOTIFICATION_TYPE_SETTINGS_MODEL_KEY = "notification_type_settings_model"

        /** returns new instance of fragment */
        fun newInstance(
            typeSettingsModel: TypeToNotify
        ): SubtypeToNotifyContainerFragment {
            val selectionFragment = SubtypeToNotifyContainerFragment()
            selectionFragment.arguments = Bundle().apply {
                putParcelable(NOTIFICATION_TYPE_SETTINGS_MODEL_KEY, typeSettingsModel)
            }
            return selectionFragment
        }
    }
}
