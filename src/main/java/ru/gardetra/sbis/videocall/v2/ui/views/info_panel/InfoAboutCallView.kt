/*
 * Inflates the call-info layout into this ConstraintLayout with data binding, attached as its
 * child, and hands it a view model on request.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.info_panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.videocall.databinding.VideocallV2InfoAboutCallViewBinding
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM

internal class InfoAboutCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewHolder = VideocallV2InfoAboutCallViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    fun setViewModel(vm: InfoAboutCallVM) {
        with (viewHolder) {
            viewModel = vm
            // Runs the pending binding at once, so the panel shows the new model's values before
            // the next draw.
            executePendingBindings()
        }
    }
}
