/*
 * Describes the vacation rules dialog for the SBIS container. newInstance packs the rules list,
 * title and optional deviation flag into a Bundle. getFragment gives that Bundle to a new
 * DialogRulesFragment as its arguments, and getHeaderView reads the title from it to build a
 * header row with a close icon. The key constants are the contract between this class and the
 * fragment, which reads the same keys back.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * @description контент диалога правил отпуска и их нарушений.
 *
 */
internal class DialogRulesContent(
        private val args: Bundle
) : FragmentContent {

    @DimenRes
    override fun customHeight() = super.customHeight()

    /**
     * Width is the design library's default minimum width for tablet dialogs; height and theme
     * keep the interface defaults.
     */
    override fun customWidth() = R.dimen.design_dialogs_tablet_container_dialog_default_min_width

    override fun getFragment(containerFragment: SbisContainerImpl) = DialogRulesFragment().apply {
        arguments = args
    }

    /**
     * Nothing to re-bind here, because a restored fragment keeps its own arguments Bundle.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // ignore
    }

    @StyleRes
    override fun theme() = super.theme()

    override fun getHeaderView(context: Context, container: SbisContainer): View = LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        // 12dp on the sides, 4dp on top and no bottom padding.
        setPadding(
                context.dpToPx(12),
                context.dpToPx(4),
                context.dpToPx(12),
                0
        )

        addView(
                SbisTextView(context).apply {
                    // The title comes from the same Bundle that the fragment receives, as filled
                    // by newInstance.
                    text = args.getString(TITLE_ARG)
                    textSize = FontSize.X2L.getScaleOffDimen(context)
                    typeface = TypefaceManager.getRobotoBoldFont(context)
                    setTextColor(TextColor.LABEL_CONTRAST.getValue(context))
                    setSingleLine(true)
                    maxLines = 1
                    // Weight 1 lets the title take the spare width, which pushes the close icon to
                    // the end of the row.
                    layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply { weight = 1f }
                }
        )

        addView(
                SbisTextView(context).apply {
                    setSabyIcon(SabyIcon.Icon.multiplication)
                    layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    textSize = IconSize.X2L.getDimen(context)
                    setTextColor(StyleColor.UNACCENTED.getTextColor(context))
                    // Tapping closes the dialog only when the container is an SbisContainerImpl;
                    // with any other container the tap does nothing.
                    setOnClickListener {
                        (container as? SbisContainerImpl)?.dismiss()
                    }
                }
        )
    }

    companion object {
        const val LIST_ARG = "list_arg"
        const val TITLE_ARG = "title_arg"
        const val DEVIATION_ARG = "deviation_arg"

        fun newInstance(
                list: List<ScheduleVacationSingleErrorRules>,
                title: String,
                deviation: Boolean?
        ) = DialogRulesContent(
                Bundle().apply {
                    val listRules = ArrayList(list)
                    // putParcelableArrayList takes an ArrayList, so the list is copied into one
                    // first.
                    putParcelableArrayList(LIST_ARG, listRules)
                    putString(TITLE_ARG, title)
                    // A null deviation leaves the key out of the Bundle, so DialogRulesFragment
                    // reads the flag back as null rather than false.
                    if (deviation != null) putBoolean(DEVIATION_ARG, deviation)
                }
        )
    }
}
