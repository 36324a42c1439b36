/*
 * Describes one badge as a mutable value object whose equality and hash both cover the same five
 * fields.
 */
package ru.gardetra.sbis.motivation.generated

class BadgeItem(var name: String = "",
                var icon: String = "",
                var count: Int = 0,
                var weight: Int = 0,
                var type: Long = 0L)
{
	override fun equals(o: Any?): Boolean =
		o is BadgeItem && name == o.name && icon == o.icon && count == o.count && weight == o.weight && type == o.type

	/**
	 * Folds the fields in with multiplier 31 from seed 17; an item with all default values hashes
	 * to 486695567.
	 */
	override fun hashCode(): Int =
		(((((17 * 31 + (name.hashCode())) * 31 + (icon.hashCode())) * 31 + (count.hashCode())) * 31 + (weight.hashCode())) * 31 + (type.hashCode()))

	override fun toString(): String =
		"BadgeItem{name="+name+",icon="+icon+",count="+count+",weight="+weight+",type="+type+"}"

}
