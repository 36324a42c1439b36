package ru.gardetra.sbis.videocall.v2.ui.call

import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM

/** Forwards an [OptionVM] action to its embedded click listener. */
internal class AdditionalActionClickListener(
    private val controller: CallController,
) : (OptionVM) -> Unit {

    /**
     * requireView throws if the fragment has no view when the option is clicked.
     */
    override fun invoke(vm: OptionVM) = vm.actionClick.onClick(controller.fragment.requireView())
}
