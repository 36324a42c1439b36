/*
 * Declares the observable paged command that lists channels for the news filter, using a
 * ChannelListFilter and OnChannelUpdateCallback updates.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

interface ChannelFilterListCommand<VM>
    : BaseListObservableCommand<PagedListResult<VM>, ChannelListFilter, OnChannelUpdateCallback>
