package ru.gardetra.sbis.calendar.events.vacation

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

/**
 * Реализация контента нового контейнера, который является диалоговым окном
 *
 * Умеет описывать контент контейнера ([getFragment]), предоставить вью для хэдера контейнера ([getHeaderView]),
 * восстанавливать фрагмент в контейнере при перезапуске контейнера ([onRestoreFragment]) и
 * устанавливать горизонтальный отступ
 *
 * @property list список доступных отпусков
 * @property fragment фрагмент с кастомной логикой контейнера
 *
 * @see FragmentContent
 *
 * */
internal class VacationListDialogContent(private val list: ArrayList<VacationInfoDto>) : FragmentContent {

    /**
     * Assigned in both getFragment and onRestoreFragment. It must be set before the first cancel
     * emission reaches the collector.
     */
    private lateinit var fragment : VacationListDialogContainer

    override fun getFragment(impl: SbisContainerImpl): Fragment {
        // Collection is tied to the container's view lifecycle and runs only while it is started.
        impl.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            impl.viewModel.onCancelContainer.collect {
                fragment.onCancel()
            }
        }
        return VacationListDialogContainer.newInstance(list).also {
            fragment = it
        }
    }

    override fun getHeaderView(context: Context, container: SbisContainer): View = createContainerHeaderTitled(
        context,
        ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_vacation_replace_list_title
    )

    /**
     * After recreation, cancel events must reach the restored instance, so the reference is
     * re-pointed and the cancel subscription is made again here.
     */
    override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
        this.fragment = fragment as VacationListDialogContainer
        impl.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            impl.viewModel.onCancelContainer.collect {
                this@VacationListDialogContent.fragment.onCancel()
            }
        }
    }

    override fun useDefaultHorizontalOffset(): Boolean {
        return false
    }
}
