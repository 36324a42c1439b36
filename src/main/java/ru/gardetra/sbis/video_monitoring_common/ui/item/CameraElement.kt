/*
 * Builds a RecyclerView list item for a camera preview view model without a layout resource: the
 * helper creates a CameraCardView in code and later finds it by id to bind the view model.
 * createViewHolder assigns the id that bindToViewHolder looks up, so both must use the same id.
 * The item also uses the view model as its id, turns on sticky headers and passes
 * useCustomListeners through to Options.
 */
package ru.gardetra.sbis.video_monitoring_common.ui.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.video_monitoring_common.R
import ru.gardetra.sbis.video_monitoring_common.ui.view.CameraCardView

/** Элемент списка камер с использованием View. */
class CameraElement(
    data: CameraPreviewVm,
    useCustomListeners: Boolean = true,
    addCustomPaddings: Boolean = true
) : Item<CameraPreviewVm, RecyclerView.ViewHolder>(
    data = data,
    viewHolderHelper = object : ViewHolderHelper<CameraPreviewVm, RecyclerView.ViewHolder> {

        override fun bindToViewHolder(vm: CameraPreviewVm, viewHolder: RecyclerView.ViewHolder) {
            val cameraView = viewHolder.itemView.findViewById<CameraCardView>(R.id.video_monitoring_camera)
            cameraView.setViewModel(vm)

            // Padding is applied on every bind, so a recycled view always gets the same offsets.
            // When addCustomPaddings is false, the view keeps whatever padding it already has.
            if (addCustomPaddings) {
                val horizontal = Offset.M.getDimenPx(cameraView.context)
                val vertical = Offset.XS.getDimenPx(cameraView.context)
                cameraView.setPadding(horizontal, vertical, horizontal, vertical)
            }
        }

        override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
            val cameraView = CameraCardView(parentView.context).apply {
                id = R.id.video_monitoring_camera
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(cameraView) {}
        }
    },
    id = data,
    options = Options(
        hasStickyHeader = true,
        useCustomListeners = useCustomListeners,
    )
)
