/*
 * Shows one kind of filter option per row in a RecyclerView. mType picks the kind (job, stage,
 * location, group, start keyword, source or referrer) and fixes how every row is drawn. The caller
 * passes untyped items. Each bind writes the whole of mData to JSON, reads it back with Gson as
 * the model class for mType, and keeps that typed list in the matching dataCast field. The row is
 * then filled from the item at the holder's position. The click handler attached in the same bind
 * reads that field when tapped, so it reports the list as the latest bind of any row left it. Rows
 * whose second line lists names get a per-holder layout listener, swapped by
 * replaceLocationLayoutListener, that shortens the list when it wraps.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.filter.DataGroup
import ai.paradox.olivia.model.filter.DataLocation
import ai.paradox.olivia.model.filter.DataReferred
import ai.paradox.olivia.model.filter.DataSource
import ai.paradox.olivia.model.filter.DataStage
import ai.paradox.olivia.model.filter.DataStartKw
import ai.paradox.olivia.model.filter.DataViewByJob
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson

import java.util.ArrayList

import org.apache.commons.lang.StringUtils

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    /**
     * Selects the model class and the row format by comparison with AppParams.MenuItem values. A
     * value that matches none of them leaves rows unfilled, and clicks on them are never reported
     * because the click handler then sees an empty list.
     */
    private var mType: Int = 0
    /**
     * Raw items as handed in. getItemCount counts these, while the rows draw from the typed copy
     * built in onBindViewHolder.
     */
    private var mData: List<Any>
    private val mInflater: LayoutInflater
    private var mClickListener: ItemClickListener? = null
    private val mContext: Context
    /**
     * Shared by all holders. Each layout callback writes it and reads it straight away, so it
     * carries no meaning between calls.
     */
    private var mLineCount: Int = 0
    /**
     * Typed copies of mData, one per kind. Only the one matching mType is ever refilled, and that
     * happens on every bind. The click handler passes this same list to the listener.
     */
    private var dataCastLocation: List<DataLocation> = ArrayList()
    private var dataCastGroup: List<DataGroup> = ArrayList()
    private var dataCastKeyword: List<DataStartKw> = ArrayList()
    private var dataCastSource: List<DataSource> = ArrayList()
    private var dataCastReferred: List<DataReferred> = ArrayList()
    private var dataCastStage: List<DataStage> = ArrayList()
    private var dataCastViewByJob: List<DataViewByJob> = ArrayList()

    // data is passed into the constructor
    constructor(mContext: Context, data: List<Any>, type: Int) {
        // mType is fixed here for the adapter's life. setDataChange can swap the items but not
        // their kind.
        mData = ArrayList()
        this.mInflater = LayoutInflater.from(mContext)
        this.mContext = mContext
        this.mData = data
        this.mType = type
    }

    /**
     * Replaces the items and redraws every row. The typed list is rebuilt from the new items as
     * each row binds again.
     */
    fun setDataChange(data: List<Any>) {
        this.mData = data
        notifyDataSetChanged()
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_filter, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the textView in each row
    override fun onBindViewHolder(holder: ViewHolder, positionNew: Int) {
        // Uses the holder's layoutPosition rather than positionNew. The click handler below also
        // captures this value.
        val pos = holder.layoutPosition
        if (Util.checkPositionInList(pos, mData)) {

            if (mType == AppParams.MenuItem.MENU_VIEW_BY_JOB.value) {
                val dataCast = ArrayList<DataViewByJob>()
                // Every item is converted on each bind, not just this row's, so the stored list
                // tracks the whole of mData. A failing item ends the loop with only the items
                // converted so far, and the position check below is then made against that shorter
                // list.
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataViewByJob::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastViewByJob = dataCast
                if (Util.checkPositionInList(pos, dataCastViewByJob)) {
                    val itemGr = dataCastViewByJob[pos]
                    Util.checkNullSetText(holder.mTvCandidateFilterName, itemGr.jobName)

                    // removeDuplicateItem dedupes itemGr.joblocs in place, so the model's own list
                    // is reordered. The same listJobLoc is reused by the layout listener below.
                    val listJobLoc = removeDuplicateItem(itemGr.joblocs)
                    // false allows up to three names before a '...,+n' tail.
                    val locsName = getListLocsString(listJobLoc, false)
                    Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)

                    // Made visible first because a recycled holder may have hidden it for a zero
                    // count.
                    if (holder.mTvFilterNumberCount != null) {
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }

                    // A count of 1 to 9 is padded with spaces (7 becomes ' 7 '). A count of 0 or
                    // below hides the badge. A count of 10 or more is shown plain (12 becomes
                    // '12'). A null count falls to the last branch and leaves a visible, empty
                    // badge.
                    val leadsCnt = itemGr.leadsCnt
                    //if points  <10
                    if (leadsCnt != null && leadsCnt < 10
                        && leadsCnt != 0 && leadsCnt >= 0) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                        }
                    } else {
                        if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.visibility = View.GONE
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }

                    // Replaces this holder's previous listener so that a recycled row stops
                    // rewriting its old item's text. After each layout, if the three-name text
                    // wraps past one line, it is rebuilt with at most two names. The listener
                    // stays registered and runs on every later layout until the next bind replaces
                    // it.
                    replaceLocationLayoutListener(holder, object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A listener that is no longer the holder's current one unregisters
                            // itself and returns. This way a stale listener that is still
                            // registered never touches the row.
                            if (holder.mLocationLayoutListener !== this) {
                                holder.mTvCandidateFilterLocation?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                return
                            }
                            // lineCount is 0 before the text has a layout, so nothing is shortened
                            // on that pass.
                            mLineCount = holder.mTvCandidateFilterLocation?.lineCount?:0

                            if (mLineCount > 1) {
                                // Example: names A, B, C, D first show 'A, B, C, ...,+1'. If that
                                // wraps, the text becomes 'A, B, ...,+2'.
                                if (Util.isNotNull(itemGr.joblocs) && itemGr.joblocs!!.size > 0) {
                                    val locsName = getListLocsString(listJobLoc, true)
                                    Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)
                                }
                            }
                        }
                    })
                }
            } else if (mType == AppParams.MenuItem.MENU_STAGE.value) {
                // Same convert-then-draw flow as the job branch, using the stage name. No layout
                // listener is set here, and because mType is fixed, no holder carries one from
                // another kind.
                val dataCast = ArrayList<DataStage>()
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataStage::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastStage = dataCast
                if (Util.checkPositionInList(pos, dataCastStage)) {
                    val itemGr = dataCastStage[pos]
                    Util.checkNullSetText(holder.mTvCandidateFilterName, itemGr.stageName)
                    Util.checkNullSetText(holder.mTvCandidateFilterLocation, null)

                    if (holder.mTvFilterNumberCount != null) {
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }

                    // Same count rules as the job branch: 1 to 9 padded, 0 or below hidden,
                    // otherwise plain or empty.
                    val leadsCnt = itemGr.leadsCnt
                    //if points  <10
                    if (leadsCnt != null && leadsCnt < 10 && leadsCnt != 0 && leadsCnt >= 0) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                        }
                    } else {
                        if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.visibility = View.GONE
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }
                }
            } else if (mType == AppParams.MenuItem.MENU_LOCATION.value) {
                val dataCast = ArrayList<DataLocation>()
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataLocation::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastLocation = dataCast
                if (Util.checkPositionInList(pos, dataCastLocation)) {
                    val itemGr = dataCastLocation[pos]
                    // job name
                    if (itemGr.jobloc != null && itemGr.jobloc!!.id == 0) {
                        holder.mTvCandidateFilterName?.text = ActivityUtil.getString(mContext, R.string.unassigned)
                    } else {
                        holder.mTvCandidateFilterName?.text = (itemGr.jobloc?.name ?: "")
                    }

                    // job location
                    holder.mTvCandidateFilterLocation?.ellipsize = TextUtils.TruncateAt.END
                    // Hidden only when all three parts are exactly empty strings. A null jobloc or
                    // geo makes its test false, so the row stays visible and may show empty text.
                    if ("" == itemGr.jobloc?.addr1 && "" == itemGr.geo?.city && "" == itemGr.geo?.admin1Name) {
                        holder.mTvCandidateFilterLocation?.visibility = View.GONE
                    } else {
                        holder.mTvCandidateFilterLocation?.visibility = View.VISIBLE

                        val addr1 = itemGr.jobloc?.addr1 ?: ""
                        val city = itemGr.geo?.city ?: ""
                        val admin1Name = itemGr.geo?.admin1Name ?: ""

                        // Joins only the non-empty parts. For example, addr1 '', city 'X' and
                        // admin1Name 'Y' give 'X, Y'.
                        holder.mTvCandidateFilterLocation?.text = listOf(addr1, city, admin1Name).filter { it.isNotEmpty() }.joinToString(", ")
                    }

                    // Location rows are held to one line ending in an ellipsis, rather than
                    // relying on the layout listener that shortens name lists.
                    holder.mTvCandidateFilterLocation?.maxLines = 1
                    holder.mTvCandidateFilterLocation?.isSingleLine = true
                    holder.mTvCandidateFilterLocation?.ellipsize = TextUtils.TruncateAt.END

                    //points count number
                    if (holder.mTvFilterNumberCount != null) {
                        // Location rows show and hide the enclosing mLlFilterNumberCount rather
                        // than the text view. Here the text view is only ever made visible.
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }

                    val leadsCnt = itemGr.leadsCnt
                    // A count of 0 or below hides the container. Otherwise, a count under 10 is
                    // padded (3 becomes ' 3 '), 10 or more is shown plain, and null leaves visible
                    // empty text.
                    if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                        if (holder.mLlFilterNumberCount != null) {
                            holder.mLlFilterNumberCount!!.visibility = View.GONE
                        }
                    } else {
                        if (holder.mLlFilterNumberCount != null) {
                            holder.mLlFilterNumberCount!!.visibility = View.VISIBLE
                        }

                        //if points  <10
                        if (leadsCnt != null && leadsCnt < 10) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }
                }

            } else if (mType == AppParams.MenuItem.MENU_GROUP.value) {
                //variable with datagroup model
                val dataCast = ArrayList<DataGroup>()
                // Same flow as the job branch, with the group name and its joblocs.
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataGroup::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastGroup = dataCast
                if (Util.checkPositionInList(pos, dataCastGroup)) {
                    val itemGr = dataCastGroup[pos]
                    //group name in the filter dialog
                    Util.checkNullSetText(holder.mTvCandidateFilterName, itemGr.groupName)

                    // Deduped in place as in the job branch. The resulting list is captured by the
                    // listener below for the shortened rebuild.
                    val listJobLoc = removeDuplicateItem(itemGr.joblocs)
                    val locsName = getListLocsString(listJobLoc, false)
                    Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)

                    if (holder.mTvFilterNumberCount != null) {
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }

                    val leadsCnt = itemGr.leadsCnt
                    //if points  <10
                    if (leadsCnt != null && leadsCnt < 10
                        && leadsCnt != 0 && leadsCnt >= 0) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                        }
                    } else {
                        if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.visibility = View.GONE
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }

                    // Same wrap-and-shorten listener as the job branch, reading the group's
                    // joblocs.
                    replaceLocationLayoutListener(holder, object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (holder.mLocationLayoutListener !== this) {
                                holder.mTvCandidateFilterLocation?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                return
                            }
                            mLineCount = holder.mTvCandidateFilterLocation?.lineCount?:0
                            if (mLineCount > 1) {
                                if (Util.isNotNull(itemGr.joblocs) && itemGr.joblocs!!.size > 0) {
                                    val locsName = getListLocsString(listJobLoc, true)
                                    Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)
                                }
                            }
                        }
                    })
                }

            } else if (mType == AppParams.MenuItem.MENU_START_KEY.value) {
                // Same convert-then-draw flow with the keyword as the first line. No layout
                // listener is used for this kind.
                val dataCast = ArrayList<DataStartKw>()
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataStartKw::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastKeyword = dataCast
                if (Util.checkPositionInList(pos, dataCastKeyword)) {
                    val itemGr = dataCastKeyword[pos]
                    holder.mTvCandidateFilterName?.text = itemGr.keyword
                    // Only the first jobloc's name is shown. With no joblocs, the second line
                    // is cleared.
                    if (itemGr.joblocs != null && !itemGr.joblocs!!.isEmpty()) {
                        holder.mTvCandidateFilterLocation?.text = itemGr.joblocs!!.get(0).name
                    } else {
                        holder.mTvCandidateFilterLocation?.text = ""
                    }

                    if (holder.mTvFilterNumberCount != null) {
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }

                    val leadsCnt = itemGr.leadsCnt
                    //if points  <10
                    if (leadsCnt != null && leadsCnt < 10 && leadsCnt != 0 && leadsCnt >= 0) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                        }
                    } else {
                        if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.visibility = View.GONE
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }
                }
            } else if (mType == AppParams.MenuItem.MENU_SOURCE.value) {
                val dataCast = ArrayList<DataSource>()
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataSource::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastSource = dataCast
                if (Util.checkPositionInList(pos, dataCastSource)) {
                    val itemGr = dataCastSource[pos]
                    // A null sourceType is read as "0". NumberUtil.convertIntSafe then turns it
                    // into the type number that FragmentUtil.sourceNameByType names.
                    Util.checkNullSetText(holder.mTvCandidateFilterName,
                        FragmentUtil.sourceNameByType(mContext, NumberUtil.convertIntSafe(itemGr.sourceType ?: "0")))
                    // With groups present, the second line lists them and uses the
                    // wrap-and-shorten listener. Without groups, any earlier listener is dropped
                    // and the line is hidden.
                    if (itemGr.groups != null) {
                        val listJobLocSource = removeDuplicateItem(itemGr.groups)
                        val locsName = getListLocsString(listJobLocSource, false)
                        Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)
                        replaceLocationLayoutListener(holder, object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (holder.mLocationLayoutListener !== this) {
                                    holder.mTvCandidateFilterLocation?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                    return
                                }
                                mLineCount = holder.mTvCandidateFilterLocation?.lineCount?:0
                                if (mLineCount > 1) {
                                    if (Util.isNotNull(itemGr.groups) && itemGr.groups!!.size > 0) {
                                        val locsName = getListLocsString(listJobLocSource, true)
                                        Util.checkNullSetText(holder.mTvCandidateFilterLocation, locsName)
                                    }
                                }
                            }
                        })
                    } else {
                        replaceLocationLayoutListener(holder, null)
                        holder.mTvCandidateFilterLocation?.visibility = View.GONE
                    }

                    // Unlike the other kinds, a null count hides the badge here. Non-null values
                    // follow the same rules: 1 to 9 padded, 0 or below hidden, 10 or more plain.
                    val leadsCnt = itemGr.leadsCnt
                    if (leadsCnt != null) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                        }

                        //if points  <10
                        if (leadsCnt < 10 && leadsCnt != 0 && leadsCnt >= 0) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                            }
                        } else {
                            if (leadsCnt == 0 || leadsCnt < 0) {
                                if (holder.mTvFilterNumberCount != null) {
                                    holder.mTvFilterNumberCount!!.visibility = View.GONE
                                }
                            } else {
                                if (holder.mTvFilterNumberCount != null) {
                                    //set points count for each group
                                    holder.mTvFilterNumberCount!!.text = "" + leadsCnt.toString()
                                }
                            }
                        }
                    } else {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.visibility = View.GONE
                        }
                    }
                }
            } else if (mType == AppParams.MenuItem.MENU_REFERREDBY.value) {
                val dataCast = ArrayList<DataReferred>()
                try {
                    for (item in mData) {
                        dataCast.add(Gson().fromJson(JsonUtil.toJson(item), DataReferred::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
                dataCastReferred = dataCast
                if (Util.checkPositionInList(pos, dataCastReferred)) {
                    val itemGr = dataCastReferred[pos]
                    holder.mTvCandidateFilterName?.text = itemGr.name
                    // The second line is the total_referrals_ string with allCount put in as its
                    // format argument.
                    holder.mTvCandidateFilterLocation?.text =
                        String.format(ActivityUtil.getString(mContext, R.string.total_referrals_), itemGr.allCount)
                    if (holder.mTvFilterNumberCount != null) {
                        holder.mTvFilterNumberCount!!.visibility = View.VISIBLE
                    }
                    val leadsCnt = itemGr.leadsCnt
                    //if points  <10
                    if (leadsCnt != null && leadsCnt < 10 && leadsCnt != 0 && leadsCnt >= 0) {
                        if (holder.mTvFilterNumberCount != null) {
                            holder.mTvFilterNumberCount!!.text = " " + leadsCnt + " "
                        }
                    } else {
                        if (leadsCnt == 0 || (leadsCnt != null && leadsCnt < 0)) {
                            if (holder.mTvFilterNumberCount != null) {
                                holder.mTvFilterNumberCount!!.visibility = View.GONE
                            }
                        } else {
                            if (holder.mTvFilterNumberCount != null) {
                                //set points count for each group
                                holder.mTvFilterNumberCount!!.text = "" + (leadsCnt?.toString() ?: "")
                            }
                        }
                    }
                }
            }

            // Each bind sets a new click listener on the row, replacing the old one and capturing
            // pos. mClickListener and the typed list are read at tap time, so a listener set after
            // binding still receives clicks.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val dataPass: List<Any>?
                    if (mClickListener != null) {
                        when (mType) {
                            AppParams.MenuItem.MENU_LOCATION.value -> dataPass = dataCastLocation
                            AppParams.MenuItem.MENU_GROUP.value -> dataPass = dataCastGroup
                            AppParams.MenuItem.MENU_START_KEY.value -> dataPass = dataCastKeyword
                            AppParams.MenuItem.MENU_SOURCE.value -> dataPass = dataCastSource
                            AppParams.MenuItem.MENU_REFERREDBY.value -> dataPass = dataCastReferred
                            AppParams.MenuItem.MENU_STAGE.value -> dataPass = dataCastStage
                            AppParams.MenuItem.MENU_VIEW_BY_JOB.value -> dataPass = dataCastViewByJob
                            else -> dataPass = ArrayList()
                        }
                        // The listener is called only when the typed list for mType is non-empty
                        // and holds pos. It receives the whole list together with pos, not just
                        // the tapped item.
                        if (dataPass !=null && !dataPass.isEmpty() && pos >= 0 && dataPass.size > pos) {
                            mClickListener?.onItemFilterClick(view, dataPass, pos)
                        }
                    }
                }
            })
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        // Counts the raw items, not a typed list.
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder
    (itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        // ButterKnife.bind in init fills these four fields through
        // FilterAdapter$ViewHolder_ViewBinding, which looks each id up as an optional view. Any of
        // them may therefore be null, which is why every use goes through a null check.
        @JvmField
        @BindView(R.id.tvCandidateFilterName)
        var mTvCandidateFilterName: TextView? = null

        @JvmField
        @BindView(R.id.tvCandidateFilterLocation)
        var mTvCandidateFilterLocation: TextView? = null

        @JvmField
        @BindView(R.id.llFilterNumberCount)
        var mLlFilterNumberCount: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvFilterNumberCount)
        var mTvFilterNumberCount: TextView? = null

        // Layout listener added by the latest bind, removed when the holder is bound again.
        var mLocationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        init {
            // Runs in init so the fields are set before the adapter first binds this holder.
            ButterKnife.bind(this, itemView)

        }


    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener) {
        // Can be set at any time. Taps made before it is set are dropped, because the row handler
        // checks mClickListener when tapped.
        this.mClickListener = itemClickListener
    }

    // receives click events on filter items
    interface ItemClickListener {
        /**
         * dataPass is the full typed list for the adapter's kind, and position indexes into it.
         */
        fun onItemFilterClick(view: View, dataPass: List<*>, position: Int)
    }

    /**
     * Uses the position as the id, so ids follow positions rather than items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Unregisters the holder's previous listener from the location view's observer, records the
     * new one and registers it. Passing null only clears. If the location view is absent, the old
     * listener is forgotten but not removed.
     */
    private fun replaceLocationLayoutListener(holder: ViewHolder, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        val observer = holder.mTvCandidateFilterLocation?.viewTreeObserver
        holder.mLocationLayoutListener?.let { observer?.removeOnGlobalLayoutListener(it) }
        holder.mLocationLayoutListener = listener
        if (listener != null) {
            observer?.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Returns the same list object with duplicates dropped. The list is cleared and refilled from
     * a HashSet, so its order becomes the set's iteration order, not the input order. Null gives a
     * new empty list. The input must be mutable at run time for the cast and clear to work.
     */
    private fun removeDuplicateItem(list: List<String>?): List<String> {
        if (list != null) {
            val hashSet = HashSet<String>()
            hashSet.addAll(list)
            (list as MutableList<String>).clear()
            list.addAll(hashSet)
            return list
        }
        return ArrayList<String>()
    }

    /**
     * Joins names with ', ' after dropping empty ones and the text 'null' in any letter case. With
     * reset false up to three names are kept, with true up to two, and any extra names are counted
     * in a '...,+n' tail. With A to E, false gives 'A, B, C, ...,+2' and true gives 'A, B,
     * ...,+3'. Exactly three names with false give 'A, B, C', and an empty list gives ''.
     */
    private fun getListLocsString(list: List<String>, reset: Boolean): String {
        val limited = 2
        val names = ArrayList<String>()
        for (name in list) {
            if (!StringUtils.isEmpty(name) && !"null".equals(name, ignoreCase = true)) {
                names.add(name)
            }
        }

        // max is the index of the last name kept, so the limit is max + 1 names.
        val max = if (reset == true) (limited - 1) else limited
        var strResult = ""

        if (!names.isEmpty()) {
            for (i in names.indices) {
                strResult += names[i] + ", "

                // At the last kept name, any names left over are counted. If none are left, the
                // trailing ', ' is cut instead.
                if (i == max) {
                    val nextCount = names.size - (max + 1)

                    if (nextCount > 0) {
                        // The tail follows the ', ' already appended, giving for example 'A, B, C,
                        // ...,+2'.
                        strResult += "...,+$nextCount"
                    } else {
                        strResult = strResult.substring(0, strResult.length - 2)
                    }

                    return strResult
                }
            }
            // Reached only with fewer names than the limit. It removes the final ', '.
            strResult = strResult.substring(0, strResult.length - 2)
        }
        return strResult
    }

}
