/*
 * Converts a filter group tree between the generated Group and the domain FilterGroup. It hands
 * each field to its own mapper and converts children with this same mapper, so nested groups are
 * rebuilt to any depth. The generated base field pairs with the domain filter field. The optional
 * default image and limitation date stay null when absent and are mapped only when present.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.generated.Group

class FilterGroupMapper : BaseMapper<Group, FilterGroup>() {

    class ToController : BaseMapper<FilterGroup, Group>() {

        private val mapInsideInfo = FilterGroupInsideInfoMapper.ToController()
        private val mapGroupType = FilterGroupItemTypeMapper.ToController()
        private val mapFilter = FilterItemMapper.ToController()
        private val mapDefaultImage = FilterDefaultImageMapper.ToController()
        private val mapLimitationDate = FilterLimitationDateMapper.ToController()

        /**
         * Children pass through invoke again, recursing once per level. The controller side wraps
         * them in a new ArrayList, and an empty child list ends the recursion.
         */
        override fun map(from: FilterGroup): Group = from.run {
            Group(
                insideInfo = mapInsideInfo(from.insideInfo),
                type = mapGroupType(from.type),
                base = mapFilter(from.filter),
                imageId = from.imageId,
                defaultImage = from.defaultImage?.let { mapDefaultImage(it) },
                limitationDate = from.limitationDate?.let { mapLimitationDate(it) },
                children = ArrayList(from.children.map { invoke(it) }),
                radioGroupId = from.radioGroupId
            )
        }
    }

    /**
     * The sub-mappers are built once per FilterGroupMapper and shared by every group and child in
     * the tree.
     */
    private val mapInsideInfo = FilterGroupInsideInfoMapper()
    private val mapGroupType = FilterGroupItemTypeMapper()
    private val mapFilter = FilterItemMapper()
    private val mapDefaultImage = FilterDefaultImageMapper()
    private val mapLimitationDate = FilterLimitationDateMapper()

    override fun map(from: Group): FilterGroup = from.run {
        FilterGroup(
            insideInfo = mapInsideInfo(from.insideInfo),
            type = mapGroupType(from.type),
            filter = mapFilter(from.base),
            imageId = from.imageId,
            defaultImage = from.defaultImage?.let { mapDefaultImage(it) },
            limitationDate = from.limitationDate?.let { mapLimitationDate(it) },
            children = from.children.map { invoke(it) },
            radioGroupId = from.radioGroupId
        )
    }
}
