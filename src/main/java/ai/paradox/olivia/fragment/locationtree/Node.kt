/*
 * Models one location in a tree, linked up to its parent and holding a mutable child list plus
 * expansion and selection flags. Its depth is counted from the parent chain, and it can pass
 * through a Parcel.
 */
package ai.paradox.olivia.fragment.locationtree

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Node(
    val id: Int,
    val code: String?,
    val name: String?,
    val parent: Node?
): Serializable, Parcelable {
    /**
     * These fields sit outside the constructor, so data-class equality compares only id, code,
     * name and the parent chain.
     */
    val childList = arrayListOf<Node>()
    var isExpanded = false
    var selected = false
    var nestingLevel = 0

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Node::class.java.classLoader)
    ) {
        // This runs after init, so the parceled nestingLevel replaces the computed depth; reads
        // must follow writeToParcel's order.
        isExpanded = parcel.readByte() != 0.toByte()
        nestingLevel = parcel.readInt()
    }

    init {
        calculateNestingLevel()
    }

    fun isExpand(): Boolean {
        return id != 3
    }

    fun valueString(): String? {
        return if (id == 3) name else "$name $code"
    }

    private fun calculateNestingLevel() {
        var node: Node? = parent
        while (node != null) {
            // Depth counts ancestors: a root gets 0, and a node whose parent is a root gets 1.
            ++nestingLevel
            node = node.parent
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeParcelable(parent, flags)
        parcel.writeByte(if (isExpanded) 1 else 0)
        parcel.writeInt(nestingLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Node> {
        override fun createFromParcel(parcel: Parcel): Node {
            return Node(parcel)
        }

        override fun newArray(size: Int): Array<Node?> {
            return arrayOfNulls(size)
        }
    }
}
