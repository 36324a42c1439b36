/*
 * Shows vacation details read from the arguments that VacationInfoDialogFragmentCreator writes
 * under the companion keys. onViewCreated attaches the lazily created adapter to the list, fills
 * it from the at-date VacationInfo, builds the incentive and penalty link block when link data is
 * present, and then sets up the compensation button. Link texts open web pages on the current
 * host, while the button hands the chain id to a grandparent fragment and closes the container.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Фрагмент с информацией по отпуску.
 */
internal class VacationInfoFragment : BaseFragment() {

    // Без сохранённого в аргументах идентификатора цепочки значение остаётся null
    private val compensationChainId: Long? by lazy {
        // containsKey is checked first because getLong returns 0 for a missing key, which would
        // otherwise look like a real id.
        arguments?.takeIf { it.containsKey(ARG_INFO_COMPENSATION_CHAIN_ID) }?.getLong(ARG_INFO_COMPENSATION_CHAIN_ID) }

    private val adapter: VacationInfoAdapter by lazy {
        VacationInfoAdapter()
    }

    /**
     * Works through view?.run, so it does nothing before the layout is inflated; sb becomes the
     * penalty view's text.
     */
    @SuppressLint("StringFormatInvalid")
    private fun initBlockLinkInfo(info: VacationDataForLink) {
        val sb = SpannableStringBuilder()
        view?.run {
            // The day-period notice is shown only when the data has no 14-day part.
            findViewById<View>(R.id.has_day_period)!!.visibility = if (info.has14daysPart) View.GONE else View.VISIBLE

            if (info.countPenalty > 0 && info.countIncentive > 0) {
                val preposition = requireContext().getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_preposition_before)
                val colorSpan = ForegroundColorSpan(ThemeUtil.getThemeColorInt(requireContext(), ru.gardetra.sbis.design.R.attr.textColor))
                val startSpan = sb.length
                sb.append(preposition)

                // The span covers only the preposition, and INCLUSIVE_EXCLUSIVE keeps text
                // appended after it out of the color.
                sb.setSpan(colorSpan, startSpan, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // A positive count shows the incentives view with the count formatted in and a click
            // that opens the incentive page; otherwise its visibility is left untouched.
            info.countIncentive
                .takeIf { it > 0 }
                ?.let {
                    findViewById<SbisTextView>(R.id.incentives)!!.apply {
                        visibility = View.VISIBLE
                        text = resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_incentives, it)
                    }.also { view -> view.setOnClickListener(onClickLink(OpenLinkType.INCENTIVE)) }
                }

            info.countPenalty
                .takeIf { it > 0 }
                ?.let {
                    findViewById<SbisTextView>(R.id.penaltives)!!.apply {
                        // This text is appended after the optional preposition, so with 2
                        // incentives and 3 penalties the view shows the colored preposition
                        // followed by the penalties string formatted with 3.
                        sb.append(resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_penaltives, it))
                        visibility = View.VISIBLE
                        text = sb
                    }.also { view -> view.setOnClickListener(onClickLink(OpenLinkType.PENALTY)) }
                }
        }
    }

    /**
     * Joins the host's full URL with the link type's prefix and titles the full-screen web view
     * with the link type's string resource.
     */
    private fun onClickLink(linkType: OpenLinkType) = View.OnClickListener {
        CalendarCommonComponent.getInstance(requireContext()).dependency.showWebViewActivity(
            requireContext(),
            HostDataProvider.getHost().fullUrl + linkType.prefixUrl,
            WebViewConfiguration.getDefaultFullScreen(resources.getString(linkType.title))
        )
    }

    internal fun listFromArg(key: String) {
        // Copies the list of the VacationInfo stored under the given key into the adapter; a
        // missing key gives an empty list.
        val list = arguments?.getParcelable<VacationInfo>(key)?.run { ArrayList(list) } ?: emptyList()
        adapter.data = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vacation_ext_fragment_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val warningIcon = view.findViewById<SbisTextView>(R.id.warning_icon)!!
        warningIcon.setSabyIcon(icon = SabyIcon.Icon.exclamation)

        view.findViewById<RecyclerView>(R.id.calendar_ext_list)!!.apply {

            this@VacationInfoFragment.adapter.let {
                this.adapter = it
            }

            itemAnimator = null
        }

        listFromArg(ARG_INFO_AT_DATE)

        val dateLink = arguments?.getParcelable<VacationDataForLink>(ARG_INFO_DATE_FOR_LINK)
        dateLink?.let {
            initBlockLinkInfo(it)
        }

        val showLinkCompensation = arguments?.getBoolean(ARG_INFO_COMPENSATION_LINK) ?: false
        view.findViewById<View>(R.id.compensation_create)!!.apply {
            // The button appears only when the flag is set and a chain id was saved; if either is
            // missing, it stays hidden.
            visibility = if (showLinkCompensation && compensationChainId != null) View.VISIBLE else View.GONE
            // The id goes to the grandparent only if it implements CreateCompensation, and the
            // parent is then treated as the SbisContainer to close.
            setOnClickListener { _ ->
                compensationChainId?.run {
                    (parentFragment?.parentFragment as? CreateCompensation)?.createCompensation(this)
                    (parentFragment as SbisContainer).viewModel.closeContainer()
                }
            }
        }
    }

    companion object {
        internal const val ARG_INFO_AT_DATE = "arg_info_at_date"
        internal const val ARG_INFO_DATE = "arg_info_date"
        internal const val ARG_INFO_AT_YEAR_END = "arg_info_at_year_end"
        internal const val ARG_INFO_DATE_FOR_LINK = "arg_info_date_for_link"
        internal const val ARG_INFO_COMPENSATION_LINK = "arg_info_compensation_link"
        internal const val ARG_INFO_COMPENSATION_CHAIN_ID = "arg_info_compensation_chain_id"
    }
}
