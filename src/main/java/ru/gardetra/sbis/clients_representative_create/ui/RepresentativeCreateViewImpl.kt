/*
 * Connects the fragment's view binding to the MVI view contract in both directions. User actions
 * on the toolbar back panel, the accept button, the name input and the FAB become Events sent
 * through dispatch. The renderer pushes Model changes back into the name field and the list
 * adapter. Each diff branch runs only when its selected Model property differs from the previous
 * render. The adapter field is declared before the renderer and the init block, so it is built
 * first, and the RecyclerView is bound to the same instance that the renderer reloads.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.clients_representative_create.databinding.ClientsRepresentativeCreateFragmentBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 *  Реализация MVI-представления
 */
internal class RepresentativeCreateViewImpl(
    private val context: Context,
    private val binding: ClientsRepresentativeCreateFragmentBinding
) : BaseMviView<RepresentativeCreateView.Model, RepresentativeCreateView.Event>(), RepresentativeCreateView {

    private val adapter = Adapter()

    override val renderer: ViewRenderer<RepresentativeCreateView.Model> = diff {
        diff(RepresentativeCreateView.Model::fullName) {
            // setText fires the TextWatcher below, which dispatches FullNameChanged again.
            // Skipping text that is already shown stops the user's own typing from being echoed
            // back into the field in a loop.
            if (binding.clientsContactEditInputInitials.text.toString() != it) {
                binding.clientsContactEditInputInitials.setText(it, TextView.BufferType.EDITABLE)
            }
        }

        diff(RepresentativeCreateView.Model::items) {
            // This branch runs only when the new items list is not equal to the one rendered last
            // time.
            adapter.reload(it)
        }
    }

    init {
        with(binding) {
            contactDataEditToolbar.apply {
                leftPanel.setOnClickListener { dispatch(RepresentativeCreateView.Event.NavigateBack) }
                leftIcon.setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.primaryIconColor))
            }
            contactDataEditAcceptButton.setOnClickListener { dispatch(RepresentativeCreateView.Event.ApplyClicked) }
            // Only onTextChanged reports changes. It fires on every edit, including edits that the
            // renderer makes with setText.
            clientsContactEditInputInitials.addTextChangedListener((object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    dispatch(RepresentativeCreateView.Event.FullNameChanged(text.toString()))
                }

                // Left empty, because the current text is already sent from onTextChanged.
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }
            }))
            fab.setOnClickListener { dispatch(RepresentativeCreateView.Event.FabClicked) }

            contactDataEditRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualifier is needed because, inside apply, a bare adapter would refer to the
                // RecyclerView's own adapter property.
                adapter = this@RepresentativeCreateViewImpl.adapter
                addItemDecoration(
                    Decoration().apply {
                        // The divider colour is transparent, so no line is visible. Only its
                        // thickness, taken from the theme's offset_l, appears as spacing.
                        drawer(
                            SolidDividerDrawer(
                                color = ContextCompat.getColor(context, android.R.color.transparent),
                                thickness = ThemeUtil.getDimenPx(context, R.attr.offset_l)
                            )
                        )
                        When(OffsetPredicate(start = 0, end = 1))
                    }
                )
            }
        }
    }
}
