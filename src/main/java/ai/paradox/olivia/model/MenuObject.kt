/*
 * A Serializable menu entry with mutable fields. It is built through the empty primary constructor
 * or one of four secondary constructors, and each secondary constructor calls the primary one
 * first, then overwrites some of the fields. Any field a constructor does not set keeps its
 * default: zero, false, null, or an empty string for typeID and keyString. The tags list lets one
 * entry hold nested MenuObject entries.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail

import java.io.Serializable

class MenuObject(): Serializable{

    var icon = 0
    var typeMenu = 0
    var name:String? = null
    var count = 0
    var isExpand = false
    var type = 0
    var status = 0
    var typeID:String = ""
    var keyString = ""
    var position = 0
    var segmentDetail: SegmentDetail?=null
    var filterData: FilterData?=null
    /**
     * Java serialization writes segmentDetail, filterData and tags along with the entry. Whenever
     * one of these is non-null, its objects must be serializable too, or writing the entry fails.
     */
    var tags:MutableList<MenuObject>?= null

    /**
     * Leaves icon, type, status and position at 0 and keyString empty.
     */
    constructor(typeMenu: Int, name:String, count:Int):this(){
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
    }

    constructor(icon: Int, typeMenu: Int, name: String,
                count: Int, type: Int, status: Int):this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.status = status
    }

    constructor(icon: Int, typeMenu: Int, name: String, count: Int, type: Int, position: Int, status: Int, keyString: String):this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.position = position
        this.status = status
        this.keyString = keyString
    }

    /**
     * Keeps the caller's list reference, so later changes made to that list also show up in tags.
     */
    constructor(icon: Int, typeMenu: Int,
                name: String, count: Int, type: Int,
                position: Int, status: Int, tags: MutableList<MenuObject>):this() {
        this.icon = icon
        this.typeMenu = typeMenu
        this.name = name
        this.count = count
        this.type = type
        this.position = position
        this.status = status
        this.tags = tags
    }

    enum class TypeMenu{LINE_TYPE,CONTENT_TYPE,SECTION_TYPE,CONTENT_TAG,VERSION}

}
