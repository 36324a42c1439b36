/*
 * Declares the observable paged command for the root filter list, which turns a ChannelListFilter
 * into UniversalBindingItem pages and takes updates through OnChannelUpdateCallback.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

interface RootFilterListCommand : BaseListObservableCommand<PagedListResult<UniversalBindingItem>,
        ChannelListFilter, OnChannelUpdateCallback>
