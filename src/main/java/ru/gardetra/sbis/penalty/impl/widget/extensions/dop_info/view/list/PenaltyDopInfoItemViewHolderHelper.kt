/*
 * Builds and binds list rows that show a penalty's details: date, vehicle, address, UIN with a
 * copy button, and a two-column grid of images. createViewHolder inflates the row layout and hands
 * both click callbacks to each new holder, and bindToViewHolder passes the model to that holder's
 * bind. bind fills the text fields and rebuilds the image grid from scratch. Each image tile loads
 * its URL into a SimpleDraweeView, shows a stub drawable from createStubDrawable as its
 * placeholder, and reports taps through onImageClick with that URL.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.setPlaceholderDrawable
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.penalty.R
import ru.gardetra.sbis.penalty.databinding.PenaltyDopInfoItemBinding
import ru.gardetra.sbis.penalty.impl.widget.extensions.dop_info.model.PenaltyDopInfoModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class PenaltyDopInfoItemViewHolderHelper internal constructor(
    private val onImageClick: (String) -> Unit,
    private val onCopyUinClick: (String) -> Unit
) : ViewHolderHelper<PenaltyDopInfoModel, PenaltyDopInfoItemViewHolderHelper.PenaltyDopInfoItemViewHolder> {

    override fun bindToViewHolder(data: PenaltyDopInfoModel, viewHolder: PenaltyDopInfoItemViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): PenaltyDopInfoItemViewHolder {
        return PenaltyDopInfoItemViewHolder(
            onImageClick,
            onCopyUinClick,
            PenaltyDopInfoItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        )
    }

    internal class PenaltyDopInfoItemViewHolder(
        private val onImageClick: (String) -> Unit,
        private val onCopyUinClick: (String) -> Unit,
        private val binding: PenaltyDopInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Lays the images out in a GridLayout, two per row, in list order.
         */
        private fun bindImages(images: List<String>) = with(binding) {
            // Holders are reused for other models, so tiles left over from an earlier bind must be
            // removed before new ones are added.
            penaltyImages.removeAllViews()
            val cols = 2
            val width = root.resources.displayMetrics.widthPixels
            val divider = root.resources.getDimensionPixelSize(R.dimen.penalty_vertical_image_divider)
            // Three dividers are taken from the full screen width, not the parent's width. For
            // example, width 1080 and divider 24 give itemWidth (1080 - 72) / 2 = 504, and
            // itemHeight 504 * 3 / 4 = 378.
            val itemWidth = (width - divider * 3) / cols
            val itemHeight = itemWidth * 3 / 4
            images.forEachIndexed { index, image ->
                val col = index % cols
                // Index 3 gives col 1 and row 1, so it is the right tile of the second row.
                val row = index / cols
                val isLeft = col == 0
                val view = imageView(this, image, itemWidth, itemHeight)
                // Every tile gets a top gap of one divider. The gap between the two columns is
                // split as half a divider on each side.
                if (isLeft) view.setPadding(0, divider, divider / 2, 0)
                else view.setPadding(divider / 2, divider, 0, 0)
                val params = GridLayout.LayoutParams(ViewGroup.LayoutParams(itemWidth, itemHeight))
                params.columnSpec = GridLayout.spec(col, 1)
                params.rowSpec = GridLayout.spec(row, 1)
                penaltyImages.addView(view, params)
            }
        }

        private fun imageView(
            binding: PenaltyDopInfoItemBinding,
            url: String,
            width: Int,
            height: Int
        ): SimpleDraweeView = with(binding) {
            val imageView = SimpleDraweeView(penaltyImages.context)
            imageView.setOnClickListener { onImageClick(url) }
            imageView.setImageURI(url)
            // The stub's border thickness comes from a theme attribute of the image view's
            // context.
            val borderWidth = ThemeUtil.getDimenPx(
                imageView.context, ru.gardetra.sbis.design.R.attr.borderThickness_s
            )
            imageView.setPlaceholderDrawable(
                createStubDrawable(imageView.context, SabyIcon.Icon.delete02, borderWidth, width, height)
            )
            imageView
        }

        internal fun bind(data: PenaltyDopInfoModel) = with(binding) {
            // A null date shows as empty text.
            penaltyDateValue.text = data.date?.formatDateInTime().orEmpty()
            penaltyVValue.text = data.vehicle
            penaltyAddressValue.text = data.address
            penaltyUinValue.text = data.uin
            penaltyUinAction.setSabyIcon(SabyIcon.Icon.copy)
            // The listener is replaced on every bind, so it copies the UIN of the model bound most
            // recently.
            penaltyUinAction.setOnClickListener { onCopyUinClick(data.uin) }
            bindImages(data.images)
        }
    }
}
