/*
 * Builds the rating rows of the action block layout and binds an ActionBlockVM to them. At
 * construction it reads actionBlockSettings from the root binding. When estimating is allowed, it
 * inflates a header and one line per configured estimation straight into the root, and each line
 * shares the root's click listeners. bind then pushes the view model into the root, the header and
 * each line. Lines are matched to viewModel.estimations by index.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingActionBlockRatingLineLayoutBinding
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingFragmentActionBlockBinding
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM

/**
 * Холдер ридниг блока с действиями с постом
 *
 * @property rootBinding биндинг корневого элемента
 */
internal class ActionBlockViewHolder(val rootBinding: SocnetRatingFragmentActionBlockBinding) {

    /**
     * Stays null when canEstimate is false, so bind then skips the header.
     */
    private var estimationHeader: SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding? = null
    /**
     * Holds one binding per configured estimation, in inflation order; bind pairs entry i with
     * viewModel.estimations[i].
     */
    private val lineBindingStore = mutableListOf<SocnetRatingActionBlockRatingLineLayoutBinding>()

    init {
        addRating()
    }

    private fun addRating() {
        val root = rootBinding.root
        // If the root is not a ViewGroup, nothing is inflated and the holder binds only the root.
        if (root is ViewGroup) {
            // actionBlockSettings must be set on rootBinding before the holder is built; otherwise
            // construction throws IllegalStateException.
            with(rootBinding.actionBlockSettings
                ?: throw IllegalStateException("ActionBlockSettings wasn't passed to binding")) {
                if (canEstimate) {
                    estimationHeader =
                        SocnetRatingActionBlockRatingEstimationHeaderLayoutBinding.inflate(
                            LayoutInflater.from(root.context),
                            root,
                            true
                        )

                    // Example: three configured estimations give three line bindings appended
                    // after the header, each attached to the root.
                    repeat(estimations.size) {
                        lineBindingStore.add(
                            SocnetRatingActionBlockRatingLineLayoutBinding.inflate(
                                LayoutInflater.from(root.context),
                                root,
                                true
                            ).also { binding ->
                                binding.estimationClickListener = rootBinding.estimationClickListener
                                // Listeners are copied once here, so replacing them on rootBinding
                                // later does not reach the lines.
                                binding.listener = rootBinding.listener
                            }
                        )
                    }
                    // Bottom padding of Offset.M is added only when estimation rows exist.
                    root.setPadding(0, 0, 0, Offset.M.getDimenPx(root.context))
                }
            }
        }
    }

    /**
     * With a null view model only the root binding is cleared; the header and lines keep their
     * previous values.
     */
    fun bind(viewModel: ActionBlockVM?) {
        rootBinding.viewModel = viewModel

        if (viewModel != null) {
            estimationHeader?.apply {
                this.viewModel = viewModel
                executePendingBindings()
            }

            val estimations = viewModel.estimations
            lineBindingStore.forEachIndexed { index, binding ->
                binding.ratingVM = viewModel
                // Requires viewModel.estimations to have at least as many entries as inflated
                // lines; each line shows the entry at its position in that list, whatever its
                // order.
                binding.estimationVM = estimations[index]
                // Applies the binding immediately instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        }

        rootBinding.executePendingBindings()
    }
}
