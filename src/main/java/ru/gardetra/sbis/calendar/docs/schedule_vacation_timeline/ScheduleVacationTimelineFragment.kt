/*
 * Shows the employee vacation timeline and wires it to a Dagger component built in onCreate from
 * params parcelled into the fragment arguments. The component gets a lambda that binds the
 * inflated view, creates ScheduleVacationTimelineViewImpl and stores it in viewImpl, so the lambda
 * must run after onCreateView and after injection. Back presses, permission results, state saving
 * and view destruction go to viewImpl, which is cleared in onDestroyView so later events are
 * dropped. Keyboard callbacks pad the root's bottom edge.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding.ScheduleVacationTimelineFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.DaggerScheduleVacationTimelineComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineViewImpl
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding

/**
 * Фрагмент "Таймлайн отпусков сотрудника".
 */
class ScheduleVacationTimelineFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener, AndroidComponent {

    /**
     * newInstance stores the params under SCHEDULE_VACATION_TIMELINE_PARAMS, the same key onCreate
     * reads back.
     */
    companion object {
        const val SCHEDULE_VACATION_TIMELINE_PARAMS = "SCHEDULE_VACATION_TIMELINE_PARAMS"

        fun newInstance(params: ScheduleVacationTimelineParams): ScheduleVacationTimelineFragment =
            ScheduleVacationTimelineFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SCHEDULE_VACATION_TIMELINE_PARAMS, params)
                }
            }
    }

    @Inject
    lateinit var messagePanelInitializerDelegateDependencyProvider: VSTimelineMessagePanelInitializerDelegateDependencyProvider

    private lateinit var binding: ScheduleVacationTimelineFragmentBinding

    @Inject
    internal lateinit var attachmentViewerHolder: ScheduleVacationAttachmentsHolder

    private var viewImpl: ScheduleVacationTimelineView? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The double-bang makes params mandatory, so a fragment created without newInstance
        // arguments throws here before any component is built.
        val params: ScheduleVacationTimelineParams = requireArguments().getParcelableUniversally(
            SCHEDULE_VACATION_TIMELINE_PARAMS,
            ScheduleVacationTimelineParams::class.java
        )!!
        // providerView is the only place viewImpl gets assigned, and requireView() inside it
        // throws if the component invokes it before onCreateView returns.
        val component = DaggerScheduleVacationTimelineComponent
            .factory()
            .create(
                calendarCommonComponent = CalendarCommonComponent.getInstance(requireContext()),
                fragment = this,
                params = params,
                providerView = {
                    val binding = ScheduleVacationTimelineFragmentBinding.bind(requireView())

                    val impl = ScheduleVacationTimelineViewImpl(
                        binding = binding,
                        fragment = this@ScheduleVacationTimelineFragment,
                        documentUUID = params.docUuid,
                    ).apply {
                        // This is read when the lambda runs, not now, so it sees the value
                        // injected a few lines below.
                        messagePanelDependencyProvider = messagePanelInitializerDelegateDependencyProvider
                    }
                    viewImpl = impl
                    impl
                }
            )
        component.injector().inject(this)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduleVacationTimelineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the holder and the view implementation, then removes the back callback from the
     * activity dispatcher, which outlives this view; left registered, the callback would keep
     * intercepting back presses.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attachmentViewerHolder.destroy()
        viewImpl?.onDestroyView()
        viewImpl = null
        backPressedCallback?.remove()
        backPressedCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The viewer receives this fragment as its AndroidComponent, so any fragment manager it
        // asks for through getSupportFragmentManager is childFragmentManager.
        attachmentViewerHolder.viewer.attachToAndroidComponent(this)
        // Registered without a lifecycle owner, the callback stays active until onDestroyView
        // removes it, and while active it takes every back press even when viewImpl is null.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            viewImpl?.onBackPressed()
        }
    }

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Pads the root bottom by the keyboard height, so a height of 800 keeps the lowest 800 pixels
     * of the root clear; onKeyboardCloseMeasure resets it to 0.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        binding.root.setBottomPadding(keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        binding.root.setBottomPadding(0)
        return true
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = mutableListOf<String>()
        // Keeps granted names by matching indexes: permissions [CAMERA, RECORD_AUDIO] with results
        // [GRANTED, DENIED] yield [CAMERA], and an empty result array passes an empty list.
        grantResults.forEachIndexed { i, result ->
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i])
            }
        }
        viewImpl?.onPermissionsGranted(granted)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view implementation adds its state only while the view exists.
        viewImpl?.onSaveInstanceState(outState)
    }
}
