/*
 * Runs the repost stages inside a host fragment: a menu of recipient types, a recipient selection
 * fragment and a repost constructor fragment. Both fragments go into R.id.news_content_container
 * of the host's childFragmentManager and are later found again by tag. Selection fragments come
 * from the provider and are added under one shared tag. moveToConstructorStage swaps that fragment
 * for the constructor, backToConstructorStage removes only the selection fragment, and backToIdle
 * removes both. A yes/no warning dialog is shown under its own tag, and its answer comes back
 * through handleDialogButtonClickResult.
 */
package ru.gardetra.sbis.news.ui.repost.wizard

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorContract
import ru.gardetra.sbis.news.ui.repost.repostconstructor.NewsRepostConstructorFragment
import ru.gardetra.sbis.socnet.generated.PublicationDestination
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment

/**
 * Роутер, дополняющий реализацию экрана разделом обработки репоста.
 *
 * @param T хост разделы обработки репоста, используется как верхнеуровневый контроллер для всех состояний обработки
 * репоста.
 */
internal class RepostWizardRouter<T : Fragment?>(private val hostFragment: T) where T : ActivitySwipeBackAware {

    /**
     * Created once per router and shared by the contact, employee and group selection methods.
     */
    private val fragmentProvider = RepostRecipientFragmentProvider()

    /**
     * Начать транзакцию с фрагментом с соотвествующей анимацией.
     */
    private fun FragmentManager.beginTransactionWithAnimation(
        @AnimRes enter: Int = R.anim.news_repost_right_in,
        @AnimRes exit: Int = R.anim.news_repost_left_out,
    ): FragmentTransaction {
        // The enter animation applies to fragments added in the transaction, and the exit
        // animation applies to fragments removed in it.
        return beginTransaction().setCustomAnimations(enter, exit)
    }

    /**
     * Создать и показать фрагмент выбора получателей репоста
     */
    private fun showRecipientSelectionFragment(fragment: Fragment): Unit = with(hostFragment.childFragmentManager) {
        // The fragment is added rather than replaced, so whatever is already in the container
        // stays underneath it. No back stack entry is recorded, so it is taken out by tag in
        // removeRecipientSelectionFragment, moveToConstructorStage or backToIdle.
        beginTransactionWithAnimation()
            .add(R.id.news_content_container, fragment, SHOW_RECIPIENTS_SELECTION_TAG)
            .commit()
    }

    /**
     * Перейти к экрану конструктора репоста.
     */
    fun backToConstructorStage() {
        // The constructor fragment is left in place, so removing the selection fragment shows it
        // again.
        removeRecipientSelectionFragment()
    }

    /**
     * Вернутся к простому открытию карточки новости.
     */
    fun backToIdle(): Unit = with(hostFragment.childFragmentManager) {
        // Only the exit animation is overridden, because this transaction only removes fragments.
        val transaction = beginTransactionWithAnimation(exit = R.anim.news_repost_right_out)

        // Either lookup can return null when that stage was never reached; nothing is removed for
        // it, and the transaction is still committed.
        findFragmentByTag(NewsRepostConstructorFragment.FRAGMENT_TAG)?.let(transaction::remove)
        findFragmentByTag(SHOW_RECIPIENTS_SELECTION_TAG)?.let(transaction::remove)

        // commitAllowingStateLoss lets this run after the host has saved its state without
        // throwing IllegalStateException. The cost is that the removal can be lost if that saved
        // state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Обработать результат диалога с предупреждением о теряемом репосте.
     *
     * @param tag тэг результата
     * @param result результат
     * @param sbisContainer оболочка экрана
     * @param onYesClicked действие при варианте "ДА"
     */
    fun handleDialogButtonClickResult(
        tag: String?,
        result: String,
        sbisContainer: SbisContainerImpl,
        onYesClicked: () -> Unit
    ) {
        // Results carrying any other tag are ignored, so this method can be called for every
        // dialog result the host receives.
        if (tag != WARNING_DIALOG_TAG) return

        // The result must equal the string form of ConfirmationButtonId.YES. Any other value, such
        // as the NO button, skips the callback.
        if (result == ConfirmationButtonId.YES.toString()) {
            onYesClicked.invoke()
        }
        // This runs for both answers, so the container closes whether or not onYesClicked ran.
        sbisContainer.viewModel.closeContainer()
    }

    /**
     * Перейти непосредственно к конструктору репоста.
     */
    fun moveToConstructorStage(
        recipientType: PublicationDestination,
        originUuid: String,
        transferModel: NewsCardTransferModel?,
        selectedList: List<RecipientSelectionResultDataForRepostContract>,
        isTablet: Boolean,
    ) {
        // модель настройки конструктора репоста
        val viewModel = RepostCreationVM(
            publicationChannel = recipientType.ordinal,
            recipients = ArrayList(selectedList)
        )

        // фрагмент конструктора репоста
        val repostConstructorFragment =
            NewsRepostConstructorFragment.newInstance(originUuid, transferModel, viewModel, isTablet)

        // The removal of the selection fragment and the addition of the constructor share one
        // transaction, so both take effect together with the default animations.
        val fm = hostFragment.childFragmentManager
        val transaction = fm.beginTransactionWithAnimation()
        // This is null when no selection fragment is present; then the constructor is only added.
        val recipientSelectionFragment = fm.findFragmentByTag(SHOW_RECIPIENTS_SELECTION_TAG)

        // Удалить фрагмент выбора получателей из стэка
        recipientSelectionFragment?.let { transaction.remove(it) }

        // Добавить конструктор репоста
        transaction.add(
            R.id.news_content_container, repostConstructorFragment, NewsRepostConstructorFragment.FRAGMENT_TAG
        )

        // A plain commit throws IllegalStateException if the host has already saved its state,
        // unlike backToIdle.
        transaction.commit()
    }

    /**
     * Обновить набор получателей репоста.
     */
    fun notifyRecipientsSelectionChanged(
        newRecipientList: List<RecipientSelectionResultDataForRepostContract>
    ) {
        (hostFragment.childFragmentManager
            .findFragmentByTag(NewsRepostConstructorFragment.FRAGMENT_TAG) as? NewsRepostConstructorContract.View)
            ?.handleRecipientSelectionUpdate(newRecipientList)
    }

    /**
     * Убрать фрагмент выбора получателей репоста.
     */
    fun removeRecipientSelectionFragment(): Unit = with(hostFragment.childFragmentManager) {
        // This does nothing when no selection fragment is found. The exit animation here comes
        // from the design module's resources, not from the news ones.
        findFragmentByTag(SHOW_RECIPIENTS_SELECTION_TAG)?.also { fragment ->
            beginTransactionWithAnimation(exit = ru.gardetra.sbis.design.R.anim.right_out).remove(fragment).commit()
        }
    }

    /**
     * Задать доступность жеста назад для карточки.
     */
    fun setBackSwipeAvailability(availability: Boolean) {
        // If either the controller or its swipeBackLayout is null, the gesture setting is left
        // unchanged.
        hostFragment
            .findActivitySwipeBackController()
            ?.swipeBackLayout
            ?.isEnabled = availability
    }

    /**
     * Перейти к фрагменту выбора получателей репоста - контактов.
     */
    fun showContactRecipientSelectionFragment(originUuid: String, requestKey: String) {
        // requestKey is passed to the provider unchanged. The group variant below takes only
        // originUuid, and the employee variant takes only requestKey.
        fragmentProvider
            .provideContactSelectionFragment(originUuid, requestKey)
            .let(::showRecipientSelectionFragment)
    }

    /**
     * Перейти к фрагменту выбора получателей репоста - сотрудники.
     */
    fun showEmployeeRecipientSelectionFragment(requestKey: String) {
        fragmentProvider
            .provideEmployeeSelectionFragment(requestKey)
            .let(::showRecipientSelectionFragment)
    }

    /**
     * Перейти к фрагменту выбора получателей репоста - группы.
     */
    fun showGroupRecipientSelectionFragment(originUuid: String) {
        fragmentProvider
            .provideGroupSelectionFragment(originUuid)
            .let(::showRecipientSelectionFragment)
    }

    /**
     * Показать диалог с вариантами выбора получателя репоста.
     */
    @SuppressLint("TensorForeignIdUsageIssue")
    fun showRecipientTypeSelectionDialog(availableDestinations: List<PublicationDestinationMenuItem>) {
        // Each item's handler passes the destination's enum ordinal to the host as an option
        // click, and moveToConstructorStage also stores an ordinal. Reordering
        // PublicationDestination constants therefore changes the numbers exchanged. The cast to
        // OptionListener happens on click and throws ClassCastException if the host does not
        // implement it.
        val sbisMenuItems = availableDestinations.map { destinationItem ->
            SbisMenuItem(title = destinationItem.name, handler = {
                (hostFragment as UniversalImmutableOptionsContentFragment.OptionListener)
                    .onOptionClick(destinationItem.destination.ordinal)
            })
        }
        // This is null when the host view is not created yet or does not contain the top
        // navigation button.
        val anchorView = hostFragment
            .view
            ?.findViewById<View>(ru.gardetra.sbis.socnet_common.R.id.socnet_common_top_navigation_right_button2)

        val menu = SbisMenu(sbisMenuItems)

        // With an anchor, the menu is aligned to the right edge of the button.
        if (anchorView != null) {
            menu.showMenuWithScreenAlignment(hostFragment.childFragmentManager, anchorView, HorizontalAlignment.RIGHT)
        } else {
            // Without an anchor, the menu is placed by top and right alignment locators instead.
            val verticalAlignment = AnchorVerticalLocator(alignment = VerticalAlignment.TOP)
            val horizontalAlignment = AnchorHorizontalLocator(alignment = HorizontalAlignment.RIGHT)
            menu.showMenu(hostFragment.childFragmentManager, verticalAlignment, horizontalAlignment)
        }
    }

    /**
     * Показать диалог с предупреждением при закрытии репоста.
     */
    fun startWithWarningDialog(warningMessage: String) {
        // The same tag is given to the dialog and used as its fragment tag, and it is the value
        // handleDialogButtonClickResult checks.
        ConfirmationDialog.UseCase
            .YesNoDialog(
                warningMessage,
                null,
                tag = WARNING_DIALOG_TAG
            )
            .showSafely(hostFragment.childFragmentManager, WARNING_DIALOG_TAG)
    }

    companion object {
        /**
         * All three kinds of selection fragment share this tag, so each lookup finds whichever one
         * is currently shown.
         */
        private const val SHOW_RECIPIENTS_SELECTION_TAG = "SHOW_RECIPIENTS_SELECTION"
        private const val WARNING_DIALOG_TAG = "REPOST_WARNING_DIALOG_TAG"
    }
}
