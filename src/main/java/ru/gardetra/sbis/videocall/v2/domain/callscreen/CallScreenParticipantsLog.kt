/*
 * Builds one debug log line showing what a call screen model holds. `format` passes each of the
 * three layouts to `formatLayout`, which picks a formatter by item kind, and adds the compact view
 * only when it has content. List and grid members go to their own formatters, and these, like the
 * compact view, print avatars through `formatPhoto`. Nothing is stored between calls, so the
 * methods can be called in any order.
 */
package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Форматирование состояния участников на экране звонка для отладочного логирования.
 */
object CallScreenParticipantsLog {

    fun format(screen: CallScreenModel): String {
        val compact = formatCompact(screen.compactView)
        return buildString {
            append("participants from UpdateView: ")
            append("layout ").append(formatLayout(screen.layout))
            append(" | portrait ").append(formatLayout(screen.portraitLayout))
            append(" | landscape ").append(formatLayout(screen.landscapeLayout))
            // `formatCompact` returns an empty string when the compact view has neither title nor
            // photos, so the whole " | compact: " segment is dropped.
            if (compact.isNotEmpty()) {
                append(" | compact: ").append(compact)
            }
        }
    }

    /**
     * Форматирует раскладку ([CallScreenLayout]) по элементам.
     */
    fun formatLayout(layout: CallScreenLayout): String {
        // An empty layout prints as "layout=[]" and a filled one as "layout={...}", so the two are
        // easy to tell apart.
        if (layout.items.isEmpty()) return "layout=[]"
        // Items are numbered by position and joined by "; ", e.g. two items give
        // "layout={item[0]=...; item[1]=...}".
        val itemsStr = layout.items.mapIndexed { index, item ->
            "item[$index]=${formatLayoutItem(item)}"
        }.joinToString("; ")
        return "layout={$itemsStr}"
    }

    private fun formatLayoutItem(item: CallScreenLayoutItem): String = when (item) {
        is CallScreenLayoutItem.ListSection -> {
            // The members list is printed through the list's own `toString`, e.g.
            // "[[0]Participant(...), [1]Counter(count=3)]".
            val membersStr = item.items.mapIndexed { idx, member ->
                "[$idx]${formatListItem(member)}"
            }
            "List(count=${item.items.size}, members=$membersStr)"
        }
        is CallScreenLayoutItem.Grid -> {
            val membersStr = item.items.mapIndexed { idx, member ->
                "[$idx]${formatGridItem(member)}"
            }
            "Grid(count=${item.items.size}, members=$membersStr)"
        }
        // `Applied` carries no fields, so only its name is printed.
        CallScreenLayoutItem.Applied -> "Applied"
    }

    private fun formatListItem(item: CallScreenListItem): String = when (item) {
        is CallScreenListItem.Participant -> {
            "Participant(title='${item.title}', hold=${item.isOnHold}, status=${item.status}, photo=${formatPhoto(item.photo)})"
        }
        is CallScreenListItem.CallOnHold -> {
            val photosStr = item.photos.map(::formatPhoto)
            "Hold(title='${item.title}', photos=$photosStr)"
        }
        is CallScreenListItem.Counter -> "Counter(count=${item.count})"
    }

    /**
     * Grid members with video print the video track id and content mode instead of photo, gender
     * and description.
     */
    private fun formatGridItem(item: CallScreenGridItem): String = when (item) {
        is CallScreenGridItem.ParticipantWithoutVideo -> {
            "WithoutVideo(id=${item.participantId}, name='${item.participantName}', desc='${item.descriptionText}', gender=${item.gender}, status=${item.status}, hold=${item.isOnHold}, showActivity=${item.shouldShowPersonActivity}, photo=${formatPhoto(item.photo)})"
        }
        is CallScreenGridItem.ParticipantWithVideo -> {
            "WithVideo(id=${item.participantId}, name='${item.participantName}', status=${item.status}, trackId=${item.videoTrackId}, contentMode=${item.videoContentMode})"
        }
        is CallScreenGridItem.CallOnHold -> {
            val photosStr = item.photos.map(::formatPhoto)
            "Hold(title='${item.title}', photos=$photosStr)"
        }
    }

    private fun formatCompact(compact: CallScreenCompactView): String {
        if (compact.title.isEmpty() && compact.photos.isEmpty()) return ""
        val photosStr = compact.photos.map(::formatPhoto)
        return "title='${compact.title}', photos=$photosStr"
    }

    /**
     * A missing photo URL is printed as "url=null".
     */
    private fun formatPhoto(photo: CallScreenParticipantPhoto): String =
        "Photo(url=${photo.photoUrl}, initials='${photo.initials}', color='${photo.initialsColor}')"
}
