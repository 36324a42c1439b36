/*
 * Declares an activity-scoped Dagger subcomponent. Its builder binds the activity, share content
 * and target id, and the module's providers use them to inject the share menu activity.
 */
package ru.gardetra.sbis.share_menu.di

import androidx.fragment.app.FragmentActivity

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.share_menu.ShareMenuActivity
import ru.gardetra.sbis.toolbox_decl.share.ShareContent

@Subcomponent(modules = [ShareMenuActivityModule::class])
@ShareMenuActivityScope
internal interface ShareMenuActivityComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance fun activity(activity: FragmentActivity): Builder
        @BindsInstance fun shareContent(content: ShareContent?): Builder
        /**
         * Nullable, and handed unchanged to the view-model factory.
         */
        @BindsInstance fun shareTargetId(id: String?): Builder

        fun build(): ShareMenuActivityComponent
    }

    fun inject(activity: ShareMenuActivity)
}
