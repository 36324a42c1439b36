/*
 * Puts RedirectionView.Model onto the bound views and turns each accept-button click into an
 * AcceptButtonClicked event. The diff renderer compares every model field with the previous model
 * and runs only the setters whose value changed, so the skeleton state, texts, title and icon
 * update independently.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.application_redirection.view.redirection.RedirectionView.Model
import ru.gardetra.sbis.design.utils.setImageUrl

/**
 * Имплементация [RedirectionView].
 *
 * @param viewBinding - данные для отображения вью.
 */
internal class RedirectionViewImpl(
    private val viewBinding: RedirectionBinding,
) : BaseMviView<Model, RedirectionView.Event>(), RedirectionView {

    /**
     * The click listener is set once when the view is built, and every click sends the same event
     * object.
     */
    init {
        viewBinding
            .acceptButton.setOnClickListener { dispatch(RedirectionView.Event.AcceptButtonClicked) }
    }

    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::isSkeletonVisible, set = ::renderSkeletonState)
        with(viewBinding) {
            diff(get = Model::applicationName, set = { appNameView.text = it })
            diff(get = Model::applicationDescription, set = { appDescriptionView.text = it })
            diff(get = Model::title, set = { setTitle(it) })
            // An unchanged iconUrl skips setImageUrl, so the image is not reloaded on every
            // render.
            appIconView.let { iconView ->
                diff(get = Model::iconUrl, set = { iconView.setImageUrl(it) })
            }
        }
    }

    /**
     * The flag picks one of two binding states: true shows the loading views and false shows the
     * loaded ones.
     */
    private fun renderSkeletonState(isSkeletonVisible: Boolean) {
        if (isSkeletonVisible) {
            viewBinding.showLoadingViews()
        } else {
            viewBinding.showLoadedViews()
        }
    }
}
