/*
 * Builds a view for one menu item with data binding. An OptionVM gets the option layout with a
 * left icon, and any other item gets the round option layout. Each layout is inflated against
 * rootContainer for its layout params but not attached, so the caller must add the returned view
 * itself.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.videocall.databinding.VideocallMenuOptionWithLeftIconViewBinding
import ru.gardetra.sbis.videocall.databinding.VideocallMenuRoundOptionViewBinding
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM

/**
 * Фабрика для создания View для пунктов меню.
 */
internal class OptionViewFactoryImpl(
    private val rootContainer: ViewGroup,
    private val context: Context
) : OptionViewFactory {

    override fun getOptionView(model: MenuItem): View {
        return when (model) {
            is OptionVM -> {
                val binding = VideocallMenuOptionWithLeftIconViewBinding.inflate(
                    LayoutInflater.from(context),
                    rootContainer,
                    false
                )

                binding.viewModel = model
                // Applies the bound model at once, so the returned view already shows its data
                // before it is attached or measured.
                binding.executePendingBindings()

                binding.root
            }
            else -> {
                val binding = VideocallMenuRoundOptionViewBinding.inflate(
                    LayoutInflater.from(context),
                    rootContainer,
                    false
                )

                // Any item that is not an OptionVM must be a RoundOptionVM; other MenuItem types
                // make this cast throw ClassCastException.
                binding.viewModel = model as RoundOptionVM
                binding.executePendingBindings()

                binding.root
            }
        }
    }
}
