/*
 * Builds the content of a dialog that lists daily allowances: the fragment that shows the list,
 * plus a header with the title and, for editable lists, an accept button. On accept, the header
 * asks the current fragment for its result bundle, publishes it on the container's child fragment
 * manager under the single result key that this content declares, and then dismisses the
 * container. The fragment reference is shared between the header and the fragment lifecycle. It is
 * filled by getFragment or onRestoreFragment, and the accept handler needs one of them to have run
 * first.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_daily_allowance

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList

/**
 * Контент диалога с перечнем суточных.
 *
 * @param isEditable признак редактируемости списка суточных.
 * @param title заголовок диалога.
 * @param dailyAllowanceList содержимое списка суточных командировки.
 * @param totalSum итоговая сумма командировочных расходов.
 */
class BusinessTripDailyAllowanceDialogContent(
    private val isEditable: Boolean,
    private val title: String,
    private val dailyAllowanceList: BTDailyAllowanceList,
    private val totalSum: Double?,
    private val isTotalSumLocked: Boolean,
) : FragmentContent {

    /**
     * Assigned in getFragment on first creation and in onRestoreFragment after recreation. The
     * accept handler reads it, so it must be set before the header's accept is clicked.
     */
    private lateinit var fragment: BusinessTripDailyAllowanceDialogFragment

    /**
     * The dialog width wraps its content instead of using a fixed dimension.
     */
    override fun getCustomWidthDimen(): SbisDimen.Res =
        SbisDimen.Res(R.dimen.wrap_content)

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        // The title is not passed to the fragment; it is only used by the header built in
        // getHeaderView.
        fragment = BusinessTripDailyAllowanceDialogFragment.newInstance(
            isEditable = isEditable,
            dailyAllowanceList = dailyAllowanceList,
            totalSum = totalSum,
            isTotalSumLocked = isTotalSumLocked
        )
        return fragment
    }

    /**
     * This is the only result key exposed, and it matches the key used in the accept handler's
     * setFragmentResult call.
     */
    override fun getFragmentResultKeys(): Array<String> =
        arrayOf(BusinessTripDailyAllowanceDialogFragment.DAILY_ALLOWANCE_RESULT_KEY)

    override fun getHeaderView(context: Context, container: SbisContainer): View =
        createHeader(
            context = context,
            titleSettings = HeaderTitleSettings.TextTitle(title),
            accept = if (isEditable) {
                // The accept icon is shown only for editable lists, so a read-only list never
                // publishes a result from the header.
                HeaderAcceptSettings.IconAccept
            } else {
                HeaderAcceptSettings.NoneAccept
            },
            onAcceptClicked = {
                (container as? SbisContainerImpl)?.run {
                    // Runs only when the container is a SbisContainerImpl; for any other container
                    // the click neither publishes a result nor dismisses.
                    childFragmentManager.setFragmentResult(
                        BusinessTripDailyAllowanceDialogFragment.DAILY_ALLOWANCE_RESULT_KEY,
                        fragment.createResultBundle()
                    )
                    dismiss()
                }
            }
        ).apply {
            // Header styling: secondary text colour, a normal-weight typeface and the unaccented
            // background colour from the theme attribute.
            setTitleColor(SbisColor.Int(TextColor.SECONDARY.getValue(context)))
            setTitleTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            setBackgroundColor(context.getColorFromAttr(R.attr.unaccentedBackgroundColor))
        }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // Re-links the restored fragment so that accept reads the live instance; any other
        // fragment type fails this cast with a ClassCastException.
        this.fragment = fragment as BusinessTripDailyAllowanceDialogFragment
    }
}
