/*
 * Adapts the time-picker fragment to the container: getFragment builds a new
 * PeriodPickerDialogContent, while onRestoreFragment takes the one the container restored. Both
 * paths then call initContent, which forwards the container's cancel events and its dismissal to
 * that fragment. Because of this, the fragment field must be assigned before initContent runs.
 */
package ru.gardetra.sbis.wheel_time_picker.fragment

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.wheel_time_picker.data.TimePickerParameters

/**
 * Контент [FragmentContent] с пикером выбора времени.
 */
internal class PeriodPickerDialogContainer(
    private val parameters: TimePickerParameters,
    @StyleRes private val theme: Int
) : FragmentContent {

    private lateinit var fragment: PeriodPickerDialogContent

    private lateinit var containerViewModel: ContainerViewModelImpl

    override fun theme(): Int = theme
    override fun useDefaultHorizontalOffset(): Boolean = false

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        // This runs when the content is first shown; a restored fragment arrives through
        // onRestoreFragment instead.
        fragment = PeriodPickerDialogContent.newInstance(parameters, theme)
        initContent(containerFragment)
        return fragment
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // This throws ClassCastException if the restored fragment is of another type.
        this.fragment = fragment as PeriodPickerDialogContent
        initContent(containerFragment)
    }

    private fun initContent(containerFragment: SbisContainerImpl) {
        //Подписываемся на нажатие кнопки отмены и скрытие контейнера
        containerViewModel = containerFragment.viewModel
        // The scope is tied to the view lifecycle, so collection pauses below STARTED and stops
        // when the view is destroyed.
        containerFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            containerViewModel.onCancelContainer.collect { fragment.onCancelContainer() }
        }
        containerFragment.setOnDismissListener { fragment.onDismissContainer() }
    }
}
