/*
 * Declares a calendar-tasks plugin that supplies either a ready Fragment or a bare View for a host
 * screen. To build the view, the host passes ViewIds, a coroutine scope tied to the view
 * lifecycle, its callbacks in ViewHandlers, and an optional background.
 */
package ru.gardetra.sbis.tasks.feature

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface CalendarTasksFeature : Feature {

    fun createFragment(): Fragment

    @MainThread
    fun createView(
        ids: ViewIds,
        context: Context,
        viewLifecycleScope: CoroutineScope,
        handlers: ViewHandlers,
        viewCustomization: ViewCustomization? = null
    ): View

    @Parcelize
    class ViewIds(
        val ids: DocumentIds,
        val activeEventId: UUID?
    ) : Parcelable {

        /**
         * Legacy form taking loose fields; it packs them into DocumentIds, so both constructors
         * yield equal state.
         */
        @Deprecated("")
        constructor(
            id: UUID,
            extId: String,
            type: String,
            activeEventId: UUID?
        ): this(
            DocumentIds(
                id = id,
                extId = extId,
                type = type
            ),
            activeEventId = activeEventId
        )

        /**
         * These delegate to the matching DocumentIds properties through property references, so
         * they store nothing and always match ids.
         */
        @Deprecated("ids.id")
        val id:UUID by ids::id
        @Deprecated("ids.extId")
        val extId:String by ids::extId
        @Deprecated("ids.type")
        val type:String by ids::type

    }

    class ViewHandlers(
        val errorHandler: (Throwable) -> Unit = { throw it },
        val onCardClick: (ViewIds) -> Unit = {},
        val onPersonClick: (UUID) -> Unit = {},
        val onContractorClick: (String) -> Unit = {},
        val onDeleteClick: (ViewIds) -> Unit = DEFAULT_CREATE_VIEW_ON_DELETE
    ) {

        companion object {
            /**
             * Default delete handler throws NotImplementedError carrying the ids, so a delete
             * click fails unless the host sets its own handler.
             */
            val DEFAULT_CREATE_VIEW_ON_DELETE: (ViewIds) -> Unit = { viewIds ->
                throw NotImplementedError("onDeleteClick handler has not been set $viewIds")
            }
        }
    }

    class ViewCustomization(
        val background: Color
    ) {

        /**
         * The background colour comes as a packed ARGB int, a colour resource id or a theme
         * attribute.
         */
        sealed class Color {
            data class Value(@ColorInt val color: Int) : Color()
            class Res(@ColorRes val resId: Int) : Color()
            class Attr(@AttrRes val attr: Int) : Color()
        }
    }

    companion object {
        const val REQUEST = "REQUEST_CALENDAR_TASKS"
        const val RESULT = "RESULT_CALENDAR_TASKS"
    }
}
