/*
 * Builds a dialog's custom content: an image view showing the NFC drawable at a fixed 100×140 dp
 * size. The creator is a function object taking a context and a container to a view, and is also
 * Serializable.
 */
package ru.gardetra.sbis.business_card.presentation.view.nfc_writer

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.io.Serializable
import ru.gardetra.sbis.business_card.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

internal class NfcIconContentCreator : (Context, SbisContainerImpl) -> View, Serializable {

    override fun invoke(context: Context, container: SbisContainerImpl): View {
        return AppCompatImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                context.resources.dp(100),
                context.resources.dp(140)
            ).apply {
                gravity = Gravity.CENTER
            }

            // Top and bottom padding of 20 dp each leaves 100 dp of the 140 dp height, so
            // FIT_CENTER scales the drawable into a 100×100 dp area and keeps its aspect ratio.
            setVerticalPadding(context.resources.dp(20))
            setImageResource(R.drawable.business_card_nfc_witer_icon)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
