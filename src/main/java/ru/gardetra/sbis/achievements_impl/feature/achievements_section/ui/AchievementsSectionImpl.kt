/*
 * The achievements section as shown inside a host list fragment. Creating it builds an
 * AchievementsControllerHolder, which supplies the view model and adapter to the base section. The
 * listener interfaces are delegated to that same view model. Once attached, the section observes
 * the view model's LiveData on the fragment's view lifecycle and maps each stream to the UI: list
 * data, stub, toast, progress and open commands. Dialogs, the date picker, error popups and fund
 * selection are opened from those commands, while refresh and edit calls are passed straight to
 * the view model.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenDatePickerEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenSelectionFundEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.ShowErrorNotificationEvent
import ru.gardetra.sbis.achievements_impl.feature.router.routeTo
import ru.gardetra.sbis.achievements_impl.feature.router.ShowFundSelectorFragment
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivSelectorActivity
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsChangeScreenStateListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsStubListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AddRecipientListener
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Mode
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView
import java.util.Calendar
import java.util.UUID

/**
 * Реализация секции Достижений.
 */
@AchievementsSectionScope
class AchievementsSectionImpl private constructor(
    private val sectionHolder: ListSectionHolder,
    private val loadingListener: LoadContentView?,
    private val stubListener: AchievementsStubListener,
    holder: AchievementsControllerHolder
) : AchievementsSection(holder.viewModel, holder.adapter),
    AchievementsChangeScreenStateListener by holder.viewModel,
    EditableSection by holder.viewModel,
    AddRecipientListener by holder.viewModel {

    /**
     * Public entry point. It creates the controller holder once and passes it to the private
     * constructor, so the base class, the delegated interfaces and viewModel all share one view
     * model and one adapter.
     */
    constructor(
        holder: ListSectionHolder,
        args: AchievementsSectionOpenArgs,
        listener: AchievementsStubListener,
        view: LoadContentView
    ) : this(holder, view, listener, AchievementsControllerHolder(args, holder))

    internal val viewModel = holder.viewModel

    /**
     * Null when the section holder is not a Fragment, and getActivity then returns null as well.
     */
    override fun getFragment(): Fragment? = sectionHolder as? Fragment

    override fun getActivity(): Activity? = fragment?.activity

    /**
     * Throws when the holder is not a Fragment, so this is only valid while the section sits in a
     * fragment.
     */
    override fun getSupportFragmentManager(): FragmentManager = fragment!!.childFragmentManager

    override fun attachToView() {
        // Base attach runs before the observers are registered.
        super.attachToView()
        (sectionHolder as Fragment).viewLifecycleOwner.let { lifecycleOwner ->
            viewModel.attachToAndroidComponent(this)
            // Observers use viewLifecycleOwner, so they are removed when the fragment's view is
            // destroyed and added again on the next attach.
            viewModel.data.observe(lifecycleOwner) {
                (adapter as AchievementsSectionAdapter).setData(it, 0)
            }
            // A null stub content hides the stub, and any other value is shown through the stub
            // listener.
            viewModel.currentStubContent.observe(lifecycleOwner) {
                if (it == null) {
                    stubListener.hideStub()
                } else {
                    stubListener.showStub(it)
                }
            }
            viewModel.showToastEvent.observe(lifecycleOwner) {
                Toast.makeText((sectionHolder as Fragment).requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            viewModel.progressIsVisible.observe(lifecycleOwner) {
                // Nothing happens when no loading listener was given.
                loadingListener?.showLoadingProcess(it)
            }
            viewModel.openCommand.observe(lifecycleOwner) {
                // Null commands and event types not listed below are ignored.
                it?.let {
                    when (it) {
                        is OpenRewardDialogEvent -> showRewardDialog(it)
                        is OpenDatePickerEvent -> showDatePicker(it)
                        is OpenSelectionFundEvent -> showSelectionFund(it)
                        is ShowErrorNotificationEvent -> showErrorNotificationSnackbar(it)
                        else -> {
                            //nop
                        }
                    }
                }
            }
        }
    }

    override fun getUniqueSectionKey(): String = viewModel.uniqueSectionKey

    override fun onRefresh(isSoftRefresh: Boolean) = viewModel.onRefresh(isSoftRefresh)

    override fun configureDocument(uuid: UUID) = viewModel.configureDocument(uuid)

    override fun changeImportance() = viewModel.changeImportance()

    override fun startEditPublicationScreen() = viewModel.startEditPublicationScreen()

    override fun startAddAttachmentsProcess() {
        viewModel.startAddAttachmentsProcess()
    }

    /** Показать диалог, если диалог с тем же тегом ещё не открыт. */
    private fun placeDialogFragment(fragment: DialogFragment) {
        // The dialog class's canonical name is the tag, so at most one dialog of each class is
        // open at a time. A class with no canonical name makes the !! throw.
        val tag = fragment::class.java.canonicalName!!
        val fragmentManager = supportFragmentManager
        // A repeated command while the same dialog is still showing adds nothing.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().apply {
                // The animations are set before show, because show commits the transaction.
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                fragment.show(this, tag)
            }
        }
    }

    private fun showDatePicker(event: OpenDatePickerEvent) {
        var currentDay = getCurrentDay()
        val dependency: DatePickerFeature = AchievementsPlugin.getComponent().dependency
        // Дата из будущего открывается как есть, иначе — текущий день
        if (event.oldDate.after(currentDay.time)) {
            currentDay = Calendar.getInstance().apply {
                time = event.oldDate
            }
        }
        // The picker works in MONTH_ONCE mode, starts in year selection and carries this section's
        // unique key.
        val datePickerFragment =
            dependency.createDatePickerDialogFragment(DatePickerParams(
                type = PickerType.MONTH_ONCE,
                currentDate = currentDay,
                uniqueKey = viewModel.uniqueSectionKey,
                visualParams = VisualParams(defaultSelectionMode = Mode.YEAR)
            ))
        placeDialogFragment(datePickerFragment)
    }

    /** Показать уведомление об ошибке. */
    private fun showErrorNotificationSnackbar(event: ShowErrorNotificationEvent) {
        // The popup is shown only if the holder has an activity with a window, and otherwise it is
        // silently skipped.
        sectionHolder.activity?.window?.context?.let {
            SbisPopupNotification.push(
                context = it,
                style = SbisPopupNotificationStyle.ERROR,
                message = event.message,
                imageId = SbisMobileIcon.Icon.smi_alert.getCharacter().toString()
            )
        }
    }

    /** Отображение диалога награждения. */
    private fun showRewardDialog(event: OpenRewardDialogEvent) {
        placeDialogFragment(AchievementsDialogFragment.newInstance(event))
    }

    private fun showSelectionFund(event: OpenSelectionFundEvent) {
        // Does nothing while the section is not in a fragment.
        fragment?.let { fr ->
            if (viewModel.isCreateOpen) {
                fr.routeTo(ShowFundSelectorFragment(event.kindId, viewModel.uniqueSectionKey))
            } else {
                fr.context?.let { ctx ->
                    ctx.startActivity(
                        PivSelectorActivity.createFundSelectorIntent(
                            context = ctx,
                            kindId = event.kindId,
                            sectionKey = viewModel.uniqueSectionKey
                        )
                    )

                }
            }
        }
    }
}
