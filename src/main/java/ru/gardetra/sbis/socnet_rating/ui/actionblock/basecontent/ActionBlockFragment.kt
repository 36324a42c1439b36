/*
 * Shows the rating action block for one object inside a dialog container. The companion factory
 * and the parcelable Creator pack the object UUID, settings and two optional tags into the
 * arguments, and read-only properties read them back on each access. createPresenter builds a
 * Dagger component from these values plus a count of person images that fit along the longest
 * screen side. The presenter then drives the fragment through displayData and the error methods.
 * Toggling a RatingView forwards an estimation to the presenter, and clicking an estimation or the
 * watched counter opens RatingDetailsHostFragment in a container.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.max
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_rating.OnEstimationClickListener
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingFragmentActionBlockBinding
import ru.gardetra.sbis.socnet_rating.di.actionblock.ActionBlockModule
import ru.gardetra.sbis.socnet_rating.di.actionblock.DaggerActionBlockComponent
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsHostFragment
import ru.gardetra.sbis.socnet_rating.view.RatingView

/**
 * Действующий View контракта [ActionBlockContract.View].
 *
 */
class ActionBlockFragment :
  BasePresenterFragment<ActionBlockContract.View, ActionBlockContract.Presenter>(),
  ActionBlockContract.View, RatingView.OnCheckedChangeListener, Content, OnEstimationClickListener {

    /**
     * The argument getters below read these same keys, so a key renamed here must be renamed in
     * both places.
     */
    companion object {
        private const val OBJECT_UUID_KEY = "OBJECT_UUID"
        private const val ACTION_BLOCK_SETTINGS_KEY = "ACTION_BLOCK_SETTINGS"
        private const val OBJECT_ACTION_TAG_KEY = "OBJECT_ACTION_TAG"
        private const val ANCHOR_VIEW_TAG_KEY = "ANCHOR_VIEW_TAG"

        /**
         * Создать экземпляр действующего блока.
         *
         * @param objectUuid          Идентификатор объекта в виде UUID.
         * @param actionBlockSettings Конфигурация для стандартных настроек действующего блока.
         * @param tag                 Тег действия над объектом.
         * @param anchorViewTag       Тег view, к которой привязывается окно с деталями рейтинга.
         */
        @JvmStatic
        fun newInstance(
            objectUuid: String, actionBlockSettings: ActionBlockSettings,
            tag: String?, anchorViewTag: String?
        ): ActionBlockFragment = ActionBlockFragment().apply {
            // The capacity of 4 matches the four keys. A null tag is left out, so its getter later
            // returns null.
            arguments = Bundle(4).apply {
                putString(OBJECT_UUID_KEY, objectUuid)
                putParcelable(ACTION_BLOCK_SETTINGS_KEY, actionBlockSettings)
                tag?.let { putString(OBJECT_ACTION_TAG_KEY, it) }
                anchorViewTag?.let { putString(ANCHOR_VIEW_TAG_KEY, it) }
            }
        }
    }

    /**
     * Создатель действующего блока для отображения в [Container].
     *
     * @param objectUuid          Идентификатор объекта в виде UUID.
     * @param actionBlockSettings Конфигурация для стандартных настроек действующего блока.
     * @param tag                 Тег действия над объектом.
     * @param anchorViewTag       Тег view, к которой привязывается окно с деталями рейтинга.
     */
    @Parcelize
    class Creator(
        private val objectUuid: String,
        private val actionBlockSettings: ActionBlockSettings,
        private val tag: String?,
        private val anchorViewTag: String?
    ) : ContentCreatorParcelable {
        /**
         * Delegates to newInstance, so a Creator restored from its parcel produces a fragment with
         * the same arguments.
         */
        override fun createFragment(): Fragment = newInstance(
            objectUuid,
            actionBlockSettings,
            tag,
            anchorViewTag
        )
    }

    /**
     * Set in onCreateView. If displayData runs before the view exists, this lateinit is still
     * unset and access to it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ActionBlockViewHolder

    /**
     * Takes the larger of width and height, so the value does not depend on which screen side is
     * currently horizontal.
     */
    private val maxDimension: Int
        get() {
            val metrics = resources.displayMetrics
            return max(metrics.widthPixels, metrics.heightPixels)
        }

    private val personWidth: Int
        get() = ImageSize.S.getDimenPx(requireContext())

    /**
     * Each person takes its image width minus the S offset, and integer division rounds down. For
     * example, 1920 / (40 - 8) = 60.
     */
    private val personFitCount: Int
        get() = maxDimension / (personWidth - Offset.S.getDimenPx(requireContext()))

    /**
     * Only newInstance stores this key. The !! holds for fragments built through newInstance or
     * Creator.
     */
    private val objectUuid: String
        get() = requireArguments().getString(OBJECT_UUID_KEY)!!

    private val objectActionTag: String?
        get() = requireArguments().getString(OBJECT_ACTION_TAG_KEY)

    private val anchorViewTag: String?
        get() = requireArguments().getString(ANCHOR_VIEW_TAG_KEY)

    private val actionBlockSettings: ActionBlockSettings
        get() = requireArguments().getParcelableUniversally(ACTION_BLOCK_SETTINGS_KEY, ActionBlockSettings::class.java)!!


    /**
     * Reads arguments and display resources, so it works only once the fragment is attached and
     * has its arguments.
     */
    override fun createPresenter(): ActionBlockContract.Presenter {
        return DaggerActionBlockComponent.factory().create(
            SocnetRatingSingletonComponent.instance,
            ActionBlockModule(
                objectUuid,
                personFitCount,
                objectActionTag,
            ),
            SbisThemedContextFactory.createFrom(this),
            actionBlockSettings
        ).getPresenter()
    }

    override fun getPresenterView(): ActionBlockFragment = this

    override fun clearData() {
        // no-op
    }

    /**
     * Inside a dialog container the fragment dismisses that dialog and stops here. Allowing state
     * loss means the dismiss does not throw after the state has been saved.
     */
    override fun finish() {
        (parentFragment as? BaseContainerDialogFragment)?.let {
            it.dismissAllowingStateLoss()
            return
        }
        // Looks for a Closeable first in the parent fragment, then in the activity. If neither
        // implements it, finish throws.
        val targetCloseable = (parentFragment as? Container.Closeable)
          ?: (activity as? Container.Closeable)
          ?: throw IllegalStateException(
            "Parent fragment or activity should implement ${Container.Closeable::class.java.canonicalName}."
          )
        targetCloseable.closeContainer()
    }

    override fun onCloseContent() {
        // no-op
    }

    override fun inject() {
        // no-op
    }

    override fun showLoadingProcess(show: Boolean) {
        // no-op
    }

    override fun updateEmptyView(data: SimpleInformationView.Content?) {
        // no-op
    }

    override fun displayData(data: ActionBlockVM) {
        viewHolder.bind(data)
    }

    /**
     * Network errors go through the single-argument overload to the popup error delegate. Other
     * errors are shown directly as a PopupNotification.
     */
    override fun showLoadingError(message: String, isNetworkError: Boolean) {
        if (isNetworkError) {
            showLoadingError(message)
        } else {
            PopupNotification.showError(requireContext(), message)
        }
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    override fun showLoadingError(resId: Int) {
        popupErrorDelegate(this).showLoadingError(resId)
    }

    /**
     * Uses the Content interface's onBackPressed instead of the one from the presenter fragment
     * base.
     */
    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    /**
     * The view's type value is mapped to an Estimation. If fromValue returns null, the toggle is
     * ignored and the presenter is not called.
     */
    override fun onCheckedChanged(ratingView: RatingView, isChecked: Boolean) {
        Estimation.fromValue(ratingView.type.value)?.let { estimation ->
            presenter.onEstimationToggle(estimation, isChecked)
        }
    }

    /**
     * The binding gets this fragment as both the check listener and the estimation click listener,
     * together with the settings from the arguments. viewHolder is created here before anything is
     * bound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SocnetRatingFragmentActionBlockBinding.inflate(inflater).apply {
            listener = this@ActionBlockFragment
            estimationClickListener = this@ActionBlockFragment
            actionBlockSettings = this@ActionBlockFragment.actionBlockSettings
        }
        viewHolder = ActionBlockViewHolder(binding)
        return viewHolder.rootBinding.root
    }

    override fun onEstimationClick(estimation: Estimation) {
        val ratingType = RatingType.fromEstimation(estimation)
        showRatingWindow(ratingType)
    }

    override fun onWatchedClick() {
        showRatingWindow(RatingType.VIEW)
    }

    /**
     * When the parent is a Container, the details window goes into the fragment manager one level
     * above that container. It cannot be cancelled, is anchored to anchorViewTag, and fits to a dp
     * height when isTabletFullScreen is set.
     */
    private fun showRatingWindow(ratingType: RatingType) {
        ContainerUtil.showInContainer(
            context = requireContext(),
            contentCreator = RatingDetailsHostFragment.Creator(ratingType, objectUuid, actionBlockSettings.styleFactory),
            fragmentManager = if (parentFragment is Container) requireParentFragment().parentFragmentManager else parentFragmentManager,
            isCancelable = false,
            fragmentTag = "RatingDetailsHostFragment.RATING_HOST_TAG",
            viewTag = anchorViewTag,
            isFitToDpHeight = actionBlockSettings.isTabletFullScreen
        )
    }
}
