/*
 * Renders the hello screen's MVI model into the bound views and turns user actions and image
 * loading results into events. The diff renderer applies only the model fields that changed:
 * quote, greeting, widget, background image, gradient overlay and zen theme colors. The zen theme
 * block also stores the color for the area under the status bar. Its setter asks for insets again,
 * and the insets delegate set up in init reads that color when it colors the status bar and pads
 * the date and the close button. Effects drive the close button's timer animation, and a pause
 * reports the current angle back through an event.
 */
package ru.gardetra.sbis.design.hello_screen.ui

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenGradientDrawable
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenViewBinding
import ru.gardetra.sbis.design.hello_screen.ui.view.getMinSideScreen
import ru.gardetra.sbis.design.insets.StatusBarDrawerCallback
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.insets.getStatusBarInsets
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Реализация View приветственного экрана.
 *
 * @param viewBinding биндинг для view базового экрана Hello
 * @param styleHolder данные стилей для экрана
 */
@SuppressLint("ClickableViewAccessibility")
internal class HelloScreenViewDefault(
    private val viewBinding: HelloScreenViewBinding,
    private val styleHolder: HelloScreenStyleHolder,
) : BaseMviView<HelloScreenView.Model, HelloScreenView.Event>(), HelloScreenView {

    /**
     * Each nested diff compares its property with the previous model and runs its block only on a
     * change. The blocks run in declaration order, so on one render the zen theme block runs after
     * the portrait gradient block.
     */
    override val renderer: ViewRenderer<HelloScreenView.Model> = diff {

        // Цитата
        diff(HelloScreenView.Model::quote) {
            viewBinding.quoteView.quote = it
        }

        // Приветствие с именем пользователя
        diff(HelloScreenView.Model::personHelloData) {
            viewBinding.personHelloView.personHelloData = it
        }

        // Основной виджет
        diff(HelloScreenView.Model::widgetSource) {
            viewBinding.widgetPlayer.setWidgetSource(it)
        }

        // Фоновое изображение и градиент
        diff(HelloScreenView.Model::imageUrl) { setImage(viewBinding.backgroundView, it) }
        // A null gradientModel passes null as the overlay, which removes the portrait gradient.
        diff(HelloScreenView.Model::portraitGradient) {
            val drawable = it.gradientModel?.let { model ->
                HelloScreenGradientDrawable.createPortraitGradient(model.color, model.isEmptyWidget)
            }
            viewBinding.backgroundView.hierarchy.setOverlayImage(drawable)
        }

        // Модель активной зенной темы для приветственного экрана.
        // При изменении темы перекидываем основные цвета на вьюшки
        diff(HelloScreenView.Model::zenThemeModel) {
            // A tablet takes the theme's dominant color, and a phone always takes the fixed
            // phoneGradientColor. For example, a tablet with no zen theme gets null here and falls
            // back to styleHolder.backgroundColor everywhere below.
            val dominantColor = if (styleHolder.isTablet) {
                it.zenTheme?.model?.dominantColor
            } else {
                styleHolder.phoneGradientColor
            }
            viewBinding.backgroundView.hierarchy.setBackgroundImage(ColorDrawable(dominantColor ?: styleHolder.backgroundColor))
            viewBinding.root.setBackgroundColor(dominantColor ?: styleHolder.backgroundColor)
            if (styleHolder.isTablet && styleHolder.isLandscape) {
                val landscapeGradient = HelloScreenGradientDrawable.createLandscapeGradient(dominantColor ?: styleHolder.backgroundColor)
                // This runs after the portrait gradient block, so on a landscape tablet this
                // overlay replaces the portrait one whenever the theme changes.
                viewBinding.backgroundView.hierarchy.setOverlayImage(landscapeGradient)
            }
            // Assigning here goes through the setter, which re-dispatches insets so the status bar
            // area picks up the new color.
            statusBarBelowColor = dominantColor ?: styleHolder.backgroundColor
            viewBinding.quoteView.setZenTheme(it.zenTheme?.model)
            viewBinding.closeButton.setZenTheme(it.zenTheme?.model)
            viewBinding.personHelloView.setZenTheme(it.zenTheme?.model)
            viewBinding.dateView.setZenTheme(it.zenTheme?.model)
            viewBinding.widgetPlayer.decorate {
                setZenThemeModel(it.zenTheme?.model)
            }
        }
    }

    /** Слушатель окончания загрузки фонового изображения. */
    private val frescoControllerListener = object : BaseControllerListener<ImageInfo>() {
        // The failure event is sent without the throwable. Because setImage retains the image on
        // failure, the previous background stays visible.
        override fun onFailure(id: String?, throwable: Throwable?) {
            dispatch(HelloScreenView.Event.BackgroundImageLoadFinish(isSuccess = false))
        }
        // Intermediate results do not report completion; only the final image or the final
        // failure dispatches BackgroundImageLoadFinish.
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            dispatch(HelloScreenView.Event.BackgroundImageLoadFinish(isSuccess = true))
        }
    }

    /** Цвет фона, расположенного под статус-баром. */
    @ColorInt
    private var statusBarBelowColor = styleHolder.backgroundColor
        set(value) {
            // Setting the same color twice, for example a theme change with an equal dominant
            // color, skips the extra insets pass.
            if (field == value) return
            field = value
            viewBinding.root.requestApplyInsetsWhenAttached()
        }

    /**
     * Минимальная сторона экрана.
     */
    private val minSideScreenPx: Int = viewBinding.root.context.getMinSideScreen()

    /**
     * The brand gradient placeholder stays in the background view until a background image loads.
     */
    init {
        val context = viewBinding.backgroundView.context
        val placeholder = SbisLinearGradientDrawable.createBrandGradient(context, styleHolder.backgroundColor)
        viewBinding.backgroundView.hierarchy.setPlaceholderImage(placeholder)

        // Обработчики инсетов
        viewBinding.root.setViewInsetsDelegate { view, insets ->
            // Отступ от статус бара
            val insetsSb = insets.getStatusBarInsets()
            // The top padding is replaced by the status bar inset instead of being added to it, so
            // repeated insets dispatches do not stack padding. The left, right and bottom padding
            // are kept.
            viewBinding.dateView.apply { setPadding(paddingLeft, insetsSb.top, paddingRight, paddingBottom) }
            viewBinding.closeButton.apply { setPadding(paddingLeft, insetsSb.top, paddingRight, paddingBottom) }

            // Consuming the status bar top keeps child views from applying it again. The color
            // callback reads statusBarBelowColor when insets are applied, which is why its setter
            // requests a new pass.
            return@setViewInsetsDelegate WindowInsetsResult(
                insets.consumeStatusBarTop(),
                StatusBarDrawerCallback.Color(statusBarBelowColor)
            )
        }

        // Навешиваем слушателей кликов
        viewBinding.root.setOnClickListener(::onBackgroundImageClick)
        // The close button has its own listener, so its clicks produce CloseButtonClick rather
        // than the root's BackgroundImageClick.
        viewBinding.closeButton.setOnClickListener(::onCloseButtonClick)
    }

    override fun effect(e: HelloScreenView.Effect) {
        when (e) {
            is HelloScreenView.Effect.StartTimerAnimation -> {
                // The start angle lets the animation resume from the angle sent earlier with
                // CloseButtonProgressPause.
                viewBinding.closeButton.startAnimation(e.duration, e.startAngle)
            }
            is HelloScreenView.Effect.PauseTimerAnimation -> {
                viewBinding.closeButton.pauseAnimation()
                // The angle is read after pausing, so the event carries the position where the
                // animation stopped.
                dispatch(HelloScreenView.Event.CloseButtonProgressPause(currentAngle = viewBinding.closeButton.getCurrentAngle()))
            }
            is HelloScreenView.Effect.StopTimerAnimation -> {
                viewBinding.closeButton.stopAnimation()
            }
        }
    }

    /**
     * Слушатель нажатия на кнопку закрытия.
     * @param view вью для отображения кнопки закрытия.
     */
    private fun onCloseButtonClick(view: View) {
        dispatch(HelloScreenView.Event.CloseButtonClick())
    }

    /**
     * Слушатель нажатия на фоновое изображение.
     * @param view нажатая вью.
     */
    private fun onBackgroundImageClick(view: View) {
        dispatch(HelloScreenView.Event.BackgroundImageClick())
    }

    /**
     * Выполнить загрузку изображения по ссылке. По завершении работы отправится событие
     * [HelloScreenView.Event.BackgroundImageLoadFinish].
     * @param view View для изображения по ссылке.
     * @param url ссылка на изображение.
     */
    private fun setImage(view: SimpleDraweeView, url: String) {
        val request = ImageRequest.fromUri(url)
        // Passing the old controller lets the view reuse it for the new request. The shared
        // listener sends BackgroundImageLoadFinish once the final image or the failure arrives for
        // each URL.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(view.controller)
            .setRetainImageOnFailure(true)
            .setControllerListener(frescoControllerListener)
            .build()
    }
}
