/*
 * Routes navigation from a document-creation fragment: each public method hands a block to execute
 * of the FragmentRouter base, which supplies the host fragment. Child screens (recipient
 * selection, fund selection, publication) are added on top in childContainerId through
 * addChildWithBackStack under one shared tag, so while one is shown no other child is added.
 * Dialogs (reward, fund-change confirmation) go into the host's childFragmentManager under
 * DIALOG_TAG, and each show method skips the call while such a fragment exists. Back handling
 * closes a dialog first and only then the top child fragment, reporting whether anything was
 * closed.
 */
package ru.gardetra.sbis.achievements.feature.document.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.publication.PublicationFragment
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.RewardDialogContentCreator
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.achievements.feature.selector.common.data.HeaderModel
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.FundListComponentProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Навигация из фрагмента экрана создания документа для фичи достижений.
 *
 * @param childContainerId идентификатор контейнера для дочерних фрагментов.
 */
@ExcludeFromCoverageGenerated
internal class AchievementRouter(@IdRes private val childContainerId: Int) : FragmentRouter() {

    /**
     * Показать экран добавления получателей.
     *
     * @param selectionConfig конфигурация выбора получателей.
     */
    fun openAddRecipients(
        selectionConfig: RecipientSelectionConfig
    ) = execute { fragment -> with(fragment) {
        // The selection screen comes from the plugin's dependency component, so this router only
        // places it and does not build it.
        val selectionFragment = AchievementsPlugin.component
            .dependency
            .getRecipientSelectionFragment(selectionConfig)
        // Goes through the shared add path, so a second tap while any child is shown does nothing.
        addChildWithBackStack(selectionFragment)
    }}

    /**
     * Добавить child фрагмент, если он ещё не добавлен.
     *
     * BackStack имя [CHILD_FRAGMENT_TAG].
     *
     * @receiver родительский фрагмент
     * @param child фрагмент для отображения
     */
    private fun Fragment.addChildWithBackStack(child: Fragment) {
        // Every child shares CHILD_FRAGMENT_TAG, so this guard blocks duplicates and also ignores
        // a different child requested while one is already shown.
        if (childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG) != null) return
        childFragmentManager.commit {
            // The four animations are enter, exit, pop-enter and pop-exit, so closing through
            // popBackStack plays the reverse slide.
            setCustomAnimations(
                RDesign.anim.right_in,
                RDesign.anim.left_out,
                RDesign.anim.left_in,
                RDesign.anim.right_out
            )
            // add rather than replace keeps the host's own content under the child.
            add(childContainerId, child, CHILD_FRAGMENT_TAG)
            // The back stack entry is what ifHasFragmentInChildContainerCloseIt pops; without it
            // popBackStack would not remove this child.
            addToBackStack(CHILD_FRAGMENT_TAG)
        }
    }

    /**
     * Вернуться назад.
     */
    fun navigateBack() = execute { fragment -> with(fragment) {
        // Goes through the activity dispatcher, so any registered back callbacks run before the
        // default handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }}

    /**
     * Закрыть открытый дочерний контент.
     */
    fun closeChildContent() = execute { fragment -> with(fragment) {
        // Unlike backPressed, both steps always run, so a dialog and a child fragment are closed
        // in one call.
        ifHasDialogCloseIt()
        ifHasFragmentInChildContainerCloseIt()
    }}

    /**
     * Обработать нажатие "назад"
     *
     * @return true, если был закрыт диалог или дочерний фрагмент, иначе false
     */
    suspend fun backPressed(): Boolean = suspendCoroutine { continuation ->
        execute { fragment -> with(fragment) {
            // The || short-circuits: with a dialog and a child both open, one press closes only
            // the dialog and the next press pops the child.
            val hasSomeBackFeature = ifHasDialogCloseIt() || ifHasFragmentInChildContainerCloseIt()
            // The suspended caller resumes only when execute runs this block, and it is resumed
            // exactly once with the result.
            continuation.resume(hasSomeBackFeature)
        }}
    }

    /**
     * Проверить наличие открытого диалога или дочернего фрагмента.
     *
     * @param fm менеджер фрагментов для поиска.
     */
    fun hasChildContent(fm: FragmentManager): Boolean {
        // A DIALOG_TAG fragment of any type counts here; results match the other methods only when
        // fm is the host fragment's childFragmentManager.
        return fm.findFragmentByTag(DIALOG_TAG) != null || fm.findFragmentById(childContainerId) != null
    }

    /**
     * Открыть выбор фонда.
     *
     * @param fundKindId идентификатор типа фонда.
     */
    fun openFundSelection(
        fundKindId: Long
    ) = execute { fragment -> with(fragment) {
        // The selector header takes its title from resources through the host context.
        val header = HeaderModel(requireContext().getString(R.string.achievement_select_fund_title))
        val openData = SelectorOpenData.FundSelector(
            fundKindId = fundKindId,
            closeAfterSelection = false,
            header = header
        )
        // The provider wraps the open data, and the hierarchy list fragment is built from it.
        val selectorComponentProvider = FundListComponentProvider(openData)
        val fragment = HierarchyListFragment.newInstance(selectorComponentProvider, null)

        addChildWithBackStack(fragment)
    }}

    /**
     * Открыть публикацию.
     *
     * @param args аргументы для открытия публикации.
     * @param resultKeys ключи для получения результата.
     */
    fun openPublication(args: PublicationArgs, resultKeys: ResultKeys) = execute { fragment -> with(fragment) {
        // The keyboard is hidden first so it does not remain over the publication screen placed on
        // top.
        KeyboardUtils.hideKeyboard(requireView())
        // The result keys travel with the fragment so its result can be delivered under them.
        val publicationFragment = PublicationFragment.newInstance(args, resultKeys)
        addChildWithBackStack(publicationFragment)
    }}

    /**
     * Отобразить диалог с наградой.
     *
     * @param args аргументы для создания диалога.
     * @param resultKey идентификатор для получения результата.
     */
    fun openRewardDialog(args: RewardDialogArgs, resultKey: ResultKeys) = execute { fragment -> with(fragment) {
        // return@execute leaves only this block; the reward dialog shares DIALOG_TAG with the
        // confirmation dialog, so either one blocks the other.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG) != null) return@execute

        // The content creator receives the host's tablet flag and the result key along with the
        // arguments.
        val loadingContent = RewardDialogContentCreator(args, isTablet(), resultKey)
        // The container is tagged DIALOG_TAG, which is how ifHasDialogCloseIt and hasChildContent
        // find it.
        val dialog = createParcelableFragmentContainer(loadingContent, DIALOG_TAG)

        dialog.isAnimated = true
        // Screen locators position the container relative to the whole screen, not to an anchor
        // view.
        dialog.show(
            fragmentManager = childFragmentManager,
            horizontalLocator = ScreenHorizontalLocator(),
            verticalLocator = ScreenVerticalLocator()
        )
    }}

    /**
     * Показать диалог подтверждения изменения фонда.
     *
     * @param message сообщение для подтверждения.
     */
    fun showFundChangeConfirmationDialog(message: PlatformSbisString) = execute { fragment -> with(fragment) {
        // Same single-dialog guard as openRewardDialog.
        if (childFragmentManager.findFragmentByTag(DIALOG_TAG) != null) return@execute

        // The message is resolved with the host context into the dialog title, while the subtitle
        // is a fixed resource string.
        val title = message.getString(requireContext())
        val subTitle = requireContext().getString(R.string.achievements_dialog_change_fund_confirmation_subtitle)

        // The DIALOG_TAG tag lets the guards above and hasChildContent see this dialog.
        val useCase = ConfirmationDialog.UseCase.YesNoDialog(
            title = title,
            message = subTitle,
            tag = DIALOG_TAG
        )

        useCase.show(
            manager = childFragmentManager
        )
    }}

    /**
     * Отобразить popup диалог с сообщением из [message].
     *
     * @param message сообщение для отображения.
     * @param icon иконка для отображения.
     * @param style стиль отображения.
     */
    fun showNotification(
        message: PlatformSbisString,
        icon: SabyFontIcon,
        style: SbisPopupNotificationStyle
    ) = execute { fragment -> with(fragment) {
        // The message is resolved to text with the host context before being pushed.
        SbisPopupNotification.push(
            style,
            message.getString(requireContext()),
            icon
        )
    }}

    /**
     * Закрыть диалог, если он открыт.
     *
     * @return true если закрыт.
     */
    private fun Fragment.ifHasDialogCloseIt(): Boolean {
        // Only an SbisContainer is closed, through its view model; a DIALOG_TAG fragment of
        // another type, or none, yields false.
        return when (val dialog = childFragmentManager.findFragmentByTag(DIALOG_TAG)) {
            is SbisContainer -> {
                dialog.viewModel.closeContainer()
                true
            }

            else -> false
        }
    }

    /**
     * Закрыть фрагмент в контейнере child фрагментов, если он открыт.
     *
     * @return true если закрыт.
     */
    private fun Fragment.ifHasFragmentInChildContainerCloseIt(): Boolean {
        // Any fragment in the container counts, not only one added under CHILD_FRAGMENT_TAG.
        if (childFragmentManager.findFragmentById(childContainerId) != null) {
            // popBackStack is asynchronous, so the fragment can still be found right after this
            // returns.
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * Открыть выбор даты.
     *
     * @param oldDate начальная дата.
     */
    fun openDatePicker(oldDate: Date) = execute { fragment -> with(fragment) {
        // The tag string from resources is passed as the picker's anchor tag.
        val anchorTag = requireContext().getString(R.string.achievements_month_picker_view_tag)

        // Keeps the time of day from oldDate and moves to the first day of its month; the 15th of
        // a 30-day month gives the 1st.
        val dateStart = Calendar.getInstance().apply {
            time = oldDate
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }

        // Moves to the last day of the same month, so the 15th of a 30-day month gives the 30th
        // and the range covers the whole month.
        val dateEnd = Calendar.getInstance().apply {
            time = oldDate
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // The picker is shown in the host's childFragmentManager with both navigation and slider
        // enabled.
        AchievementsPlugin.component.dependency.periodPickerFeature.showShortPeriodPicker(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            visualParams = SbisShortPeriodPickerVisualParams(
                showNavigation = true,
                showSlider = true
            ),
            startDate = dateStart,
            endDate = dateEnd,
            anchor = SbisPeriodPickerAnchor(anchorTag = anchorTag)
        )
    }}
}

/**
 * Тэг дочернего фрагмента.
 */
private const val CHILD_FRAGMENT_TAG = "ACHIEVEMENT_CHILD_FRAGMENT_TAG"

/**
 * Public tag shared by every dialog this router opens; every lookup of the open dialog uses it.
 */
public const val DIALOG_TAG = "DIALOG_TAG"
