/*
 * Builds a KeyboardDetector for an activity that is also KeyboardAware, watching the given
 * FrameLayout. The detector is passed a dispatcher that is built from the container's id and a
 * height resizer. The resizer's callback forces the container back to full height, so it is never
 * shrunk.
 */
package ru.gardetra.sbis.statement_documents.utils

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizerFromViewProvider
import ru.gardetra.sbis.base_components.keyboard.keyboardDetectorFromViewProvider

class StatementsKeyboardDetectorFactory<A> : (A, FrameLayout) -> KeyboardDetector
        where A : AppCompatActivity, A : KeyboardAware {
    // Both view providers return the same container, so detection and resizing always act on one
    // view.
    override fun invoke(activity: A, container: FrameLayout): KeyboardDetector {
        return activity.keyboardDetectorFromViewProvider(
            { container },
            activity.createDispatcherToNestedFragment(
                container.id,
                activity.createViewHeightResizerFromViewProvider({ container }) { layout, _ ->
                    // The container always stays full height, whatever the keyboard does
                    val params = layout.layoutParams
                    // Reassigning layoutParams requests a new layout, so this skips the assignment
                    // when the height is already MATCH_PARENT.
                    if (params.height != MATCH_PARENT) {
                        params.height = MATCH_PARENT
                        layout.layoutParams = params
                    }
                }
            )
        )
    }
}
