/*
 * Shows a prompt asking whether to keep the current legal profile, inside a movable panel, and
 * reports the answer as a fragment result. createInPanel builds the panel, whose Creator makes
 * this fragment; onCreateView binds four views to a SingleAccountWidget and takes over the
 * container's back action. The use button sends SingleProfileResult(true), while the create button
 * and the back action both send false through decline(). Results are set on the parent fragment's
 * parentFragmentManager, so the listener must be registered there under SINGLE_PROFILE_RESULT.
 */
package ru.gardetra.sbis.login.screens.single

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.common_screens.single_account.SingleAccountScreen
import ru.gardetra.sbis.login.common_screens.single_account.SingleAccountWidget
import ru.gardetra.sbis.login.databinding.AuthSingleAccountFragmentBinding
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент окна выбора юридического профиля.
 */
internal class SingleProfileFragment : BaseFragment(), Content {

    /**
     * createInPanel builds a new panel on each call: shown instantly, height fitted to content,
     * auto-closeable, and centered at half width in landscape.
     */
    companion object {
        /**
         * Used both as the fragment-result request key and as the bundle key that holds the
         * SingleProfileResult.
         */
        const val SINGLE_PROFILE_RESULT = "SINGLE_PROFILE_RESULT"

        /**
         * Метод, создающий [ContainerMovableDialogFragment] в нужной конфигурации.
         */
        fun createInPanel(): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(Creator())
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableDialogFragment
    }

    /**
     * The qualified super selects BaseFragment's implementation over any inherited through
     * Content.
     */
    override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        AuthSingleAccountFragmentBinding.inflate(inflater, container, false)
            .apply {
                createSingleAccountWidget()
                setupPhonePopAction()
            }
            .root

    /** Создать [SingleAccountWidget]. */
    private fun AuthSingleAccountFragmentBinding.createSingleAccountWidget() {
        SingleAccountWidget(
            SingleAccountScreen(
                authSingleProfileTitle,
                authSingleProfileText,
                authSingleProfileUseButton,
                authSingleProfileNewButton
            ),
            object : SingleAccountWidget.SingleAccountActionListener {
                override fun onClickUseButton() {
                    // Возвращаем согласие на использование текущего профиля
                    val result = SingleProfileResult(true)
                    val bundle = bundleOf(SINGLE_PROFILE_RESULT to result)
                    // parentFragment!! throws if the fragment has no parent, and decline() fails
                    // the same way through requireParentFragment; both post to the parent's own
                    // manager, not this fragment's.
                    parentFragment!!.parentFragmentManager.setFragmentResult(
                        SINGLE_PROFILE_RESULT, bundle
                    )
                }

                override fun onClickCreateButton() {
                    // Возвращаем отказ от использования текущего профиля
                    decline()
                }
            }
        )
    }

    /** Возвращаем отказ от использования текущего профиля. */
    private fun decline() {
        val result = SingleProfileResult(false)
        val bundle = bundleOf(SINGLE_PROFILE_RESULT to result)
        requireParentFragment().parentFragmentManager.setFragmentResult(
            SINGLE_PROFILE_RESULT, bundle
        )
    }

    /** Установить кнопку действия на кнопку "назад" телефона. */
    private fun setupPhonePopAction() {
        // If the container is not a ContainerMovableDelegate, containerAs yields null and the back
        // action stays unchanged; otherwise back declines only while state is not yet saved, so a
        // press after onSaveInstanceState sends nothing.
        ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)
            ?.popBackStack = {
                // Возврат только если состояние фрагмента ещё не сохранено
                if (!isStateSaved) decline()
            }
    }

    /**
     * Результат выбора юридического лица.
     *
     * @param isAccepted true - согласен использовать текущий юр. профиль, false - нет.
     */
    @Parcelize
    data class SingleProfileResult(val isAccepted: Boolean) : Parcelable

    /** [ContentCreatorParcelable] для [SingleProfileFragment]. */
    @Parcelize
    class Creator : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            // Each call makes a new instance with no arguments, since the fragment reads none.
            return SingleProfileFragment()
        }
    }
}
