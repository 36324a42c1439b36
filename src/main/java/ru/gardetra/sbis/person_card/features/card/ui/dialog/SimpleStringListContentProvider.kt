/*
 * Builds the body of a list dialog: a vertical RecyclerView whose rows come from
 * SimpleStringAdapter. The dialog tag and container are passed to the adapter so that row taps can
 * be routed back with them. Because of @Parcelize, the provider's tag, items and title can be
 * written to a Parcel.
 */
package ru.gardetra.sbis.person_card.features.card.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Простое содержимое для отображения в диалоге, представляющее собой список строк.
 */
@Parcelize
internal class SimpleStringListContentProvider(
    private val dialogTag: String,
    private val items: List<String>,
    private val title: String? = null,
) : ContentProvider {

    /**
     * Uses a new RecyclerView on every call, with the container passed in so that row clicks can
     * close it.
     */
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SimpleStringAdapter(dialogTag, items, container)
        }
        // With no title, the list alone is the dialog content.
        if (title == null) {
            return recycler
        }

        // The title is centered, with Offset.M padding on all four sides.
        val titleView = SbisTextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(TextColor.DEFAULT.getValue(context))
            textSize = FontSize.M.getScaleOnDimen(context)
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
        }

        // A vertical layout puts the title above the list, both full width and wrap-content in
        // height.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            addView(titleView, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            addView(recycler, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }
}
