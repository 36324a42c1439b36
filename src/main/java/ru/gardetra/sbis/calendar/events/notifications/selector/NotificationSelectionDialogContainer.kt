/*
 * Hosts the notification picker view inside a dialog and reports the user's answer through a view
 * model shared at activity scope. The view model is fetched lazily from the activity with the
 * factory, so anyone listening on the same activity sees the same subjects. onAccept pushes the
 * picker's current valueSetter into onDoneObservable, and onCancel emits Unit on
 * onCloseObservable. The binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.notifications.databinding.CalendarNotificationSelectionBinding

/**
 * Фрагмент, который содержит диалог контейнер.
 */
class NotificationSelectionDialogContainer : BaseFragment() {

    private var _binding: CalendarNotificationSelectionBinding? = null
    /**
     * Throws if read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!

    private val hostViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            NotificationSelectionViewModelFactory(requireContext().applicationContext)
        )
            .get(NotificationSelectionViewModel::class.java)
    }

    fun onAccept() {
        hostViewModel.onDoneObservable.onNext(hostViewModel.valueSetter)
    }

    fun onCancel() {
        hostViewModel.onCloseObservable.onNext(Unit)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarNotificationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationSelectionPicker.init(hostViewModel)
    }
}
