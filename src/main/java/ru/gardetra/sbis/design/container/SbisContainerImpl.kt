/*
 * Shows content in a full-screen transparent dialog window and places its card where a horizontal
 * and a vertical locator say. Settings, locators and a Parcelable creator live in the fragment
 * arguments and outlive recreation. A non-Parcelable creator and the view anchors of locators live
 * only in fields of the shown instance, so a recreated container with no creator dismisses itself.
 * onCreateView builds the root, header and card. onViewCreated then attaches fragment content,
 * applies the locators, the SOLID dim overlay and keyboard handling, and listens for close
 * requests. Every close path ends in closeContainer, which runs once per instance.
 */
package ru.gardetra.sbis.design.container

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.container.databinding.SbisHeaderContainerBinding
import ru.gardetra.sbis.design.container.keyboard.ContainerKeyboardController
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWithManyAreas
import ru.gardetra.sbis.design.container.locator.watcher.Area
import ru.gardetra.sbis.design.container.locator.watcher.TagAnchorWatcher
import ru.gardetra.sbis.design.container.view.ContainerRootView
import ru.gardetra.sbis.design.container.view.overlay.OverlayController
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Плавающий контейнер: диалог, содержимое которого ([FragmentContent] или [ViewContent]) создаёт
 * [ContentCreator], а положение на экране задают горизонтальный и вертикальный локаторы.
 *
 * Создаётся функциями [createFragmentContainer], [createParcelableFragmentContainer], [createViewContainer],
 * [createParcelableViewContainer].
 */
class SbisContainerImpl : DialogFragment(), SbisContainer {

    /** Создатель контента, который нельзя сохранить в аргументах. */
    private var nonParcelableCreator: ContentCreator<Content>? = null

    /**
     * Kept only in this field, not in the arguments, so it is lost on recreation; onDismiss calls
     * it.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; closeContainer fades its first child, the
     * card layout.
     */
    private var rootView: ContainerRootView? = null

    /**
     * Exists only for DimType.SOLID; closeContainer hides it first.
     */
    private var overlayController: OverlayController? = null

    /**
     * Created in setupKeyboard and detached in onDestroyView.
     */
    private var keyboardController: ContainerKeyboardController? = null

    private var adjustResizeHelper: AdjustResizeHelper? = null

    /**
     * Set by the first closeContainer call and never reset, so later calls do nothing.
     */
    private var isClosing = false

    /**
     * The field takes priority. After recreation it is empty, so only a Parcelable creator from
     * the arguments is found, and a stored value of another type gives null.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val contentCreator: ContentCreator<Content>?
        get() = nonParcelableCreator ?: arguments?.getParcelable<Parcelable>(CONTENT_CREATOR_ARG) as? ContentCreator<Content>

    /** Контент контейнера. */
    val content: Content by lazy { requireNotNull(contentCreator) { "Content creator is missing" }.createContent() }

    /**
     * Scoped to this fragment, so it survives configuration changes together with it; the first
     * access needs an attached fragment.
     */
    override val viewModel: ContainerViewModelImpl by lazy {
        ViewModelProvider(this)[ContainerViewModelImpl::class.java]
    }

    /**
     * Unlike the other settings, this reads through requireArguments, which throws when there are
     * no arguments; a missing value reads as DimType.NONE.
     */
    override var dimType: DimType
        get() = (requireArguments().getSerializableCompat(DIM_TYPE_ARG) as? DimType) ?: DimType.NONE
        set(value) = requireArgumentsOrCreate().putSerializable(DIM_TYPE_ARG, value)

    /**
     * Defaults to true; onTouchOutside also requires isCancelable.
     */
    override var isCloseOnTouchOutside: Boolean
        get() = requireArgumentsOrCreate().getBoolean(IS_CLOSE_ON_TOUCH_OUTSIDE_ARG, true)
        set(value) = requireArgumentsOrCreate().putBoolean(IS_CLOSE_ON_TOUCH_OUTSIDE_ARG, value)

    override var isAnimated: Boolean
        get() = requireArgumentsOrCreate().getBoolean(IS_ANIMATED_ARG, false)
        set(value) = requireArgumentsOrCreate().putBoolean(IS_ANIMATED_ARG, value)

    /** Передавать ли касание вне контейнера экрану под ним. */
    var isTranslateTouchToParent: Boolean
        get() = requireArgumentsOrCreate().getBoolean(IS_TRANSLATE_TOUCH_TO_PARENT, false)
        set(value) = requireArgumentsOrCreate().putBoolean(IS_TRANSLATE_TOUCH_TO_PARENT, value)

    /** Показывать ли фон контейнера по умолчанию (карточку с тенью); false - контент рисует свой фон. */
    var useDefaultBackground: Boolean
        get() = requireArgumentsOrCreate().getBoolean(USE_DEFAULT_BACKGROUND_ARG, true)
        set(value) = requireArgumentsOrCreate().putBoolean(USE_DEFAULT_BACKGROUND_ARG, value)

    /** Установить закрытие касанием вне контейнера. */
    @JvmName("applyCloseOnTouchOutside")
    fun setCloseOnTouchOutside(value: Boolean) {
        // Renamed on the JVM because its plain name would clash with the property's generated
        // setter; the next two functions work the same way.
        isCloseOnTouchOutside = value
    }

    /** Установить анимацию показа и закрытия. */
    @JvmName("applyAnimated")
    fun setAnimated(value: Boolean) {
        isAnimated = value
    }

    /** Установить способ выделения на фоне экрана. */
    @JvmName("applyDimType")
    fun setDimType(value: DimType) {
        dimType = value
    }

    /**
     * Falls back to a screen locator when show stored none; the vertical getter does the same.
     */
    @Suppress("DEPRECATION")
    private val horizontalLocator: HorizontalLocator
        get() = arguments?.getParcelable(LOCATOR_H_ARG) ?: ScreenHorizontalLocator()

    @Suppress("DEPRECATION")
    private val verticalLocator: VerticalLocator
        get() = arguments?.getParcelable(LOCATOR_V_ARG) ?: ScreenVerticalLocator()

    /** Локаторы, переданные в [show] в этом экземпляре: у них есть якоря-view, которые не сохраняются в аргументах. */
    private var shownLocators: Pair<HorizontalLocator, VerticalLocator>? = null

    /**
     * The locators are written before the transaction so a recreated instance can read them. The
     * same objects stay in shownLocators because view anchors are not parcelled.
     */
    override fun show(fragmentManager: FragmentManager, horizontalLocator: HorizontalLocator, verticalLocator: VerticalLocator) {
        requireArgumentsOrCreate().apply {
            putParcelable(LOCATOR_H_ARG, horizontalLocator)
            putParcelable(LOCATOR_V_ARG, verticalLocator)
        }
        shownLocators = horizontalLocator to verticalLocator
        show(fragmentManager, containerTag)
    }

    override fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    /** Закрыть контейнер. */
    fun closeContainer() {
        // A repeated call, or a call on a fragment that is not added, returns at once.
        if (isClosing || !isAdded) return
        isClosing = true
        overlayController?.hide(isAnimated)
        val containerView = rootView?.getChildAt(0)
        // The animated path dismisses when the fade-out ends, checking isAdded again because the
        // fragment may be gone by then.
        if (isAnimated && containerView != null) {
            val fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.container_fade_out)
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    if (isAdded) dismissAllowingStateLoss()
                }
            })
            containerView.startAnimation(fadeOut)
        } else {
            dismissAllowingStateLoss()
        }
    }

    private val containerTag: String
        get() = requireArgumentsOrCreate().getString(TAG_ARG) ?: CONTAINER_DEFAULT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here also avoids touching content, whose lazy initializer would throw. In this
        // case onCreateView returns an empty view and onViewCreated stops on the missing root.
        if (contentCreator == null) {
            // Контент без сохраняемого создателя не восстанавливается после пересоздания.
            dismissAllowingStateLoss()
            return
        }
        // Must run before onCreateDialog reads theme; a content theme of ID_NULL keeps the
        // default.
        setStyle(STYLE_NO_TITLE, content.theme())
        // Results that the content fragment sets under these keys in the child fragment manager
        // are passed on unchanged to the parent one.
        content.getFragmentResultKeys().forEach { key ->
            childFragmentManager.setFragmentResultListener(key, this) { resultKey, result ->
                parentFragmentManager.setFragmentResult(resultKey, result)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back goes through cancelByUser only when the dialog is cancelable, so it closes through
        // closeContainer. Outside taps are left to the root's touch listener, because the window
        // covers the whole screen.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                if (isCancelable) cancelByUser()
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is full-screen and transparent with no system dim. The overlay does the
            // dimming, the locators place the card, and the keyboard controller moves the card
            // instead of the window resizing.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        // On the first show, setupKeyboard already ran in onViewCreated, so the helper exists by
        // this point.
        adjustResizeHelper?.onStart()
    }

    override fun onStop() {
        adjustResizeHelper?.onStop()
        super.onStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Контейнер без создателя контента закрывается в onCreate: показывать нечего.
        if (contentCreator == null) return View(requireContext())
        // A theme of 0 keeps the fragment context; otherwise all views are inflated with the
        // content theme.
        val themeRes = content.theme()
        val context = if (themeRes != 0) ContextThemeWrapper(requireContext(), themeRes) else requireContext()
        val contentInflater = inflater.cloneInContext(context)
        val anchorParent = requireActivity().window.decorView as ViewGroup
        val root = ContainerRootView(
            context,
            content.getCustomWidthDimen().orZeroIfNull(),
            content.getCustomHeightDimen().orZeroIfNull(),
            isAnimated,
            anchorParent
        )
        // the root sizes the container by its children, the external view and the card that it measures
        val binding = SbisHeaderContainerBinding.inflate(contentInflater, root, false)
        val containerView = binding.root
        containerView.addView(
            FrameLayout(context).apply {
                id = R.id.sbis_container_external_view_container
                visibility = View.GONE
            },
            0
        )
        root.addView(containerView)

        val header = content.getHeaderView(context, this)
        binding.headerView.isVisible = header != null
        binding.headerViewDivider.isVisible = header != null
        header?.let { binding.headerView.addView(it) }
        // Elevation stays only for DimType.SHADOW; without the default background the card is also
        // transparent.
        if (dimType != DimType.SHADOW) binding.sbisContainer.cardElevation = 0f
        if (!useDefaultBackground) {
            binding.sbisContainer.setCardBackgroundColor(Color.TRANSPARENT)
            binding.sbisContainer.cardElevation = 0f
        }

        // Fragment content is committed in onViewCreated, once this root is the fragment's view
        // and its content container can be found.
        when (val currentContent = content) {
            is ViewContent -> {
                binding.sbisContainerContent.addView(currentContent.getView(this, binding.sbisContainerContent))
            }
            is FragmentContent -> Unit
        }

        root.setOnTouchListener { _, event -> onTouchOutside(event) }
        rootView = root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = rootView ?: return
        when (val currentContent = content) {
            is FragmentContent -> {
                // After recreation the child fragment manager restores the content fragment under
                // this tag, so it is handed back to the content instead of being created again.
                val restored = childFragmentManager.findFragmentByTag(CONTAINER_CONTENT_TAG)
                if (restored != null) {
                    currentContent.onRestoreFragment(this, restored)
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.sbis_container_content, currentContent.getFragment(this), CONTAINER_CONTENT_TAG)
                        .commitNow()
                }
            }
            is ViewContent -> currentContent.onViewCreated(this)
        }
        // Only the shown instance has shownLocators; a recreated one reads the locators from the
        // arguments, without their view anchors.
        val (horizontal, vertical) = shownLocators ?: (horizontalLocator to verticalLocator)
        val anchorParent = requireActivity().window.decorView as ViewGroup
        (horizontal as? TagAnchorHorizontalLocator)?.setWatcher(TagAnchorWatcher(horizontal.anchorTag, horizontal.parentTag))
        (vertical as? TagAnchorVerticalLocator)?.setWatcher(TagAnchorWatcher(vertical.anchorTag, vertical.parentTag))
        root.applyLocators(horizontal, vertical)
        // The fade-in plays only on first creation, not when restoring saved state.
        if (isAnimated && savedInstanceState == null) {
            root.getChildAt(0).startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.container_fade_in))
        }
        if (dimType == DimType.SOLID) {
            // the dim lies under the container in the dialog's window: the root measures and places its first child only
            val overlayParent = root.parent as ViewGroup
            // The overlay lives in the root's parent, under the container, and leaves the anchor
            // areas undimmed.
            overlayController = OverlayController.getOrCreate(overlayParent).also { controller ->
                controller.setParams(theAreas = anchorAreas(horizontal, vertical, anchorParent, root))
                controller.show(isAnimated && savedInstanceState == null, overlayParent)
            }
        }
        setupKeyboard(root, horizontal, vertical)
        // Close requests from the view model are collected while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onCloseContainer.collect { closeContainer() }
            }
        }
    }

    /**
     * The fragment and isClosing can outlive the view; only the helpers bound to the view are
     * released here.
     */
    override fun onDestroyView() {
        keyboardController?.detach()
        keyboardController = null
        adjustResizeHelper?.onStop()
        adjustResizeHelper = null
        overlayController = null
        rootView = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Subscribers of onCancelContainer receive closeContainer as the action that closes the
        // container.
        viewModel.cancelContainer(::closeContainer)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /** Отмена контейнера пользователем. */
    private fun cancelByUser() {
        // The container closes right away, whatever the subscribers do; a later call from a
        // subscriber hits the closeContainer guard.
        viewModel.cancelContainer(::closeContainer)
        closeContainer()
    }

    /**
     * Касание корневого view вне контейнера: закрывает контейнер и (или) передаётся экрану под ним.
     */
    private fun onTouchOutside(event: MotionEvent): Boolean {
        if (isTranslateTouchToParent) {
            // A copy of the event goes to the activity, so the screen below also receives the
            // touch.
            activity?.dispatchTouchEvent(MotionEvent.obtain(event))
        }
        // Only ACTION_DOWN closes, and only when close-on-outside-touch is on and the dialog is
        // cancelable; a single touch can both pass through and close.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && isCloseOnTouchOutside && isCancelable) {
            cancelByUser()
        }
        // The touch is consumed only when it is not passed through.
        return !isTranslateTouchToParent
    }

    /**
     * Области якорей, не затемняемые под контейнером, в координатах [root].
     */
    private fun anchorAreas(
        horizontal: HorizontalLocator,
        vertical: VerticalLocator,
        anchorParent: ViewGroup,
        root: View
    ): List<Area> {
        // The first matching locator type decides, vertical before horizontal and plain before
        // tag. If that locator's watcher finds no view, nothing is cut out.
        val anchor = when {
            vertical is AnchorVerticalLocator -> vertical.anchorWatcher?.getAnchorView(anchorParent)
            horizontal is AnchorHorizontalLocator -> horizontal.anchorWatcher?.getAnchorView(anchorParent)
            vertical is TagAnchorVerticalLocator -> vertical.anchorLocator.anchorWatcher?.getAnchorView(anchorParent)
            horizontal is TagAnchorHorizontalLocator -> horizontal.anchorLocator.anchorWatcher?.getAnchorView(anchorParent)
            else -> null
        } ?: return emptyList()
        // Converts to root coordinates: an anchor at 300,500 on screen with the root at 0,80 gives
        // dx 300 and dy 420.
        val rootLocation = IntArray(2).also(root::getLocationOnScreen)
        val anchorLocation = IntArray(2).also(anchor::getLocationOnScreen)
        val dx = anchorLocation[0] - rootLocation[0]
        val dy = anchorLocation[1] - rootLocation[1]
        val radius = resources.getDimension(R.dimen.container_cutout_radius)
        return if (anchor is AnchorWithManyAreas) {
            // Each area is copied before shifting, so the anchor's own rectangles stay unchanged.
            anchor.getAreas().map { Area(Rect(it.rect).apply { offset(dx, dy) }, it.radius) }
        } else {
            listOf(Area(Rect(dx, dy, dx + anchor.width, dy + anchor.height), radius))
        }
    }

    /**
     * Подключает перенос контейнера над клавиатурой, если он оказался под ней.
     */
    private fun setupKeyboard(root: ContainerRootView, horizontal: HorizontalLocator, vertical: VerticalLocator) {
        // On open, the controller's vertical locator gets the keyboard height and replaces the
        // original one; changes update the height and relayout; hiding restores the original
        // locators.
        val controller = ContainerKeyboardController(
            containerViewId = R.id.sbis_container,
            onKeyboardOpen = {
                keyboardController?.let {
                    it.verticalLocator.keyboardHeight = it.keyboardHeight
                    root.applyLocators(horizontal, it.verticalLocator)
                }
            },
            onKeyboardСhange = {
                keyboardController?.let { it.verticalLocator.keyboardHeight = it.keyboardHeight }
                root.requestLayout()
            },
            onKeyboardHide = { root.applyLocators(horizontal, vertical) }
        )
        controller.attach(root)
        keyboardController = controller
        // Insets reach the controller through the helper, with 0 on close. If the fragment is
        // already resumed or visible, onStart has passed, so the helper is started here.
        adjustResizeHelper = AdjustResizeHelper(
            SbisContainerKeyboardHost(
                openAction = controller::handleKeyboardInsets,
                closeAction = { controller.handleKeyboardInsets(0) },
                thisRef = this
            )
        ).also { if (isResumed || isVisible) it.onStart() }
    }

    private fun requireArgumentsOrCreate(): Bundle = arguments ?: Bundle().also { arguments = it }

    @Suppress("DEPRECATION")
    private fun Bundle.getSerializableCompat(key: String) = getSerializable(key)

    /**
     * Only a resource id of 0 becomes SbisDimen.ZERO.
     */
    private fun SbisDimen.orZeroIfNull(): SbisDimen = if (this is SbisDimen.Res && stringRes == 0) SbisDimen.ZERO else this

    companion object {

        /** Платформа поддерживает анимацию изменения раскладки контейнера. */
        internal val IS_ANDROID_N_AND_HIGHER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        /** Ключ тега, под которым контейнер показывается. */
        private const val TAG_ARG = "SbisContainerImpl:TAG_ARG"

        /**
         * Создать контейнер с контентом создателя [creator]; [tag] - тег фрагмента контейнера.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun newInstance(creator: ContentCreator<Content>, tag: String?): SbisContainerImpl =
            SbisContainerImpl().apply {
                // A Parcelable creator goes into the arguments. Any other creator is kept only in
                // the field, so a recreated instance finds none and dismisses itself. A null tag
                // is not stored.
                arguments = Bundle().apply {
                    if (creator is Parcelable) putParcelable(CONTENT_CREATOR_ARG, creator) else nonParcelableCreator = creator
                    tag?.let { putString(TAG_ARG, it) }
                }
            }
    }
}
