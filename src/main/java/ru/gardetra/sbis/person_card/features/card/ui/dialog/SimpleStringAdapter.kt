/*
 * Shows the dialog's strings as plain text rows and reports a tapped row back to a listener. Each
 * ViewHolder keeps the dialog tag and the container given to the adapter. On a tap it finds the
 * fragment that holds the tapped view. If that fragment implements ConfirmationItemClickListener,
 * or findParentFragment returns one for that interface, onItemClick is called with the tag, the
 * row text and the container. If no listener is found, the tap has no effect.
 */
package ru.gardetra.sbis.person_card.features.card.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Адаптер для отображения списка строк.
 */
internal class SimpleStringAdapter(
    private val dialogTag: String,
    private val items: List<CharSequence>,
    private val container: SbisContainerImpl,
) : RecyclerView.Adapter<SimpleStringAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(createTextView(parent), dialogTag, container)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the text changes on bind. The click listener reads the current text, so a recycled
        // holder reports whichever row it now shows.
        holder.view.text = items[position]
    }

    override fun getItemCount() = items.size

    /**
     * Each row is a full-width text view, its height set by the text, with Offset.L padding on the
     * sides and Offset.S on the top and bottom.
     */
    private fun createTextView(parent: ViewGroup) = SbisTextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setTextColor(TextColor.DEFAULT.getValue(parent.context))
        textSize = FontSize.M.getScaleOnDimen(parent.context)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        val l = Offset.L.getDimenPx(context)
        val s = Offset.S.getDimenPx(context)
        setPadding(l, s, l, s)
    }

    internal class ViewHolder(
        val view: SbisTextView,
        private val dialogTag: String,
        private val container: SbisContainerImpl,
    ) : RecyclerView.ViewHolder(view) {

        init {
            // Set once when the holder is created, not on each bind.
            view.setOnClickListener(::onTextClick)
        }

        private fun onTextClick(clickedView: View) {
            // A row whose text is null is not reported.
            view.text?.let {
                handleClick(clickedView, it)
            }
        }

        private fun handleClick(clickedView: View, item: CharSequence) {
            // findFragment throws if the view is not inside a fragment's view hierarchy. The safe
            // cast plus the findParentFragment fallback lets a listener higher up take the click.
            val fragment = clickedView.findFragment<Fragment>()
            (fragment as? ConfirmationItemClickListener
                ?: fragment.findParentFragment(ConfirmationItemClickListener::class.java))
                ?.onItemClick(dialogTag, item.toString(), container)
        }
    }
}
