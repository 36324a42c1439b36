/*
 * A ConstraintLayout card, built entirely in code, that shows a camera preview image with the
 * camera name on a strip along its bottom edge, a favorite toggle in the top corner, an edit
 * button in the bottom corner and a caption shown over the preview when it is unavailable. The
 * child views are created as fields, with constraints that mostly refer to previewView's id, and
 * the init block adds them to the card. setViewModel binds one CameraPreviewVm: it fills in text
 * and icons and loads the preview through Fresco, whose callbacks show or hide the caption. It
 * also replaces the three click listeners, each of which turns a tap into a CameraEvent passed to
 * model.clickAction. Once the card is attached, a coroutine ties the edit button's visibility to
 * the model's permission stream, and each new bind cancels the job left by the previous one.
 */
package ru.gardetra.sbis.video_monitoring_common.ui.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.video_monitoring_common.R
import ru.gardetra.sbis.video_monitoring_common.ui.item.CameraEvent
import ru.gardetra.sbis.video_monitoring_common.ui.item.CameraPreviewVm
import ru.gardetra.sbis.video_monitoring_common.ui.utils.setTextSize
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraContract
import ru.gardetra.sbis.video_monitoring_decl.model.CameraHierarchyPath
import ru.gardetra.sbis.video_monitoring_decl.model.CameraRoom

/**
 * The superclass receives a context wrapped by ThemeContextBuilder with defStyleAttr and
 * defStyleRes. In the property initializers below, a bare `context` means the unwrapped
 * constructor parameter, while `this.context` means the themed one; previewView is the only child
 * built with `this.context`.
 */
internal class CameraCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cameraPreviewCardViewTheme,
    @StyleRes defStyleRes: Int = R.style.CameraPreviewCardViewStyle
) : ConstraintLayout(
    ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(),
    attributeSet,
    defStyleAttr
) {

    /**
     * Built once and assigned to previewView. The corner radius is BorderRadius.S, a fade duration
     * of 0 makes loaded images appear at once, and the progress drawable is shown while a request
     * is pending.
     */
    private val draweeParams = GenericDraweeHierarchyBuilder.newInstance(resources)
        .setRoundingParams(RoundingParams.fromCornersRadius(BorderRadius.S.getDimen(context)))
        .setFadeDuration(0)
        .setProgressBarImage(R.drawable.video_monitoring_preview_progress)
        .build()

    /**
     * The card's own attributeSet and defStyleAttr are also passed to the drawee view, so the
     * drawee reads the same XML attributes.
     */
    private val previewView = SimpleDraweeView(
        this.context,
        attributeSet,
        defStyleAttr
    ).apply {
        id = R.id.video_monitoring_camera_preview
        hierarchy = draweeParams
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // Width fills the space between the parent's edges and height follows this ratio
            // string; maxHeight below caps the result.
            dimensionRatio = ContextCompat.getString(context, R.string.video_monitoring_camera_preview_ratio)
        }
        maxHeight = getDimenFrom(R.dimen.video_monitoring_camera_preview_height)
        // Not clickable, so taps on the image reach the card's own listener set in
        // setPreviewClick.
        isClickable = false
        background = ContextCompat.getDrawable(
            this.context,
            R.drawable.video_monitoring_preview_rounded_background
        )
    }
    /**
     * A strip of InlineHeight.M height pinned to the preview's bottom edge; it is added before
     * nameView, so it draws under the name.
     */
    private val backgroundView = View(context).apply {
        id = R.id.video_monitoring_camera_name_background
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            InlineHeight.M.getDimenPx(context)
        ).apply {
            bottomToBottom = previewView.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 0f
        }
        background = ContextCompat.getDrawable(
            context,
            R.drawable.video_monitoring_preview_text_background
        )
    }

    /**
     * A square of ImageSize.XS in the top-end corner; its icon and text size come from the model
     * in setViewModel.
     */
    private val favoriteView = SbisTextView(context).apply {
        id = R.id.video_monitoring_camera_favorite
        layoutParams = ConstraintLayout.LayoutParams(
            ImageSize.XS.getDimenPx(context),
            ImageSize.XS.getDimenPx(context)
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        isFocusable = true
        isClickable = true
        setTextColor(IconColor.CONTRAST.getValue(context))
        gravity = Gravity.CENTER
    }

    /**
     * Spans from the parent start to favoriteView's start and sits on the preview's bottom edge,
     * so a long name ends in an ellipsis before reaching the favorite icon.
     */
    private val nameView = SbisTextView(context, ru.gardetra.sbis.design.R.style.MediumStyle).apply {
        id = R.id.video_monitoring_camera_name
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = favoriteView.id
            bottomToBottom = previewView.id
            horizontalBias = 0f
        }
        setLeftPadding(Offset.M.getDimenPx(context))
        setRightPadding(Offset.S.getDimenPx(context))
        setTextColor(TextColor.CONTRAST.getValue(context))
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        gravity = Gravity.BOTTOM
        isClickable = false
    }

    /**
     * Fills the preview area and starts hidden; setPreviewUrl shows it when there is no URL or the
     * image fails to load.
     */
    private val offlineView: SbisTextView =
        SbisTextView(context, ru.gardetra.sbis.design.R.style.MediumStyle).apply {
            id = R.id.video_monitoring_camera_offline
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = previewView.id
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            visibility = View.GONE
            isClickable = false
            setTextColor(TextColor.CONTRAST.getValue(context))
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 1
        }

    /**
     * Its visibility is set only by the permission coroutine in setViewModel.
     */
    internal val editView = SbisTextView(context).apply {
        id = R.id.video_monitoring_camera_edit
        layoutParams = ConstraintLayout.LayoutParams(
            ImageSize.XS.getDimenPx(context),
            ImageSize.XS.getDimenPx(context)
        ).apply {
            bottomToBottom = previewView.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        isFocusable = true
        isClickable = true
        setSabyIcon(SabyIcon.Icon.edit)
        setTextColor(IconColor.CONTRAST.getValue(context))
        setTextSize(FontSize.XS.getScaleOffDimen(context))
        gravity = Gravity.CENTER
    }

    /**
     * Holds the coroutine that collects the bound model's permissionState; it is replaced on each
     * bind, so at most one collection is kept here.
     */
    private var permissionJob: Job? = null

    /**
     * Views added later draw on top, so the strip, name, favorite, caption and edit button all
     * draw over the preview. The default layout params here apply only when the parent supplies
     * none.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(previewView)
        addView(backgroundView)
        addView(nameView)
        addView(favoriteView)
        addView(offlineView)
        addView(editView)
    }

    /**
     * setOnClickListener replaces the previous listener, so after a rebind only the latest model
     * is captured; CameraData is built at click time from that model.
     */
    private fun setEditClick(model: CameraPreviewVm) {
        editView.setOnClickListener {

            val clickAction = model.clickAction

            // Пустое название помещения заменяется заголовком хлебных крошек
            val locationName = model.roomName.takeUnless { it.isBlank() } ?: model.breadCrumbsHeader
            val cameraData = CameraContract.CameraData(
                model.deviceId,
                model.uuid,
                model.deviceTag,
                model.cameraName,
                model.isShared,
                modelType = model.modelType,
                workplaceId = model.workplaceId ?: 0,
                departmentId = model.departmentId ?: 0,
                roomId = model.roomId ?: 0,
                companyId = model.companyId ?: 0,
                workplaceName = model.workplaceName,
                roomName = locationName,
                companyName = model.companyName,
                isActive = model.isActive,
                isFavorite = model.isFavorite,
                isAccessGranted = model.isAccessGranted,
                workingStatus = model.workingStatus,
                previewUrl = model.previewUrl ?: "",
                autolinkCode = model.autolinkCode
            )
            clickAction(CameraEvent.Edit(cameraData))
        }

    }

    /**
     * Sends the opposite of the current flag: with isFavorite true, a tap emits Favorite(info,
     * false). The icon is not changed here and updates only on the next setViewModel.
     */
    private fun setFavoriteClick(model: CameraPreviewVm) {
        favoriteView.setOnClickListener {
            val clickAction = model.clickAction
            val info = CameraContract.CameraInfo(
                deviceId = model.deviceId,
                deviceUuid = model.uuid,
                deviceTag = model.deviceTag
            )
            clickAction(CameraEvent.Favorite(info, !model.isFavorite))
        }
    }

    /**
     * The listener is set on the card itself, which also receives taps on the non-clickable
     * preview, name and caption.
     */
    private fun setPreviewClick(model: CameraPreviewVm) {
        setOnClickListener {
            val companyId = model.companyId?.toString()
            val selectLocationId =
                if (model.roomId != null) model.roomId else null
            val breadCrumbsHeader = model.breadCrumbsHeader
            // Each breadcrumb becomes a CameraRoom, with its id converted to Int and its title
            // used as the name.
            val breadCrumbsPath = model.breadCrumbsPath.map {
                CameraRoom(
                    id = it.id.toInt(),
                    name = it.title
                )
            }
            var affiliation = CameraAffiliation.ofLocation(
                companyId = companyId,
                roomId = selectLocationId,
                parentHierarchy = CameraHierarchyPath(
                    companyName = breadCrumbsHeader,
                    showcaseTitleCrumbs = breadCrumbsPath
                )
            )
            // In a favorites list, the location affiliation is wrapped rather than replaced, so
            // the location path is still available inside it.
            if (model.favoriteState.isInFavoritesList) {
                affiliation = CameraAffiliation.ofFavorites(affiliation)
            }
            val clickAction = model.clickAction
            val info = CameraContract.CameraInfo(
                deviceId = model.deviceId,
                deviceUuid = model.uuid,
                deviceTag = model.deviceTag,
                cameraName = model.cameraName,
                isShared = model.isShared,
                compositeId = model.compositeId
            )
            clickAction(CameraEvent.Select(info, affiliation))
        }
    }

    private fun setPreviewUrl(previewUrl: String?) {
        if (previewUrl != null) {
            offlineView.visibility = View.GONE
            // Progressive rendering lets partial frames of a progressive JPEG appear while the
            // preview is still downloading.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(previewUrl))
                .setProgressiveRenderingEnabled(true)
                .build()
            // Passing the old controller lets Fresco reuse it instead of allocating a new one on
            // every bind.
            previewView.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setRetainImageOnFailure(true)
                .setOldController(previewView.controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        offlineView.visibility = View.VISIBLE
                    }

                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        // A successful load hides the caption again, which covers the case where a
                        // previous request for this view had failed.
                        offlineView.visibility = View.GONE
                    }

                }).build()
        } else {
            // No URL clears the image and shows the caption at once, with no request made.
            previewView.setImageUrl(null)
            offlineView.visibility = View.VISIBLE
        }
    }

    /**
     * Установить viewModel с данными для отображения на экране.
     */
    fun setViewModel(model: CameraPreviewVm) {
        // Sets the text and visibility first; the next call then sets the same name again with the
        // search highlight ranges applied.
        BindingAdapters.setTextAndVisibility(nameView, model.cameraName)
        nameView.setTextWithHighlightRanges(model.cameraName, model.searchHighlights)
        nameView.setBottomPadding(model.cameraNameBottomPadding.getDimenPx(context))
        nameView.setTextSize(model.cameraTextSize.getScaleOffDimen(context))

        // The favorite toggle is shown only when the favorite state can be changed.
        favoriteView.isVisible = model.favoriteState.isMutable
        // When the icon is null the previous icon stays, so a recycled card may keep the icon from
        // its last bind.
        model.favoriteIcon.get()?.let { favoriteView.setSabyIcon(it) }
        BindingAdapters.setTextSizeAttr(favoriteView, model.favoriteIconSize)

        // cameraOfflineText is a string resource id and cameraOfflineTextCaps is a style applied
        // to the caption after its text.
        val caps: String = ContextCompat.getString(context, model.cameraOfflineText)
        offlineView.text = caps
        offlineView.setTextAppearance(context, model.cameraOfflineTextCaps)
        offlineView.setTextSize(model.cameraTextSize)

        // Loads the preview first and then replaces all three click listeners, so every one of
        // them captures this model.
        setPreviewUrl(model.previewUrl)
        setFavoriteClick(model)
        setEditClick(model)
        setPreviewClick(model)

        // Stops the previous model's collection at once, even if the card is detached and the
        // attach callback below runs later.
        permissionJob?.cancel()
        doOnAttach {
            // Cancels again because several binds made before attachment each queue a callback.
            // Example: two binds before attach run two callbacks in order, and the second cancels
            // the job started by the first, so only the last model stays live.
            permissionJob?.cancel()
            // If no lifecycle owner is found, nothing is launched, permissionJob becomes null and
            // the edit button keeps its current visibility. Otherwise the job runs in that owner's
            // lifecycleScope and ends when the owner is destroyed.
            permissionJob = ViewTreeLifecycleOwner.get(editView)?.lifecycleScope?.launch {
                model.permissionState.collect {
                    // Both flags must be true: with isEditable false, the button stays hidden
                    // whatever permission value arrives.
                    editView.isVisible = model.isEditable && it
                }
            }
        }

    }
}
