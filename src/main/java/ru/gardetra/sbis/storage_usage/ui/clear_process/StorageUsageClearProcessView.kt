/*
 * A vertical LinearLayout that shows a Lottie animation above a message, which can end in animated
 * dots. The animation loads asynchronously in init. When it arrives, a LottieDrawable is set on
 * the image and the message is revealed, and playback starts only if play() was already called.
 * play() sets the same flag, so it works whether called before or after loading. While the view is
 * attached, a coroutine cycles the visible dots every 500 ms, and detaching cancels it.
 */
package ru.gardetra.sbis.storage_usage.ui.clear_process

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.storage_usage.R
import ru.gardetra.sbis.storage_usage.storageUsageLog

/**
 * animRes -1 means no animation is loaded, so the listener never runs and the message stays
 * INVISIBLE.
 */
class StorageUsageClearProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    animRes: Int = -1,
    text: SbisString = PlatformSbisString.EMPTY,
    private val repeatCount: Int = 0,
    private val dotsEnabled: Boolean = false
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply {
        id = R.id.storage_usage_clear_process_image_view_id
    }

    private val originalText = text.getString(context)

    private val textView = SbisTextView(context).apply {
        id = R.id.storage_usage_clear_process_message_view_id
        // With dots enabled, all three dots are present from the start, so updateDots only hides
        // some of them.
        this.text = if (dotsEnabled) "$originalText..." else originalText
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X3L.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        // Revealed only by the composition listener, so the text appears together with the
        // animation.
        visibility = INVISIBLE
    }

    /**
     * Remembers a play() request made before the drawable exists, so the listener can start it
     * later.
     */
    private var play = false

    private var dotsUpdateJob: Job? = null

    /**
     * Number of visible dots, from 0 to 3; 3 means all shown.
     */
    private var dotsCount = 3

    init {
        storageUsageLog("init | animRes $animRes | originalText $originalText | repeatCount $repeatCount | dotsEnabled $dotsEnabled")
        orientation = VERTICAL
        addView(imageView)
        addView(
            textView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        )
        if (animRes != -1) {
            LottieCompositionFactory.fromRawRes(context, animRes)
                .addListener { composition ->
                    storageUsageLog("LottieCompositionFactory.Listener success | play $play")
                    val lottieDrawable = LottieDrawable().apply {
                        this.composition = composition
                        this.repeatCount = repeatCount
                    }
                    // The load may finish after play(), and this check starts the animation in
                    // that case.
                    if (play) lottieDrawable.playAnimation()
                    imageView.setImageDrawable(lottieDrawable)
                    textView.visibility = VISIBLE
                }
        }
    }

    private fun startDotsAnim() {
        // If no lifecycle owner is found, no job starts and the dots stay static; otherwise the
        // loop runs until cancelled.
        dotsUpdateJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            storageUsageLog("startDotsAnim")
            while (true) {
                delay(500)
                // Cycles 3→2→1→0→3, with else catching 0.
                dotsCount = when (dotsCount) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    else -> 3
                }
                updateDots()
            }
        }
    }

    // Trailing dots beyond dotsCount are painted transparent so the text width stays constant.
    private fun updateDots() {
        textView.text = SpannableString("$originalText...").apply {
            // For example, with text "Clearing" (length 8) and dotsCount 1, the span covers 9..11
            // and hides the last two dots.
            if (dotsCount < 3) {
                setSpan(
                    ForegroundColorSpan(Color.TRANSPARENT),
                    originalText.length + dotsCount,
                    originalText.length + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        storageUsageLog("onAttachedToWindow")
        if (dotsEnabled) startDotsAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        storageUsageLog("onDetachedFromWindow")
        // Stops updates while detached; the next attach launches a fresh job.
        dotsUpdateJob?.cancel()
        dotsUpdateJob = null
    }

    fun play() {
        (imageView.drawable as? LottieDrawable).run {
            this@StorageUsageClearProcessView.storageUsageLog("play | lottieDrawable is NULL ${this == null}")
            play = true
            this?.playAnimation()
        }
    }
}
