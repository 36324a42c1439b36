/*
 * Shows one reporting card as a toolbar over a list of card items, driven by the presenter through
 * BaseReportingCardView: showLoadingProcess toggles progress, displayData fills the toolbar and
 * the shared adapter, clearData empties both, and showLoadingError or showNoRightsDialog report
 * failures. createView must run before any of these, since it sets the binding the toolbar code
 * reads. Subclasses supply only the strings for the unknown-case stub. Outside-link clicks in the
 * list are logged to StatisticService, then opened in a browser.
 */
package ru.gardetra.sbis.reporting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.reporting.R
import ru.gardetra.sbis.reporting.adapter.basecard.OpenOutsideClickHandler
import ru.gardetra.sbis.reporting.adapter.basecard.ReportingCardAdapter
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.data.viewmodel.ReportingToolbarVM
import ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.ReportingOpenOutsideVM
import ru.gardetra.sbis.reporting.databinding.FragmentBaseReportingCardBinding
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Базовый фрагмент для отображения карточки отчетности
 *
 * @param VIEW_MODEL - Тип ViewModel для отображения
 * @param V - Тип View, которой управляет Presenter
 * @param P - Тип Presenter
 */
abstract class AbstractReportingSingleFragment<VIEW_MODEL : BaseReportingCardViewModel, V, P : LoadContentPresenter<V>> :
    BaseCardFragment<V, P, VIEW_MODEL, SimpleInformationView.Content>(), BaseReportingCardView<VIEW_MODEL> {

    /** @SelfDocumented */
    @get:StringRes
    abstract val notFoundEmptyViewHeader: Int

    /** @SelfDocumented */
    @get:StringRes
    abstract val notFoundEmptyViewDescription: Int

    /**
     * Returned by getListViewId so the base class can find the list.
     */
    private val listViewId = R.id.list_view
    /**
     * Never reassigned here, so getToolbarId returns 0.
     */
    private var toolbarId = 0
    /**
     * Set in createView; calling clearData or displayData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: FragmentBaseReportingCardBinding
    /**
     * One adapter per fragment: initListView attaches it, and displayData and clearData change its
     * contents.
     */
    private val adapter = ReportingCardAdapter(object : OpenOutsideClickHandler {
        override fun onOpenOutsideClick(openOutsideVM: ReportingOpenOutsideVM) {
            // The click is logged before the browser opens, with the link appended to EVENT_ACTION
            // and an empty source if simpleName is null.
            StatisticService.report(
                StatisticEvent(
                    AbstractReportingSingleFragment::class.simpleName ?: "",
                    EVENT_CONTEXT,
                    EVENT_ACTION + openOutsideVM.link
                )
            )
            // requireContext throws if the fragment is not attached when the click arrives.
            CommonUtils.openLinkInBrowser(
                requireContext(),
                openOutsideVM.link,
                ru.gardetra.sbis.common.R.string.common_open_link_browser_error
            )
        }
    })

    /**
     * Empty small title with no icon but with the back button, used when there is no toolbar model
     * or the data is cleared.
     */
    private fun clearToolbarTitle() = with(viewHolder.reportingToolbar) {
        this.leftIconView?.text = ""
        this.setContent(
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value("")
            )
        )
        this.setShowBackButton(true)
        // Back goes through the activity's OnBackPressedDispatcher, so registered back callbacks
        // run as for a system back.
        this.setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun setToolbarTitle(toolbarVM: ReportingToolbarVM) = with(viewHolder.reportingToolbar) {
        // iconCode is parsed as hexadecimal and only the first char of that code point is kept; a
        // null code falls back to "0". For example "41" gives 65, the char 'A'.
        val iconCharacter = Character.toChars(Integer.parseInt(toolbarVM.iconCode ?: "0", 16))[0]
        // Null when no icon has that character; the title then shows without an icon.
        val mIcon = SbisMobileIcon.Icon.entries.find { it.character == iconCharacter }
        this.setContent(
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(toolbarVM.title),
                icon = mIcon?.let { SbisTopNavigationImage.Icon(PlatformSbisString.Icon(it)) }
            )
        )
        // Only this path sets the left icon size.
        this.setLeftIconSize(SbisDimen.Attr(ru.gardetra.sbis.design.R.attr.size_s_image))
        this.setShowBackButton(true)
        this.setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    override fun clearData() {
        clearToolbarTitle()
        adapter.clearItems()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container attaches the returned root itself.
        viewHolder = DataBindingUtil.inflate(inflater, R.layout.fragment_base_reporting_card, container, false)
        return viewHolder.root
    }

    override fun getListViewId(): Int = listViewId

    override fun getToolbarId(): Int = toolbarId

    override fun initListView(list: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(list)
        list.setHasFixedSize(true)
        // отключаем анимацию перемещения элементов
        list.recyclerView.itemAnimator?.moveDuration = 0
        // вставка отступов
        val spaceSize = resources.getDimensionPixelSize(R.dimen.reporting_card_divider_space_size)
        val decoration = Decoration()
        // типы элементов, после которых добавляется отступ
        decoration.predicate = decoration.viewTypeIn(2, 3, 5, 4, 0)
        // Only the last BaseOffsetProvider argument is non-zero, so matching items get spaceSize
        // on one side only.
        decoration.offsets = BaseOffsetProvider(0, 0, 0, spaceSize)
        list.recyclerView.addItemDecoration(decoration)
        list.recyclerView.enforceSingleScrollDirection()
        // Pull-to-refresh and the stub's default handler both call presenter.onRefresh, so both
        // reload the same way.
        list.setOnRefreshListener { presenter.onRefresh() }
        // The cast below throws ClassCastException for any list that is not a
        // ConfigurableStubListView.
        list.adapter = adapter
        (list as ConfigurableStubListView).configuration = StubConfiguration.Builder()
            .default { presenter.onRefresh() }
            .configureUnknownStub(notFoundEmptyViewHeader, notFoundEmptyViewDescription)
            .build()
    }

    override fun showLoadingError(errorMessage: String) = showToast(errorMessage, Toast.LENGTH_SHORT)

    /**
     * Does nothing when getListView returns null.
     */
    override fun showLoadingProcess(show: Boolean) {
        getListView()?.apply {
            this.setInProgress(show)
            this.updateViewState()
            // setRefreshing(false) runs only when progress ends, so a pull-to-refresh indicator is
            // cleared once loading finishes, not when it starts.
            if (!show) {
                this.setRefreshing(false)
            }
        }
    }

    override fun showNoRightsDialog() {
        // Skips showing while childFragmentManager already holds a fragment with this tag, so
        // repeated calls are ignored in that case.
        if (childFragmentManager.findFragmentByTag("REPORTING_NO_RIGHTS_DIALOG_TAG") == null) {
            // On OK a back press goes to the activity's dispatcher, then model.closeContainer is
            // called.
            ConfirmationDialog.UseCase.OkDialog(
                getString(R.string.reporting_loading_error_no_rights),
                null,
                ConfirmationDialogStyle.ERROR,
                onConfirmed = { model, _ ->
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    model.closeContainer()
                }
            ).show(childFragmentManager)
        }
    }

    override fun displayData(data: VIEW_MODEL) {
        // A null toolbarVM clears the toolbar rather than keeping the previous title.
        data.contentModel.toolbarVM?.let {
            setToolbarTitle(it)
        } ?: clearToolbarTitle()
        adapter.setContent(data.contentModel.itemList)
    }

    companion object {
        private const val EVENT_CONTEXT = "Bug"
        private const val EVENT_ACTION = "Открытие мобильного браузера из карточки отчетности, ссылка: "
        private const val ICON_PREFIX = "smi_"
    }
}
