/*
 * Handles clicks on the job location picker of MyJobFragment and chooses between two flows by the
 * stores' isAtsFeedJob flag. For ATS feed jobs it builds a flat list of country, state and city
 * nodes from listAtsFeedLocs and marks the nodes that match the stored selection. It then opens
 * NodesFragment, and on a pick it stores a new SelectedAtsJobLoc, updates the location label and
 * reloads jobs. Otherwise it opens or reloads a LocationFragment when fragment.count exceeds 1. On
 * tablets every click also flips the visibility of the jobs location panel.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.fragment.locationtree.Node
import ai.paradox.olivia.fragment.locationtree.NodesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.stores.SelectedAtsJobLoc
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.view.View

internal class JobLocationPickerClickListener(
    private val fragment: MyJobFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Util.isTrue(fragment.stores?.isAtsFeedJob)) {
            // Flat display list for NodesFragment; if listAtsFeedLocs is null it stays empty and
            // the picker opens with no nodes.
            val list = arrayListOf<Node>()
            fragment.stores?.listAtsFeedLocs?.apply {
                // A missing type at any level falls back to 0 when its Node is built.
                forEach { l ->
                    val country = Node(
                        l.type ?: 0,
                        l.countryCode,
                        l.countryName,
                        null
                    ).also {
                        // Every country node is marked expanded, while a state becomes expanded
                        // only further down, when one of its cities is selected.
                        it.isExpanded = true
                        // Each node at every level is compared with the stored selectedAtsJobLoc,
                        // so an earlier pick shows as selected when the picker reopens.
                        it.selected = fragment.isSelectNode(fragment.stores?.selectedAtsJobLoc, it)
                    }

                    l.states?.apply {
                        forEach { s ->
                            val state = Node(
                                s.type ?: 0,
                                s.stateCode,
                                s.stateName,
                                country
                            ).also {
                                it.selected = fragment.isSelectNode(fragment.stores?.selectedAtsJobLoc, it)
                            }

                            s.cities?.apply {
                                forEach { c ->
                                    val city = Node(
                                        c.type ?: 0,
                                        c.city,
                                        c.city,
                                        state
                                    ).also {
                                        it.selected = fragment.isSelectNode(fragment.stores?.selectedAtsJobLoc, it)
                                    }
                                    state.childList?.add(city)
                                }
                            }
                            // A state is attached to its country only after all its cities have
                            // been added, so the expansion check below sees the full city list.
                            country.childList.add(state)
                        }
                    }

                    // The country is added before its flattened children, which keeps each country
                    // ahead of its states in the list.
                    list.add(country)

                    // States follow their country; cities are shown only under a state holding a selected city
                    val childList = arrayListOf<Node>()
                    // Example: country A with states S1 (cities c1 selected, c2) and S2 (city c3)
                    // yields A, S1, c1, c2, S2; c3 is left out because S2 holds no selected city.
                    country.childList.forEach {
                        childList.add(it)

                        if (it.childList.any { node -> node.selected }) {
                            it.isExpanded = true
                            childList.addAll(it.childList)
                        }
                    }
                    list.addAll(childList)
                }
            }

            val nodesFragment = NodesFragment.newInstance(list).apply {
                setNodeListener(object : NodesFragment.NodeListener {
                    override fun nodeSelected(node: Node) {
                        // A fresh SelectedAtsJobLoc is filled only with the fields for the picked
                        // level, so fields from an earlier pick never carry over.
                        val selectedAtsJobLoc = SelectedAtsJobLoc()

                        // node.id is read as the level. 1 keeps only the country name. 2 adds the
                        // node's code as admin1Code and takes the country from the parent. 3 adds
                        // the city, with admin1Code and country taken from the parent and
                        // grandparent. Any other id leaves the object empty, yet it is still
                        // stored and used for the reload.
                        when (node.id) {
                            1 -> {
                                selectedAtsJobLoc.countryName = node.name
                            }
                            2 -> {
                                selectedAtsJobLoc.countryName = node.parent?.name
                                selectedAtsJobLoc.admin1Code = node.code
                            }
                            3 -> {
                                selectedAtsJobLoc.city = node.name
                                selectedAtsJobLoc.countryName = node.parent?.parent?.name
                                selectedAtsJobLoc.admin1Code = node.parent?.code
                            }
                        }

                        // Storing the pick here lets the next click mark the matching node as
                        // selected.
                        fragment.stores?.selectedAtsJobLoc = selectedAtsJobLoc

                        fragment.setLocationName(selectedAtsJobLoc.toString())
                        // Jobs are reloaded with the new selection serialized to JSON, together
                        // with the fragment's currentLocID and a first argument of 1.
                        fragment.getListJobs(
                            1,
                            fragment.currentLocID,
                            JsonUtil.toJson(selectedAtsJobLoc)
                        )

                        // On tablets the panel is hidden after a pick, while the action bar is
                        // hidden and the search text is cleared on every device.
                        if (fragment.isTablet) {
                            fragment.binding.llJobsListLoc?.visibility = View.GONE
                        }

                        fragment.binding.llJobAction?.visibility = View.GONE
                        fragment.requireView().findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.text?.clear()
                    }

                })
            }

            // Phones host the picker in flLocation through FragmentUtil, and tablets host it in
            // containerJobLocation through the main activity.
            if (!fragment.isTablet) {
                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    nodesFragment,
                    R.id.flLocation
                )
            } else {
                fragment.mainActivity()?.replaceFragment(
                    R.id.containerJobLocation,
                    nodesFragment,
                    false
                )
            }

        } else {
            // With a count of 1 or less no picker opens, though the tablet toggle below still
            // runs.
            if (fragment.count > 1) {
                Util.hideKeyboard(fragment.activity)
                // MyJobFragment is registered as the receiver through a call on the
                // LocationFragment class, before the new instance is built.
                LocationFragment.setLocationListener(fragment)
                val locationFragment = LocationFragment.newInstance(
                    3,
                    fragment.locID,
                    fragment.listArea,
                    fragment.storesID
                )
                if (fragment.isTablet) {
                    (fragment.activity?.supportFragmentManager?.findFragmentById(R.id.containerJobLocation) as? LocationFragment)?.also {
                        it.reloadWithID(
                            fragment.locID,
                            fragment.listArea
                        )
                    } ?: run {
                        fragment.mainActivity()?.replaceFragment(
                            R.id.containerJobLocation,
                            locationFragment,
                            false
                        )
                    }
                } else {
                    FragmentUtil.callFragmentByResId(
                        fragment.context,
                        locationFragment,
                        R.id.flLocation
                    )
                }
            }
        }

        // This toggle runs after either branch, so on tablets each click opens or closes the
        // panel, and a pick in the ATS picker closes it again.
        if (fragment.isTablet) {
            if (fragment.binding.llJobsListLoc?.visibility == View.VISIBLE) {
                fragment.binding.llJobsListLoc?.visibility = View.GONE
            } else {
                fragment.binding.llJobsListLoc?.visibility = View.VISIBLE
            }
        }
    }

}
