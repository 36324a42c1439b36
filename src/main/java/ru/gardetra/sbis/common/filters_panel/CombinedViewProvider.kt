/*
 * Parcelable filter view provider that places an icon view and a face view side by side in one
 * horizontal LinearLayout. Instances come only from createOrNull, which returns null when both
 * providers are null, so every created provider has at least one source of child views.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context
import android.widget.LinearLayout

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewProvider

@Parcelize
internal class CombinedViewProvider private constructor(
    private val iconViewProvider: IconViewProvider?,
    private val faceViewProvider: FaceViewProvider?
) : SbisFilterViewProvider<LinearLayout> {

    companion object {

        fun createOrNull(
            iconViewProvider: IconViewProvider?,
            faceViewProvider: FaceViewProvider?
        ): CombinedViewProvider? {
            if (iconViewProvider == null && faceViewProvider == null) {
                return null
            }
            return CombinedViewProvider(iconViewProvider, faceViewProvider)
        }

    }

    override fun getView(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            id = R.id.filters_panel_filter_item_combined
            orientation = LinearLayout.HORIZONTAL

            add(context, iconViewProvider)
            add(context, faceViewProvider)
        }
    }

    /**
     * Adds the provider's view only when the provider is non-null; the call order in getView puts
     * the icon before the face.
     */
    private fun LinearLayout.add(context: Context, provider: SbisFilterViewProvider<*>?) {
        provider?.getView(context)?.let { view ->
            addView(view)
        }
    }
}
