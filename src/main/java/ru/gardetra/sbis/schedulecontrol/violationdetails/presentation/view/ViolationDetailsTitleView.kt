/*
 * A title view that inflates its own layout, applies the Roboto regular font to the title and
 * subtitle, and offers two public setters for a group dialog and a violation. Each setter fills
 * the title first and then calls the same two private helpers. One helper shows the subtitle only
 * for non-empty text, and the other shows the photo collage only for a non-null list. The group
 * setter always passes null as the subtitle, so the subtitle is hidden there.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.text.TextUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlViolationDetailsTitleViewBinding

/**
 * SBISPlatformDesign.Title для перечисления имен участников с avatarCollection
 */
internal class ViolationDetailsTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child during
     * construction; photoView below reads from this binding, so it must stay declared after it.
     */
    val binding = ScheduleControlViolationDetailsTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    val photoView: PersonCollageView = binding.scheduleControlTitleImageView

    init {
        val robotoRegularFont = TypefaceManager.getRobotoRegularFont(context)
        binding.scheduleControlViewSbisTitle.setTypeface(robotoRegularFont)
        // The subtitle's typeface is set on its Paint object, not through setTypeface as the
        // title's is.
        binding.scheduleControlViewSbisSubTitle.paint.setTypeface(robotoRegularFont)
    }

    private fun configureSubtitleTextView(subtitle: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the subtitle.
        if (!TextUtils.isEmpty(subtitle)) {
            binding.scheduleControlViewSbisSubTitle.visibility = VISIBLE
            binding.scheduleControlViewSbisSubTitle.text = subtitle
        } else {
            binding.scheduleControlViewSbisSubTitle.visibility = GONE
        }
    }

    /**
     * Returns true in every branch, and neither caller uses the result.
     */
    private fun configurePhotoCollectionView(photoDataList: List<PhotoData>?): Boolean {
        // An empty but non-null list still makes the collage visible.
        if (photoDataList != null) {
            photoView.visibility = VISIBLE
            photoView.setDataList(photoDataList)
        } else {
            // This is the same view as photoView, reached through the binding.
            binding.scheduleControlTitleImageView.visibility = GONE
        }
        return true
    }

    /**
     * Установить заголовок для диалога группы, можно добавить отдельно список имен и кол-во свернутых и указ. имен участников
     */
    fun setGroupDialogTitle(photos: List<PhotoData>?, participantsName: List<String>?, expanded: Int) {
        binding.scheduleControlViewSbisTitle.setParticipantsNames(participantsName, expanded)
        configureSubtitleTextView(null)
        configurePhotoCollectionView(photos)
    }

    /**
     * Установить заголовок для диалога нарушения - простой текст, возможно без субтайтл и аватара
     */
    fun setViolationTitle(photos: List<PhotoData>?, title: String?, subTitle: String?) {
        binding.scheduleControlViewSbisTitle.setSimpleTitle(title)
        // Limits the violation title to one line; setGroupDialogTitle never calls setMaxLines
        // itself.
        binding.scheduleControlViewSbisTitle.setMaxLines(1)
        configureSubtitleTextView(subTitle)
        configurePhotoCollectionView(photos)
    }

}
