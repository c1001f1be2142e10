/*
 * Four binders, one per menu holder type: content, section, version and tag rows. Each looks up
 * its views with findOptionalViewAsType, which gives null rather than throwing when a row layout
 * lacks an id. The holder fields can therefore stay null, and code reading them has to allow for
 * that. A second unbind on the same binder throws.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils

/** ButterKnife binders of the menu rows: each sets the holder's fields from its item view; unbind() clears them. */
class `MenuAdapter$ContentViewHolder_ViewBinding`(private var target: MenuAdapter.ContentViewHolder?, view: View) : Unbinder {
    /**
     * A layout without imgRemove, for example, leaves target.imgRemove null; a null target makes
     * every assignment a no-op.
     */
    init {
        target?.mImgIconMenu = Utils.findOptionalViewAsType(view, R.id.imgIconMenu, "field 'mImgIconMenu'", android.widget.ImageView::class.java)
        target?.mTVMenuName = Utils.findOptionalViewAsType(view, R.id.tvMenuName, "field 'mTVMenuName'", android.widget.TextView::class.java)
        target?.mLLNumberCount = Utils.findOptionalViewAsType(view, R.id.llNumberCount, "field 'mLLNumberCount'", android.widget.LinearLayout::class.java)
        target?.mTvMenuNumber = Utils.findOptionalViewAsType(view, R.id.tvMenuNumber, "field 'mTvMenuNumber'", android.widget.TextView::class.java)
        target?.imgRemove = Utils.findOptionalViewAsType(view, R.id.imgRemove, "field 'imgRemove'", android.widget.ImageView::class.java)
        target?.imgSetAsHome = Utils.findOptionalViewAsType(view, R.id.imgSetAsHome, "field 'imgSetAsHome'", android.widget.ImageView::class.java)
        target?.llActionView = Utils.findOptionalViewAsType(view, R.id.llActionView, "field 'llActionView'", android.widget.LinearLayout::class.java)
    }

    override fun unbind() {
        // Target is nulled before the fields, so any later unbind hits this check and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.mImgIconMenu = null
        target.mTVMenuName = null
        target.mLLNumberCount = null
        target.mTvMenuNumber = null
        target.imgRemove = null
        target.imgSetAsHome = null
        target.llActionView = null
    }
}

/**
 * Section headers bind one TextView; if tvMenuSection is missing from the layout, the field stays
 * null.
 */
class `MenuAdapter$SectionViewHolder_ViewBinding`(private var target: MenuAdapter.SectionViewHolder?, view: View) : Unbinder {
    init {
        target?.mTvMenuSection = Utils.findOptionalViewAsType(view, R.id.tvMenuSection, "field 'mTvMenuSection'", android.widget.TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.mTvMenuSection = null
    }
}

class `MenuAdapter$VersionViewHolder_ViewBinding`(private var target: MenuAdapter.VersionViewHolder?, view: View) : Unbinder {
    init {
        target?.tvMenuVersion = Utils.findOptionalViewAsType(view, R.id.tvMenuVersion, "field 'tvMenuVersion'", android.widget.TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvMenuVersion = null
    }
}

/**
 * Tag rows use their own ids ending in Tag, so the content-row ids above do not match them.
 */
class `MenuAdapter$TagViewHolder_ViewBinding`(private var target: MenuAdapter.TagViewHolder?, view: View) : Unbinder {
    init {
        target?.tvMenuNameTag = Utils.findOptionalViewAsType(view, R.id.tvMenuNameTag, "field 'tvMenuNameTag'", android.widget.TextView::class.java)
        target?.imgIconMenuTag = Utils.findOptionalViewAsType(view, R.id.imgIconMenuTag, "field 'imgIconMenuTag'", android.widget.ImageView::class.java)
        target?.llNumberCountTag = Utils.findOptionalViewAsType(view, R.id.llNumberCountTag, "field 'llNumberCountTag'", android.widget.LinearLayout::class.java)
        target?.tvMenuNumberTag = Utils.findOptionalViewAsType(view, R.id.tvMenuNumberTag, "field 'tvMenuNumberTag'", android.widget.TextView::class.java)
        target?.llMenuTagList = Utils.findOptionalViewAsType(view, R.id.llMenuTagList, "field 'llMenuTagList'", android.widget.LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvMenuNameTag = null
        target.imgIconMenuTag = null
        target.llNumberCountTag = null
        target.tvMenuNumberTag = null
        target.llMenuTagList = null
    }
}
