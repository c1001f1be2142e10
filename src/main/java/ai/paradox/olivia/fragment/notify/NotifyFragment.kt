/*
 * Shows the current company's alerts as a paged list grouped into time sections, with a second
 * paged list for the alerts inside one stacked row and a panel for a single send-communication
 * alert. getListNotification sends each request through AlertViewModel, and its observer hands the
 * parsed page to updateNotify. updateNotify fills either the detail list (withStackData 0) or the
 * main list, and on the first page it creates that list's adapter and scroll pager. Main-list
 * pages build up in mListNoStackPaging and are regrouped on each page by
 * convertHashMapSectionNotify, then flattened into headers and rows by convertMapToListNotify.
 * Taps mark rows read, open the detail list or the panel, or route to lead screens through
 * onItemNotificationClick; close() leaves those inner views before it dismisses the fragment.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.NotifyAdapter
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.notify.AlertTypeStack
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.notify.NotifyObject
import ai.paradox.olivia.model.notify.StackData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.AlertViewModel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.TimeZone

import org.apache.commons.lang.StringUtils

/**
 * Holds two separate paging states: one for the main sectioned list and one for the detail list of
 * a single stack (the fields ending in Detail). Each state is cleared only by its own reset
 * method, which runs when a request for that list starts at offset 0.
 */
class NotifyFragment : BaseDialogFragment() {
    /**
     * Filled in onCreate from the CANDIDATE_DETAIL argument; it stays null when the argument is
     * missing or is not a CandidateDetail.
     */
    private var mCandidateDetail: CandidateDetail? = null

    /**
     * Adapters are built lazily by updateNotify on the first page of their list. The reset methods
     * set them back to null so that the next first page builds a fresh adapter and a fresh scroll
     * pager.
     */
    private var mNotifyAdapter: NotifyAdapter? = null
    private var mNotifyDetailAdapter: NotifyAdapter? = null

    /**
     * Every main-list item loaded so far across all pages, with no header rows; it is regrouped
     * from scratch after each page arrives.
     */
    private var mListNoStackPaging = mutableListOf<NotifyData>()

    /**
     * The flattened list that rCVNotify shows: a header row for each time section, followed by
     * that section's rows. updateNotify replaces it on each page instead of appending to it.
     */
    private var mListNotifyStack = mutableListOf<NotifyData>()
    /**
     * Rows of the stack that is open in rCVNotifyDetail, appended page by page.
     */
    private var mListNotifyDetail = mutableListOf<NotifyData>()

    /**
     * The stacked main-list row whose detail is open, kept only when it had unread items. Detail
     * taps lower its unread count, and close() writes the row back into mListNotifyStack.
     */
    private var mCurrentNotifyData: NotifyData? = null

    /**
     * Meta of the last single alert tapped in the main list; viewLead reuses it to open the lead.
     */
    private var mMeta: Meta? = null

    private var mOffset: Int = 0
    private var mOffsetDetail: Int = 0

    //PAGING
    var mIsLoadingMore = false
    /**
     * Loading flags are set before a load-more request and cleared in updateNotify once the page
     * is applied, so the pager does not request the same page twice.
     */
    var mIsLoadingMoreDetail = false
    /**
     * Last-page flags are raised when a page returns fewer than 20 items; the detail flag is also
     * raised after MAX_PAGE pages.
     */
    var mIsLastPage = false
    var mIsLastPageDetail = false
    var mCurrentPage = 0
    var mCurrentPageDetail = 0

    /**
     * Sent as last_alert_id on main-list pages after the first. convertMapToListNotify sets it,
     * and a later page that comes back empty sets it to 0, which stops loadMoreItems.
     */
    var mLastAlertId: Long? = 0

    /**
     * Id of the last item on the latest detail page, or 0 when that page was empty, which stops
     * the detail pager.
     */
    var mLastAlertIdDetail: Long? = 0

    /**
     * Created lazily by each request method through an isInitialized check, because any of them
     * may be the first to run.
     */
    private lateinit var alertViewModel: AlertViewModel

    /**
     * Button on the send-communication panel; it routes with the meta saved by the main-list tap
     * that opened the panel.
     */
    @OnClick(R.id.tvNotifySendCommunicationViewLead)
    @Optional
    fun viewLead() {
        onItemNotificationClick(mMeta)
    }

    /**
     * Hides the tablet action panel rlNotifyMore.
     */
    @OnClick(R.id.rlNotifyClose)
    @Optional
    fun closeActionMore() {
        requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore)?.visibility = View.GONE
        EffectUtil.fadeOut(requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore), context)
    }

    /**
     * On phones this opens the action sheet; on tablets it toggles the inline panel (see
     * showActionNotify).
     */
    @OnClick(R.id.llActionNotify)
    @Optional
    fun showActionMore() {
        showActionNotify()
    }

    /**
     * The close button doubles as a back button while the detail list or the send-communication
     * panel is showing.
     */
    @OnClick(R.id.llCloseNotify)
    @Optional
    fun closeSlideBanner() {
        close()
    }

    /**
     * Backs out one level at a time. If the detail list or the send-communication panel is
     * visible, the main list comes back and the fragment stays open. Otherwise the fragment is
     * dismissed on tablets or popped with back on phones, and the activity is told whether any
     * unread item remains.
     */
    private fun close() {
        if ((requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility == View.VISIBLE) || (requireView().findViewById<View>(R.id.layoutNotifySendCommunication)?.visibility == View.VISIBLE)) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.visibility =
                View.VISIBLE
            EffectUtil.fadeOut(requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail), context)
            requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility = View.GONE
            EffectUtil.fadeOut(
                requireView().findViewById<View>(R.id.layoutNotifySendCommunication),
                context
            )
            requireView().findViewById<View>(R.id.layoutNotifySendCommunication)?.visibility =
                View.GONE
            // Detail views switch this icon to a back arrow, so it is reset to the close drawable
            // here and retinted.
            requireView().findViewById<ImageView>(R.id.imgNotifyClose)?.setImageResource(R.drawable.remove)
            ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById<ImageView>(R.id.imgNotifyClose),
                R.color.colorText
            )

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNotifyTitle)?.text =
                ActivityUtil.getString(activity, R.string.notifications)


            // Writes the edited stack row, with its lowered unread count, back into the main list.
            // The lookup uses ==, not the id, so it depends on how NotifyData defines equality;
            // the field is then cleared so a later close() skips this step.
            if (mCurrentNotifyData != null) {
                val position = getPositionNotifyList(mCurrentNotifyData!!, mListNotifyStack)
                if (position >= 0) {
                    if (mListNotifyStack.size > 0) {
                        mListNotifyStack[position] = mCurrentNotifyData!!
                        mNotifyAdapter?.setDataChange(mListNotifyStack)
                    }
                }
                mCurrentNotifyData = null
            }
            Util.hideKeyboard(activity)
        } else {
            // Tablets show this fragment as a dialog, so it is dismissed; phones go through the
            // activity's back handling.
            if (isTablet()) {
                FragmentUtil.dismiss(this)
            } else {
                activity?.onBackPressed()
            }

            // isReadNotify() is true only when no loaded main-list row is unread; it is computed
            // from mListNotifyStack before anything clears it.
            mainActivity()?.showNotification(isReadNotify())
            Util.hideKeyboard(activity)
        }
    }

    /**
     * Adds nothing to the base behaviour; the LiveData observers are registered with
     * observeForever, which is not tied to this lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Clears all main-list paging state. Setting the adapter to null makes updateNotify build a
     * new adapter and pager. mLastAlertId is left as is, but getListNotification sends 0 on the
     * first page anyway.
     */
    private fun resetPaging() {
        mNotifyAdapter = null
        mListNotifyStack.clear()
        mOffset = 0
        // Scrolling
        mIsLoadingMore = false
        mIsLastPage = false
        mCurrentPage = 0
        mListNoStackPaging.clear()
    }

    /**
     * Detail counterpart of resetPaging. It leaves mLastAlertIdDetail unchanged, since a
     * first-page request always sends last_alert_id 0.
     */
    private fun resetPagingDetail() {
        mNotifyDetailAdapter = null
        mListNotifyDetail.clear()
        mOffsetDetail = 0
        // Scrolling
        mIsLoadingMoreDetail = false
        mIsLastPageDetail = false
        mCurrentPageDetail = 0
    }

    /**
     * Requests one page of 20 alerts. withStackData 0 asks for the rows of one stack (alertType
     * and timeType pick the stack); any other value asks for the main list with its stack summary.
     * For example, offset 20 with withStackData 0 stores mOffsetDetail = 20 and sends
     * mLastAlertIdDetail as last_alert_id.
     */
    fun getListNotification(
        offset: Int,
        withStackData: Int,
        alertType: Int,
        timeType: Int
    ) {
        showLoading()
        val params = HashMap<String, Any>()
        // Records the offset in the counter of the list being loaded, so each list's pager
        // continues from its own position.
        if (withStackData == 0) mOffsetDetail = offset else mOffset = offset
        // A null last id is sent as 0.
        val lastAlertId =
            if (withStackData == 0) (mLastAlertIdDetail ?: 0L) else (mLastAlertId ?: 0L)
        var lastId = lastAlertId
        // A first page clears that list's state before the response arrives, so the response
        // starts a new list instead of being appended to the old one.
        if (offset == 0) {
            if (withStackData == 0) {
                resetPagingDetail()
            } else {
                resetPaging()
            }
            lastId = 0L
        }
        // With no current company the id is 0, and the request further down is skipped.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        params["company_id"] = companyId
        params["offset"] = offset
        // The page size of 20 must match the "< 20" last-page checks in updateNotify and the += 20
        // steps in the pagers.
        params["limit"] = 20
        params["new_version"] = 1
        params["with_stack_data"] = withStackData
        params["last_alert_id"] = lastId
        params["alert_type"] = alertType
        params["time_type"] = timeType
        // The device's time zone id is sent with the request.
        params["timezone"] = TimeZone.getDefault().id
        val userToken = preferences()?.headers

        if (!::alertViewModel.isInitialized) {
            alertViewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
        }

        // The observer is ignored once the fragment is detached. A response that fails to parse is
        // logged and passed on as null, so updateNotify only hides the loader and changes no list.
        val observer = Observer<JsonObject?> { response ->
            if (isAdded) {
                var parsed: Any? = null
                if (response != null) {
                    try {
                        // The observed value is typed JsonObject, which Gson defines as a subclass
                        // of JsonElement, so the first branch handles every non-null response.
                        parsed = if (response is JsonElement) {
                            Gson().fromJson(response, NotifyObject::class.java)
                        } else if ((response as Any) is String) {
                            Gson().fromJson(response as Any as String, NotifyObject::class.java)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                val notifyObject = parsed as NotifyObject?
                updateNotify(
                    withStackData,
                    alertType,
                    timeType,
                    notifyObject
                )
            }
        }

        // A request goes out only with a header token and a non-zero company; with no company, the
        // activity's loader is hidden instead.
        if (userToken != null) {
            if (companyId != 0L) {
                alertViewModel.getAlert(
                    userToken,
                    params
                ).observeForever(observer)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * Applies one parsed page. It always hides the loader first, then sends the page to the detail
     * list or the main list according to withStackData. The withStackData, alertType and timeType
     * values passed in are captured by the pager built here, so its later pages repeat the same
     * query.
     */
    private fun updateNotify(
        withStackData: Int,
        alertType: Int,
        timeType: Int,
        list: NotifyObject?
    ) {
        hideLoading()
        if (withStackData == 0) {
            // Caps the detail list at MAX_PAGE pages: once mCurrentPageDetail reaches 20 the pager
            // stops, even if a full page came back.
            mIsLastPageDetail = mCurrentPageDetail >= MAX_PAGE
        }
        if (list != null) {
            if (withStackData == 0) {
                if (list.data != null) {
                    // A short page ends paging; for example, 13 items mark the detail list as
                    // finished.
                    if (list.data!!.size < 20) {
                        mIsLastPageDetail = true
                    }
                    // The next detail page continues after the last item's id; an empty page
                    // stores 0, and loadMoreItems treats that as the end.
                    mLastAlertIdDetail =
                        if (list.data!!.size > 0) list.data!![list.data!!.size - 1].id else 0L
                }
                // A null data list adds nothing, but the detail view below is still shown.
                mListNotifyDetail.addAll(list.data ?: mutableListOf())
                // Swaps to the detail view: the detail list is shown, the main list's refresh
                // layout is hidden, the close icon becomes a back arrow, and the title names the
                // period and type.
                EffectUtil.fadeIn(
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail),
                    context
                )
                requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility =
                    View.VISIBLE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.imgNotifyClose)
                    ?.setImageResource(R.drawable.ic_arrow_back)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNotifyTitle)?.text =
                    timeTypeString(timeType.toString(), alertType)


                // Later pages only refresh the existing adapter; the adapter, click listener,
                // layout manager and pager are set up once per reset.
                if (mNotifyDetailAdapter != null) {
                    mNotifyDetailAdapter?.setDataChange(mListNotifyDetail)
                } else {
                    mNotifyDetailAdapter =
                        NotifyAdapter(
                            context,
                            mListNotifyDetail
                        )
                    mNotifyDetailAdapter?.setHasStableIds(true)
                    mNotifyDetailAdapter?.setOnNotifyClick(object :
                        NotifyAdapter.NotifyListener {
                        // Clicks are matched back to the list by id. A row whose readAt text is
                        // null or empty counts as unread.
                        override fun notifyClick(notifyData: NotifyData) {
                            val position =
                                getPositionNotify(notifyData, mListNotifyDetail)
                            if (Util.checkPositionInList(
                                    position,
                                    mListNotifyDetail
                                )
                            ) {
                                if (StringUtils.isEmpty(mListNotifyDetail[position].readAt?.toString())) {
                                    if (mCurrentNotifyData != null) {
                                        // Lowers the parent stack's unread count by one for each
                                        // detail row read (for example 3 becomes 2), so
                                        // isReadNotify and the row written back on close() reflect
                                        // it.
                                        val currentUnreadItems =
                                            mCurrentNotifyData!!.alertTypeStack?.totalUnreadItems
                                                ?: 0L
                                        mCurrentNotifyData!!.alertTypeStack?.totalUnreadItems =
                                            currentUnreadItems - 1
                                    }

                                    // Marks the row read locally with the "true" marker the other
                                    // read checks use, then tells the server; the single-item
                                    // server response does not change any list.
                                    mListNotifyDetail[position].isRead = true
                                    mListNotifyDetail[position].readAt = "true"
                                    mNotifyDetailAdapter?.setDataChange(
                                        mListNotifyDetail
                                    )
                                    markAsRead(notifyData.id, false)
                                }
                            }
                            // Navigation happens whether or not the row was already read.
                            callNotifyDetail(notifyData)
                        }
                    })

                    // The pager below is built on this same layout manager instance, so it has to
                    // be created before both are attached.
                    val linearLayoutManager =
                        WrapContentLinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.layoutManager = linearLayoutManager
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.itemAnimator = null
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.adapter =
                        mNotifyDetailAdapter

                    // Removes any earlier pager first, so that after a reset only one listener
                    // drives loading for the new stack.
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.clearOnScrollListeners()
                    requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.addOnScrollListener(
                        object : PaginationScrollListener(linearLayoutManager) {
                            // These two callbacks only toggle the activity's loading value while
                            // the list scrolls.
                            override fun onScroll() {
                                mainActivity()?.showLoadingSetValue()
                            }

                            override fun endScroll() {
                                mainActivity()?.hideLoadingSetValue()
                            }

                            override fun loadMoreItems() {
                                // Paging continues while the stored last id is non-zero (or null);
                                // updateNotify sets it to 0 after an empty page.
                                if (mLastAlertIdDetail == null || mLastAlertIdDetail != 0L) {
                                    DebugLog.d(
                                        TAG,
                                        "Load more"
                                    )
                                    mIsLoadingMoreDetail = true
                                    // mOffsetDetail is kept apart from the stacked list's
                                    // mOffset. Pages step by 20: 0, then 20, then 40.
                                    mOffsetDetail += 20
                                    // The page counter is compared with MAX_PAGE in updateNotify
                                    // for the detail last-page check.
                                    mCurrentPageDetail++
                                    getListNotification(
                                        mOffsetDetail,
                                        withStackData,
                                        alertType,
                                        timeType
                                    )
                                }
                            }

                            // The pager reads these through the closure, so it sees the current
                            // field values and not copies taken at creation.
                            override fun isLastPage(): Boolean
                                = mIsLastPageDetail
                            override fun isLoading(): Boolean
                                = mIsLoadingMoreDetail
                            override fun getTotalPageCount(): Int
                                = MAX_PAGE
                        })
                }
                // Lets the pager ask for the next page once this one has been applied.
                mIsLoadingMoreDetail = false
            } else {
                // Main list: the page is added to every item loaded so far; fewer than 20 items
                // marks the last page.
                mListNoStackPaging.addAll(list.data ?: mutableListOf())
                mIsLastPage = (list.data?.size ?: 0) < 20
                // Regroups the whole history and not just this page, so items from different pages
                // that share a time section end up under one header.
                val hashMap =
                    convertHashMapSectionNotify(mListNoStackPaging, list.stackData)
                // A later page that comes back empty stops paging by setting mLastAlertId to 0 and
                // leaves the list as it is. A first page always rebuilds the list, even when it is
                // empty.
                if (mOffset > 0 && (list.data
                        ?: mutableListOf()).size <= 0
                ) {
                    mLastAlertId = 0L
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llNotifyNoData)?.visibility = View.GONE
                    // Builds the list again from the regrouped map; convertMapToListNotify also
                    // updates mLastAlertId for the next page.
                    mListNotifyStack.clear()
                    mListNotifyStack = convertMapToListNotify(hashMap)
                    // With no sections at all, the no-data view replaces the list.
                    if (mListNotifyStack.size <= 0) {
                        requireView().findViewById<LinearLayout>(R.id.llNotifyNoData)?.visibility = View.VISIBLE
                    } else {
                        if (mNotifyAdapter != null) {
                            mNotifyAdapter?.setDataChange(mListNotifyStack)
                        } else {
                            mNotifyAdapter =
                                NotifyAdapter(
                                    context,
                                    mListNotifyStack
                                )
                            mNotifyAdapter?.setHasStableIds(true)

                            mNotifyAdapter?.setOnNotifyClick(object :
                                NotifyAdapter.NotifyListener {
                                override fun notifyClick(notifyData: NotifyData) {
                                    // A row with meta is one alert (including a one-item stack
                                    // from addSectionNotify) and is handled in place. A row
                                    // without meta is a real stack, and its detail list is loaded
                                    // instead.
                                    mMeta =
                                        Util.getMetaObjectByGson(notifyData.meta)
                                    val type = notifyData.type ?: 0
                                    if (mMeta != null) {
                                        val position =
                                            getPositionNotify(
                                                notifyData,
                                                mListNotifyStack
                                            )
                                        if (Util.checkPositionInList(
                                                position,
                                                mListNotifyStack
                                            )
                                        ) {
                                            // Marks the row read locally so the adapter shows the
                                            // change before the server confirms it.
                                            mListNotifyStack[position].isRead = true
                                            mListNotifyStack[position].readAt = "true"
                                            mNotifyAdapter?.setDataChange(
                                                mListNotifyStack
                                            )
                                        }
                                        markAsRead(notifyData.id, false)
                                        // Send-communication alerts open the in-fragment panel;
                                        // other alerts make sure the main list is showing and then
                                        // navigate away.
                                        if (type == AppParams.AlertType.SEND_COMMUNICATION.value) {
                                            setValueForSendCommunication(notifyData)
                                        } else {
                                            requireView().findViewById<View>(R.id.layoutNotifySendCommunication)?.visibility =
                                                View.GONE
                                            requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility =
                                                View.GONE
                                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.visibility =
                                                View.VISIBLE
                                            callNotifyDetail(notifyData)
                                        }
                                    } else {
                                        // The stack is remembered only while it has unread items,
                                        // so that close() writes back the count that detail taps
                                        // lower.
                                        mCurrentNotifyData =
                                            if ((notifyData.alertTypeStack?.totalUnreadItems
                                                    ?: 0L) != 0L
                                            ) notifyData else null
                                        // Starts the stack's detail list from offset 0, using the
                                        // row's type and time type as the query.
                                        getListNotification(
                                            0,
                                            0,
                                            notifyData.type ?: 0,
                                            NumberUtil.convertIntSafe(notifyData.timeType)
                                        )
                                    }
                                }
                            })

                            val linearLayoutManager =
                                WrapContentLinearLayoutManager(
                                    context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            requireView().findViewById<RecyclerView>(R.id.rCVNotify)?.layoutManager = linearLayoutManager
                            requireView().findViewById<RecyclerView>(R.id.rCVNotify)?.itemAnimator = null
                            requireView().findViewById<RecyclerView>(R.id.rCVNotify)?.adapter =
                                mNotifyAdapter

                            // Pager for the main list; it mirrors the detail pager but uses the
                            // main-list fields.
                            requireView().findViewById<RecyclerView>(R.id.rCVNotify)?.addOnScrollListener(
                                object : PaginationScrollListener(linearLayoutManager) {
                                    override fun onScroll() {
                                        mainActivity()?.showLoadingSetValue()
                                    }

                                    override fun endScroll() {
                                        mainActivity()?.hideLoadingSetValue()
                                    }

                                    override fun loadMoreItems() {
                                        // Stops once a later empty page or a section without
                                        // single rows has left mLastAlertId at 0.
                                        if (mLastAlertId == null || mLastAlertId != 0L) {
                                            DebugLog.d(
                                                TAG,
                                                "Load more"
                                            )
                                            // The flag stays set until updateNotify applies the
                                            // page and clears it.
                                            mIsLoadingMore = true
                                            mOffset += 20
                                            mCurrentPage++
                                            getListNotification(
                                                mOffset,
                                                withStackData,
                                                alertType,
                                                timeType
                                            )
                                        }
                                    }

                                    override fun isLastPage(): Boolean
                                        = mIsLastPage
                                    override fun isLoading(): Boolean
                                        = mIsLoadingMore
                                    override fun getTotalPageCount(): Int
                                        = MAX_PAGE
                                })

                        }
                        // Cleared only when the rebuilt list has rows; the empty-page path above
                        // leaves the flag as it is.
                        mIsLoadingMore = false
                    }
                }
            }
        }
    }

    /**
     * Shows one send-communication alert in the panel and hides both lists. The title comes from
     * timeTypeString, which gives the plain notifications label for this type.
     */
    private fun setValueForSendCommunication(notifyData: NotifyData) {
        EffectUtil.fadeIn(
            requireView().findViewById<View>(R.id.layoutNotifySendCommunication),
            context
        )
        requireView().findViewById<View>(R.id.layoutNotifySendCommunication)?.visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility =
            View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.imgNotifyClose)
            ?.setImageResource(R.drawable.ic_arrow_back)

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNotifyTitle)?.text =
            timeTypeString(notifyData.timeType?:"", notifyData.type?:0)

        val meta = Util.getMetaObjectByGson(notifyData.meta)
        var date = notifyData.createdAt ?: ""
        var dateConverted = DateParser.convertDateToStringNotify(context, date)
        // Today and yesterday alerts show a word instead of a date; other alerts keep the
        // formatted date. The time of day is added through the _at_ format string.
        if (notifyData.timeType == AppParams.AlertTimeType.TODAY.value) {
            dateConverted = ActivityUtil.getString(activity, R.string.today)
        } else if (notifyData.timeType == AppParams.AlertTimeType.YESTERDAY.value) {
            dateConverted = ActivityUtil.getString(activity, R.string.yesterday)
        }
        requireView().findViewById<TextViewCustomView>(R.id.tvNotifySendCommunication)?.text =
            String.format(
                ActivityUtil.getString(activity, R.string._at_), dateConverted,
                DateParser.convertFormatTime(context, date, false)
            )
        // Title and body come from the alert's meta; missing meta shows empty text.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNotifySendCommunicationTitle)?.text =
            meta?.notificationTitle ?: ""
        requireView().findViewById<TextViewCustomView>(R.id.tvNotifySendCommunicationContent)?.text =
            meta?.notificationContent ?: ""
    }

    /**
     * Shows both the activity's loading state and this fragment's own loader; hideLoading undoes
     * both, and each response path calls it.
     */
    private fun showLoading() {
        mainActivity()?.setLoading()
        Util.showLoading(
            requireView().findViewById<LinearLayout>(R.id.llLoadingView),
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingView)
        )
    }

    private fun hideLoading() {
        mainActivity()?.removeSetLoading()
        Util.hideLoading(
            requireView().findViewById<LinearLayout>(R.id.llLoadingView),
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingView)
        )
    }

    /**
     * Marks one alert read (isAll false, sending its id, or "0" when the id is null) or marks
     * every alert read (isAll true). Only the mark-all path shows the loader and changes the lists
     * when the response arrives; single-item callers have already updated their own row.
     */
    private fun markAsRead(id: Long?, isAll: Boolean) {
        if (isAdded) {
            val params = HashMap<String, Any>()
            val companyId = preferences()?.currentCompany?.id ?: 0L
            params["company_id"] = companyId
            if (!isAll) {
                params["id"] = id ?: "0"
            } else {
                showLoading()
            }
            val userToken = preferences()?.headers

            if (!::alertViewModel.isInitialized) {
                alertViewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
            }
            val observer: Observer<JsonObject> = Observer { response ->
                DebugLog.d(
                    TAG,
                    response.toString()
                )
                if (isAdded) {
                    if (isAll) {
                        // Mark-all clears read state in both lists and zeroes every stack's unread
                        // count, then shows a confirmation toast.
                        for (item in mListNotifyDetail) {
                            item.readAt = "true"
                            item.isRead = true
                            item.alertTypeStack?.totalUnreadItems = 0L
                        }
                        mNotifyDetailAdapter?.setDataChange(mListNotifyDetail)
                        for (item in mListNotifyStack) {
                            item.readAt = "true"
                            item.isRead = true
                            item.alertTypeStack?.totalUnreadItems = 0L
                        }
                        mNotifyAdapter?.setDataChange(mListNotifyStack)
                        hideLoading()
                        Util.showToast(
                            null, this@NotifyFragment,
                            ActivityUtil.getString(
                                activity,
                                R.string.all_notifications_marked_as_read
                            ),
                            R.color.colorIconCalendar,
                            R.color.colorWhite,
                            AppParams.Direction.BOTTOM.ordinal,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }


            if (userToken != null) {
                if (companyId != 0L) {
                    // Single and mark-all requests go to different view-model calls but share the
                    // same observer.
                    if (!isAll) {
                        alertViewModel.markAsRead(
                            userToken,
                            params
                        ).observeForever(observer)
                    } else {
                        alertViewModel.markAsReadAll(
                            userToken,
                            params
                        ).observeForever(observer)
                    }
                } else {
                    mainActivity()?.hideLoading()
                }
            }
        }
    }

    /**
     * Sends the new silent-mode value (1 turns it on, 0 turns it off). On response, the value is
     * stored in the cached company settings in preferences, a toast matches the value, and tablets
     * rebuild the embedded action fragment.
     */
    private fun updateSilentMode(value: Int) {
        showLoading()
        val params = HashMap<String, Any>()
        val companyId = preferences()?.currentCompany?.id ?: 0L
        params["company_id"] = companyId
        params["value"] = value
        val userToken = preferences()?.headers

        if (!::alertViewModel.isInitialized) {
            alertViewModel = ViewModelProvider(this).get(AlertViewModel::class.java)
        }
        val observer: Observer<JsonObject> = Observer {
            DebugLog.d(TAG, it.toString())
            if (isAdded) {
                hideLoading()
                // The settings object is written back into companySuper, and companySuper into
                // preferences, so that the change is saved.
                val companySuper = preferences()?.companySuper
                val settings = companySuper?.companySettings
                settings?.alertSilentMode = value
                companySuper?.companySettings = settings
                preferences()?.companySuper = companySuper

                if (value == 1) {
                    Util.showToast(
                        null, this,
                        ActivityUtil.getString(
                            activity,
                            R.string.turned_on_silent_mode
                        ),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        Toast.LENGTH_SHORT
                    )
                } else {
                    Util.showToast(
                        null, this,
                        ActivityUtil.getString(
                            activity,
                            R.string.turned_off_silent_mode
                        ),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        Toast.LENGTH_SHORT
                    )
                }

                if (isTablet()) {
                    addNotifyView()
                }
            }
        }

        if (userToken != null) {
            if (companyId != 0L) {
                alertViewModel.updateSilentMode(
                    userToken,
                    params
                ).observeForever(observer)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * Finds a row by id, returning -1 when the list is null or holds no row with that id.
     */
    private fun getPositionNotify(
        notifyData: NotifyData,
        mListNotify: MutableList<NotifyData>?
    ): Int {
        if (mListNotify != null) {
            for (i in mListNotify.indices) {
                if (notifyData.id == mListNotify[i].id) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Same as getPositionNotify, but it compares with ==, so it finds a row equal to the given
     * object and not only one with the same id.
     */
    private fun getPositionNotifyList(
        notifyData: NotifyData,
        mListNotify: MutableList<NotifyData>?
    ): Int {
        if (mListNotify != null) {
            for (i in mListNotify.indices) {
                if (notifyData == mListNotify[i]) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Flattens the grouped map into adapter rows. Sections are ordered by their time-type key
     * string, and each gets a header row that carries its timeType. Rows within a section end up
     * sorted newest first by getDate(). Each row is also stamped with its section's timeType.
     */
    private fun convertMapToListNotify(
        hashMap: MutableMap<String, MutableSet<NotifyData>>?
    ): MutableList<NotifyData> {
        val mListNotify = mutableListOf<NotifyData>()
        if (hashMap != null) {
            // toSortedMap orders keys as strings, so the section order follows the key text and
            // not the order in which sections were added.
            for ((timeType, mSectionNotify) in hashMap.toSortedMap()) {
                var mListNotifyItem = mutableListOf<NotifyData>()
                val notifyData = NotifyData()
                notifyData.timeType = timeType
                notifyData.isHeader = true
                mListNotify.add(notifyData)
                val listDataStack = mutableListOf<NotifyData>()
                for (item in mSectionNotify) {
                    item.isHeader = false
                    item.timeType = timeType
                    // Only single, non-stack rows can supply the paging cursor.
                    if (!item.isStack) {
                        listDataStack.add(item)
                    }
                    mListNotifyItem.add(item)
                    mListNotifyItem =
                        mListNotifyItem.sortedByDescending { it.getDate() }
                            .toMutableList()
                }
                // The cursor becomes the last single row of the section, in the set's insertion
                // order. Later sections overwrite earlier ones; for example, if both the first and
                // the last section have single rows, the last section's row wins. A section with
                // only stacks leaves the previous value.
                if (listDataStack.size > 0) {
                    mLastAlertId = listDataStack[listDataStack.size - 1].id
                }
                mListNotify.addAll(mListNotifyItem)
            }
        }
        return mListNotify
    }

    /**
     * Event alerts open the event page in the browser under the SSO base URL, and only when meta
     * has a non-zero eventId. Every other alert routes through onItemNotificationClick.
     */
    private fun callNotifyDetail(notifyData: NotifyData?) {
        if ((notifyData?.isEventAlert()) == true) {
            val meta = Util.getMetaObjectByGson(notifyData.meta)
            val eventId = meta?.eventId ?: 0L
            if (eventId != 0L) {
                ActivityUtil.callWebBrowser(
                    context,
                    "${preferences()?.environmentObject?.urlSSO}event/$eventId"
                )
            }
        } else {
            onItemNotificationClick(notifyData?.meta)
        }
    }

    /**
     * Turns alert meta into navigation. With no meta, it uses inboxType 2 and leadId 0. With meta,
     * it uses the lead id and the inbox type that FragmentUtil.inboxType gives for the status (2
     * when the status is missing). It then picks the default menu item and opens either the lead
     * list or a single lead.
     */
    private fun onItemNotificationClick(meta: Any?) {
        val metaObject = Util.getMetaObjectByGson(meta)
        var inboxType = 2
        var leadId = 0L
        if (metaObject != null) {
            leadId = metaObject.leadId ?: 0L
            inboxType = FragmentUtil.inboxType(metaObject.status ?: 2, false)
        }

        // When the company's oliviaHireOn setting is true, the inbox menu item is always used and
        // the inbox type is ignored.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) {
            preferences()?.defaultMenuItem = preferences()?.inboxMenuItem
        } else {
            if (inboxType == AppParams.MenuItem.MENU_INBOX.value) {
                preferences()?.defaultMenuItem = preferences()?.inboxMenuItem
            } else if (inboxType == AppParams.MenuItem.MENU_LIKE.value) {
                preferences()?.defaultMenuItem = preferences()?.likeMenuItem
            } else if (inboxType == AppParams.MenuItem.MENU_ARCHIVE.value) {
                preferences()?.defaultMenuItem = preferences()?.archiveMenuItem
            } else if (inboxType == AppParams.MenuItem.MENU_INCOMPLETE.value) {
                preferences()?.defaultMenuItem =
                    preferences()?.incompleteMenuItem
            } else if (inboxType == AppParams.MenuItem.MENU_SPAM.value) {
                preferences()?.defaultMenuItem = preferences()?.spamMenuItem
            } else {
                preferences()?.defaultMenuItem = preferences()?.inboxMenuItem
            }
        }

        // Nothing opens when the chosen menu item is missing from preferences.
        if (preferences()?.defaultMenuItem != null) {
            // On phones, leadId 0 switches to the inbox tab and opens the list; otherwise the lead
            // detail opens in the container without a footer.
            if (!isTablet()) {
                if (leadId == 0L) {
                    mainActivity()?.tabSelect(R.id.navigationInbox)
                    mainActivity()?.replaceFragment(
                        R.id.container,
                        LeadFragment.newInstance(
                            preferences()?.defaultMenuItem!!,
                            preferences()?.defaultMenuItem!!.position, true
                        ), false
                    )
                } else {
                    FragmentUtil.callFragmentByResId(
                        context,
                        LeadDetailFragment.newInstance(
                            preferences()?.defaultMenuItem!!,
                            inboxType,
                            leadId,
                            0
                        ), R.id.containerNoFooter
                    )
                }
            } else {
                // On tablets, the dialog is closed first, then campaigns and filters are hidden,
                // and the inbox container gets a LeadFragment, given the lead id when there is
                // one.
                FragmentUtil.dismiss(this)
                mainActivity()?.showCampaigns(false)
                if (leadId == 0L) {
                    mainActivity()?.showFilter(false)
                    mainActivity()?.replaceFragment(
                        R.id.containerInbox,
                        LeadFragment.newInstance(), false
                    )
                } else {
                    mainActivity()?.showFilter(false)
                    mainActivity()?.replaceFragment(
                        R.id.containerInbox,
                        LeadFragment.newInstance(
                            preferences()?.defaultMenuItem!!, inboxType,
                            true, leadId
                        ), false
                    )
                }
            }
        }
    }

    /**
     * Paired with onPause: the activity's frame is made clickable while this fragment is resumed
     * and not clickable once it pauses.
     */
    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        mainActivity()?.setFrameClickAble(true)
    }

    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameClickAble(false)
    }

    /**
     * Builds a title from the period label and the alert type. For example, a TODAY key with
     * NEW_CANDIDATE gives ss_candidates formatted with the today string. An unknown key gives an
     * empty period label; SEND_COMMUNICATION ignores the period; any other type uses ss_messages.
     */
    private fun timeTypeString(timeType: String, type: Int): String {
        var timeTypeStr = ""
        if (timeType == AppParams.AlertTimeType.TODAY.value) {
            timeTypeStr = ActivityUtil.getString(activity, R.string.today)
        } else if (timeType == AppParams.AlertTimeType.YESTERDAY.value) {
            timeTypeStr = ActivityUtil.getString(activity, R.string.yesterday)
        } else if (timeType == AppParams.AlertTimeType.THIS_WEEK.value) {
            timeTypeStr = ActivityUtil.getString(activity, R.string.this_week)
        } else if (timeType == AppParams.AlertTimeType.LAST_WEEK.value) {
            timeTypeStr = ActivityUtil.getString(activity, R.string.last_week)
        } else if (timeType == AppParams.AlertTimeType.OLDER.value) {
            timeTypeStr = ActivityUtil.getString(activity, R.string.earlier)
        }
        var typeStr =  String.format(ActivityUtil.getString(activity, R.string.ss_messages), timeTypeStr)
        if (type == AppParams.AlertType.NEW_CANDIDATE.value) {
            typeStr =
                String.format(ActivityUtil.getString(activity, R.string.ss_candidates), timeTypeStr)
        } else if (type == AppParams.AlertType.NEW_MESSAGE.value) {
            typeStr = String.format(ActivityUtil.getString(activity, R.string.ss_messages), timeTypeStr)
        } else if (type == AppParams.AlertType.SEND_COMMUNICATION.value) {
            typeStr = ActivityUtil.getString(activity, R.string.notifications)
        }

        return typeStr
    }

    /**
     * Groups items into sets keyed by time type, skipping items with an empty time type. Then, for
     * each period that stackData has, it adds one summary row for each of six alert types through
     * addSectionNotify. Adding an item equal to one already in a set leaves the set unchanged.
     */
    private fun convertHashMapSectionNotify(
        list: MutableList<NotifyData>?,
        stackData: StackData?
    ): MutableMap<String, MutableSet<NotifyData>> {
        val hashMap = mutableMapOf<String, MutableSet<NotifyData>>()
        if (list != null) {
            for (item in list) {
                val timeType = item.timeType ?: ""
                if (StringUtils.isNotEmpty(timeType)) {
                    if (hashMap.containsKey(timeType)) {
                        val set = hashMap[timeType]
                        set?.add(item)
                    } else {
                        val set = mutableSetOf<NotifyData>()
                        set.add(item)
                        hashMap[timeType] = set
                    }
                }
            }
        }

        // The five periods repeat the same six calls. Each period's key is its AlertTimeType
        // value, so these rows land in the same sets as plain items from that period.
        if (stackData != null) {
            if (stackData.today != null) {
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.newCandidate,
                    AppParams.AlertType.NEW_CANDIDATE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.newMessage,
                    AppParams.AlertType.NEW_MESSAGE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.eventCampusApprovalAlert,
                    AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.eventUpcomingAlert,
                    AppParams.AlertType.EVENT_UPCOMING_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.eventCancelAlert,
                    AppParams.AlertType.EVENT_CANCELED_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.TODAY.value,
                    stackData.today!!.eventStartingAlert,
                    AppParams.AlertType.EVENT_STARTING_ALERT.value
                )
            }
            if (stackData.yesterday != null) {
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.newCandidate,
                    AppParams.AlertType.NEW_CANDIDATE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.newMessage,
                    AppParams.AlertType.NEW_MESSAGE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.eventCampusApprovalAlert,
                    AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.eventUpcomingAlert,
                    AppParams.AlertType.EVENT_UPCOMING_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.eventCancelAlert,
                    AppParams.AlertType.EVENT_CANCELED_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.YESTERDAY.value,
                    stackData.yesterday!!.eventStartingAlert,
                    AppParams.AlertType.EVENT_STARTING_ALERT.value
                )
            }

            if (stackData.thisWeek != null) {
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.newCandidate,
                    AppParams.AlertType.NEW_CANDIDATE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.newMessage,
                    AppParams.AlertType.NEW_MESSAGE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.eventCampusApprovalAlert,
                    AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.eventUpcomingAlert,
                    AppParams.AlertType.EVENT_UPCOMING_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.eventCancelAlert,
                    AppParams.AlertType.EVENT_CANCELED_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.THIS_WEEK.value,
                    stackData.thisWeek!!.eventStartingAlert,
                    AppParams.AlertType.EVENT_STARTING_ALERT.value
                )
            }

            if (stackData.lastWeek != null) {
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.newCandidate,
                    AppParams.AlertType.NEW_CANDIDATE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.newMessage,
                    AppParams.AlertType.NEW_MESSAGE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.eventCampusApprovalAlert,
                    AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.eventUpcomingAlert,
                    AppParams.AlertType.EVENT_UPCOMING_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.eventCancelAlert,
                    AppParams.AlertType.EVENT_CANCELED_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.LAST_WEEK.value,
                    stackData.lastWeek!!.eventStartingAlert,
                    AppParams.AlertType.EVENT_STARTING_ALERT.value
                )
            }

            if (stackData.older != null) {
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.newCandidate,
                    AppParams.AlertType.NEW_CANDIDATE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.newMessage,
                    AppParams.AlertType.NEW_MESSAGE.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.eventCampusApprovalAlert,
                    AppParams.AlertType.EVENT_CAMPUS_APPROVAL_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.eventUpcomingAlert,
                    AppParams.AlertType.EVENT_UPCOMING_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.eventCancelAlert,
                    AppParams.AlertType.EVENT_CANCELED_ALERT.value
                )
                addSectionNotify(
                    hashMap,
                    AppParams.AlertTimeType.OLDER.value,
                    stackData.older!!.eventStartingAlert,
                    AppParams.AlertType.EVENT_STARTING_ALERT.value
                )
            }
        }

        return hashMap
    }

    /**
     * Adds one summary row for an alert-type stack when its count is above 0, and returns the same
     * map it was given. A count of 4 gives a stacked row with no meta, which a tap opens as a
     * detail list. A count of 1 gives a row that copies the last alert in data.alerts (id, meta,
     * readAt and the rest), so a tap handles it as a single alert.
     */
    private fun addSectionNotify(
        groupedHashMap: MutableMap<String, MutableSet<NotifyData>>,
        key: String,
        data: AlertTypeStack?,
        type: Int
    ): MutableMap<String, MutableSet<NotifyData>> {
        if (data != null) {
            if (data.count != null && (data.count ?: 0L) > 0L) {
                val dataItem = NotifyData()
                dataItem.alertTypeStack = data
                dataItem.type = type
                dataItem.createdAt = data.lastAlertDate
                // The guard above ensures count is not null here, so isStack is true exactly when
                // the count is 2 or more.
                dataItem.isStack = data.count == null || data.count != 1L
                if (data.count != null && data.count == 1L) {
                    var metaList = data.alerts ?: mutableListOf()
                    if (metaList.size > 0) {
                        dataItem.meta = metaList[metaList.size - 1].meta
                        // This timeType is overwritten with the section key later, in
                        // convertMapToListNotify.
                        dataItem.timeType =
                            metaList[metaList.size - 1].timeType
                        dataItem.createdAt =
                            metaList[metaList.size - 1].createdAt
                        dataItem.readAt = metaList[metaList.size - 1].readAt
                        dataItem.userId = metaList[metaList.size - 1].userId
                        dataItem.type = metaList[metaList.size - 1].type
                        dataItem.companyId =
                            metaList[metaList.size - 1].companyId
                        dataItem.id = metaList[metaList.size - 1].id
                    }
                }
                // Adds the row to the period's set, creating the set if the period has none yet.
                if (groupedHashMap.containsKey(key)) {
                    val list = groupedHashMap[key]
                    list?.add(dataItem)
                } else {
                    val set = mutableSetOf<NotifyData>()
                    set.add(dataItem)
                    groupedHashMap[key] = set
                }
            }
        }

        return groupedHashMap
    }


    // False as soon as one loaded item is still unread
    private fun isReadNotify(): Boolean {

        // Header rows are skipped because they carry no read state.
        val listDataNoHeader = mutableListOf<NotifyData>()
        for (item in mListNotifyStack) {
            if (!item.isHeader) {
                listDataNoHeader.add(item)
            }
        }

        for (notifyData in listDataNoHeader) {
            val readAt = notifyData.readAt ?: ""
            var totalUnreadItems = notifyData.alertTypeStack?.totalUnreadItems ?: 0L
            // A stack counts as unread when its unread count is above 0, which is turned into text
            // for Util.isTrue. A single row counts as unread when its readAt text is empty.
            val isItemRead: Any =
                if (notifyData.isStack) (totalUnreadItems > 0L) else readAt
            if (notifyData.isStack) {
                if (Util.isTrue(isItemRead.toString())) {
                    return false
                }
            } else {
                if (StringUtils.isEmpty(isItemRead.toString())) {
                    return false
                }
            }
        }

        return true
    }


    /**
     * Phones get a new NotifyActionFragment in a bottom sheet, with actions sent to actionNotify.
     * Tablets toggle the inline rlNotifyMore panel instead.
     */
    private fun showActionNotify() {
        val notifyActionFragment = NotifyActionFragment.newInstance()
        if (!isTablet()) {
            notifyActionFragment.setNotifyActionListener(object :
                NotifyActionFragment.NotifyActionListener {
                override fun actionClick(action: Int) {
                    actionNotify(action)
                }
            })
            mainActivity()?.showBottomSheet(notifyActionFragment)
        } else {
            if (requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore)?.visibility == View.VISIBLE) {
                requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore)?.visibility =
                    View.GONE
                EffectUtil.fadeOut(
                    requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore),
                    context
                )
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore)?.visibility =
                    View.VISIBLE
                EffectUtil.fadeIn(
                    requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore),
                    context
                )
            }
        }
    }

    /**
     * Places a NotifyActionFragment inside this dialog's containerNotifyMore and sends its actions
     * to actionNotify. It runs from onViewCreated on tablets and again after a silent-mode change.
     */
    private fun addNotifyView() {
        val notifyActionFragment = NotifyActionFragment.newInstance()
        notifyActionFragment.setNotifyActionListener(object :
            NotifyActionFragment.NotifyActionListener {
            override fun actionClick(action: Int) {
                actionNotify(action)
            }
        })
        FragmentUtil.callFragmentInsideDialog(
            this,
            notifyActionFragment,
            R.id.containerNotifyMore
        )
    }

    /**
     * Action 0 marks all alerts read. Action 1 flips silent mode: when the cached setting's text
     * is not true by Util.isTrue, it sends 1, otherwise 0. Other values do nothing, apart from
     * tablets hiding the panel.
     */
    private fun actionNotify(action: Int) {
        if (action == 0) {
            markAsRead(null, true)
        } else if (action == 1) {
            updateSilentMode(if (!Util.isTrue(
                    preferences()?.companySuper?.companySettings?.alertSilentMode?.toString()?:""
                )
            ) 1 else 0)
        }
        if (isTablet()) {
            requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore)?.visibility =
                View.GONE
            EffectUtil.fadeOut(
                requireView().findViewById<RelativeLayout>(R.id.rlNotifyMore),
                context
            )
        }
    }

    /**
     * MAX_PAGE is the page cap used by the detail last-page check and by both pagers'
     * getTotalPageCount; CANDIDATE_DETAIL is the argument key.
     */
    companion object {
        private const val MAX_PAGE = 20
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        val TAG: String = NotifyFragment::class.java.simpleName
        /**
         * A null candidate is still stored under the key, and onCreate then reads it back as null.
         */
        fun newInstance(candidateDetail: CandidateDetail?): NotifyFragment {
            val fragment = NotifyFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Reads the optional candidate argument; tablets also get the full-screen dialog style before
     * the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(CANDIDATE_DETAIL)) {
            val obj = requireArguments().getSerializable(CANDIDATE_DETAIL)
            mCandidateDetail = if ((obj is CandidateDetail)) obj else null
        }

        if (isTablet()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeDialog_FullScreenDialog)
        }
    }

    /**
     * Tablet windows take the full height and only the content's width, anchored to the bottom
     * end, with a slide animation.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet()) {
            dialog?.window?.setLayout(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.END)
        }
    }

    /**
     * Sets up the panel label, icon tint, fixed-size lists, the tablet action view and
     * pull-to-refresh, then loads the first main-list page with alert type 0 and time type 0.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvNotifySendCommunicationViewLead)?.text =
            "${ActivityUtil.getString(activity, R.string.view)} ${
                ActivityUtil.getString(activity, R.string.candidate)
            }"

        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById<ImageView>(R.id.imgNotifyClose),
            R.color.colorText
        )
        requireView().findViewById<RecyclerView>(R.id.rCVNotify)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.setHasFixedSize(true)
        if (isTablet()) {
            addNotifyView()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull refreshes only the main list, and only when the detail list is not
                // showing; the spinner is stopped at once because this fragment's own loader shows
                // progress.
                if (requireView().findViewById<RecyclerView>(R.id.rCVNotifyDetail)?.visibility != View.VISIBLE) {
                    getListNotification(
                        0,
                        1,
                        0,
                        0
                    )
                }

                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)?.isRefreshing == true) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutNotify)
                        ?.setRefreshing(false)
                }
            }
        })
        getListNotification(
            0,
            1,
            0,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_notify, container, false)
        ViewUtil.slideFromRightDialog(activity, this)
        ButterKnife.bind(this, view)

        return view
    }
}
