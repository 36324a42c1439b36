/*
 * Supplies the graph's bindings: an MVIKotlin store factory, the router, the item data mapper, the
 * list item mapper built on it, the stub factory, and the list view model provider. Every method
 * is scoped, so each binding is created once per component and shared by its dependents. That also
 * means the plugin's person card factory is read once, when the router is first built. The chain
 * runs from the data mapper to the item mapper to the view model provider, and the stub factory
 * joins at the last step.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapperImpl
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouterImpl
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListItemMapperImpl
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Модуль компонента списка авторов реакций.
 */
@Module
internal class ReactionAuthorsContentModule {

    /**
     * Uses the default AndroidStoreFactory setup. ReactionAuthorsContentStoreFactory receives it
     * through its constructor.
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /** Карточка сотрудника открывается, если плагину передана её фабрика. */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsContentRouter(): ReactionAuthorsContentRouter =
        ReactionAuthorsContentRouterImpl(ReactionsPlugin.personCardIntentFactory?.get())

    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsItemDataMapper(): ReactionAuthorsItemDataMapper = ReactionAuthorsItemDataMapperImpl()

    /**
     * Wraps the scoped data mapper, so the item mapper and any other user of the data mapper share
     * one instance.
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsItemMapper(
        dataMapper: ReactionAuthorsItemDataMapper
    ): ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> =
        ReactionAuthorsListItemMapperImpl(dataMapper)

    /**
     * DefaultStubViewContentFactory is exposed only as StubFactory, which is the key the view
     * model provider asks for.
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideStubFactory(): StubFactory = DefaultStubViewContentFactory()

    /**
     * Both arguments are the scoped instances above. Dagger matches keys by exact type, so
     * itemMapper's type must stay identical to the return type of
     * provideReactionAuthorsItemMapper.
     */
    @Provides
    @ReactionAuthorsContentScope
    fun provideReactionAuthorsListComponentVMProvider(
        itemMapper: ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>,
        stubFactory: StubFactory
    ): ReactionAuthorsListComponentVMProvider = ReactionAuthorsListComponentVMProvider(itemMapper, stubFactory)
}
