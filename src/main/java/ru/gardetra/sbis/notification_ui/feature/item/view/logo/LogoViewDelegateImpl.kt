package ru.gardetra.sbis.notification_ui.feature.item.view.logo

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.item.model.template.IconLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.ImageLogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoShape
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.PersonLogoVM

/**
 * Keeps one logo frame holding at most one child view, and reuses it across bindings. The child is
 * replaced only when the logo type changes.
 */
internal class LogoViewDelegateImpl(
    private val context: Context,
) : LogoViewDelegate {

    private var logoContentShape: LogoShape = LogoShape.ROUNDED
    private var logoDynamicAspectRatio: Boolean = false
    /**
     * These defaults become the fixed side when an image logo resizes to its own aspect ratio.
     */
    private var defaultLogoWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var defaultLogoHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * When this equals the incoming url, the image request is skipped.
     */
    private var cachedUrl: String? = null
    /**
     * Created on first use and shared by every image logo bound through this delegate.
     */
    private var controllerBuilder: PipelineDraweeControllerBuilder? = null

    override var logoView: FrameLayout? = null

    //region Logo fabrics
    /**
     * Create a new logo view.
     */
    private fun createLogoView(): FrameLayout {
        val logoView = FrameLayout(context)
        logoView.id = R.id.notification_ui_item_logo_view_id
        logoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return logoView
    }

    /**
     * Create child view of logo for root view.
     *
     * @param logoType  logo type, one of the LOGO_* constants.
     * @param root      view, root for this item, in this case logoFrame.
     */
    private fun createChildLogoView(logoType: Int, root: FrameLayout): View {
        // The child count is read before inflating. Inflating with attachToRoot returns the root,
        // not the new child, so this index is how the child is found.
        val indexOfChild = root.childCount
        LayoutInflater.from(context).inflate(
            getLogoResByType(logoType),
            root,
            true
        )
        val logoView = root.getChildAt(indexOfChild)
        val layoutParams = logoView.layoutParams
        (layoutParams as? FrameLayout.LayoutParams)?.setMargins(0, 0, 0, 0)
        return logoView
    }
    //endregion

    //region Logo extractors
    /**
     * @see getOrCreateLogoFrame
     * Get a child from [logoView]. If [logoView] does not have child, than null will be return.
     * If type of logo does not match type of incoming logo, remove the old child and return null.
     *
     * @param logoType logo type, one of the LOGO_* constants. This value used for compare logo.
     */
    private fun <ViewType : View> FrameLayout.getChildLogoView(logoType: Int): ViewType? {
        if (childCount == 0) {
            return null
        }
        // Only the first child is checked, because the frame holds a single logo.
        val childLogoView = getChildAt(0)
        return if (childLogoView.logoTypeIs(logoType)) {
            childLogoView as ViewType
        } else {
            // A child of another type is removed so a matching one is inflated in its place.
            removeView(childLogoView)
            null
        }
    }

    /**
     * Get logo frame if it doesn't exist than create it.
     *
     * @param logoType logo type, one of the LOGO_* constants.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <ViewType : View> getOrCreateFrameLogoView(logoType: Int): ViewType {
        val logoFrame = getOrCreateLogoFrame()
        return logoFrame.getChildLogoView(logoType)
            ?: createChildLogoView(logoType, logoFrame) as ViewType
    }

    /**
     * Get [logoView] or create new instance for it.
     */
    private fun getOrCreateLogoFrame(): FrameLayout {
        // The frame is created lazily. It is created again after a failure has cleared logoView.
        return logoView ?: createLogoView().also { logoView = it }
    }
    //endregion

    /**
     * Layout resource for the logo type.
     */
    private fun getLogoResByType(logoType: Int): Int {
        return when (logoType) {
            LOGO_TYPE_TEXT -> R.layout.notification_ui_layout_notification_content_icon_text
            LOGO_TYPE_IMAGE -> R.layout.notification_ui_layout_notification_content_icon_image
            LOGO_TYPE_SUPERELLIPSE_IMAGE -> R.layout.notification_ui_layout_notification_content_icon_superellipse_image
            LOGO_PERSON -> R.layout.notification_ui_layout_notification_content_person_photo
            else -> error("Not supported logo type $logoType")
        }
    }

    /**
     * Checks whether the view matches the logo type.
     */
    private fun View.logoTypeIs(logoType: Int): Boolean {
        return when (logoType) {
            LOGO_TYPE_TEXT -> this is SbisTextView
            LOGO_TYPE_IMAGE -> this is ShapedDraweeView
            LOGO_TYPE_SUPERELLIPSE_IMAGE -> this is SuperEllipseDraweeView
            LOGO_PERSON -> this is PersonView
            else -> error(IllegalStateException("Not supported logo type $logoType"))
        }
    }

    private fun requireControllerBuilder(): PipelineDraweeControllerBuilder {
        return controllerBuilder ?: Fresco.newDraweeControllerBuilder().also {
            controllerBuilder = it
        }
    }

    /**
     * Инициализация логотипа-картинки .
     */
    private fun setImageLogo(logoVM: ImageLogoVM) {
        // The model's shape overrides any shape read from XML attributes.
        val logoType = when (logoVM.shape.also { logoContentShape = it }) {
            LogoShape.ROUNDED -> LOGO_TYPE_IMAGE
            LogoShape.SUPER_ELLIPSE -> LOGO_TYPE_SUPERELLIPSE_IMAGE
        }
        @Suppress("UNCHECKED_CAST")
        val view = this.getOrCreateFrameLogoView<SimpleDraweeView>(logoType)

        val hasImage = (logoVM.url.isNotEmpty())

        // An empty url only hides the view. The request below still runs unless the url matches
        // cachedUrl.
        view.visibility = if (hasImage) View.VISIBLE else View.GONE
        if (cachedUrl == logoVM.url) return
        view.setLogoVM(
            logoVM,
            requireControllerBuilder(),
            logoDynamicAspectRatio,
            defaultLogoWidth,
            defaultLogoHeight
        )
    }

    override fun setLogoContentShapeFromAttrs(attrs: TypedArray, key: Int) {
        val index = attrs.getInt(key, -1)
        // A missing attribute (-1) or an out-of-range index falls back to ROUNDED. For example,
        // index 1 selects LogoShape.values()[1].
        logoContentShape = if (index < 0 || index >= LogoShape.values().size) {
            LogoShape.ROUNDED
        } else {
            LogoShape.values()[index]
        }
    }

    override fun setLogoVM(
        logoVM: LogoVM?,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit,
    ) {
        // Hands the current frame to failureAction and then drops it, so the next binding builds a
        // new frame.
        val failure: () -> Unit = {
            logoView?.let(failureAction)
            logoView = null
        }
        if (logoVM == null) {
            failure.invoke()
            return
        }
        setLogoVM(logoVM)
        // logoView is still null only if no frame existed and the model type was not handled. In
        // that case failure runs with nothing to report.
        logoView?.let(successAction) ?: failure.invoke()
    }

    /**
     * Инициализация логотипа нотификации.
     */
    private fun setLogoVM(logoVM: LogoVM) {
        // An unhandled LogoVM type empties an existing frame but never creates one.
        when (logoVM) {
            is IconLogoVM -> {
                getOrCreateFrameLogoView<SbisTextView>(LOGO_TYPE_TEXT).setLogoVM(logoVM)
            }
            is ImageLogoVM -> {
                setImageLogo(logoVM)
            }
            is PersonLogoVM -> {
                getOrCreateFrameLogoView<PersonView>(LOGO_PERSON).setData(logoVM.photoData)
            }
            else -> logoView?.removeAllViews()
        }
    }
}
