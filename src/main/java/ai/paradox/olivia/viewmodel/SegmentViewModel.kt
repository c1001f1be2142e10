/*
 * Exposes segment calls to the UI by passing each method's arguments unchanged to the same-named
 * function on SegmentRepository and returning the JsonObject LiveData it yields. The class holds
 * no state. Calls that act on one existing segment (update, delete, rename, detail) take its
 * segmentID as a separate Long between headers and params. The list, create, reorder and validate
 * calls rely on params alone.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.SegmentRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class SegmentViewModel : ViewModel() {

    fun getSegments(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.getSegments(headers, params)
    }

    fun createSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.createSegment(headers, params)
    }

    fun updateSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.updateSegment(headers, segmentID, params)
    }

    /**
     * No segmentID argument: whatever describes the new order has to travel in params.
     */
    fun reorderSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.reorderSegment(headers, params)
    }

    fun deleteSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.deleteSegment(headers, segmentID, params)
    }

    fun renameSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.renameSegment(headers, segmentID, params)
    }

    fun getSegmentDetail(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.getSegmentDetail(headers, segmentID, params)
    }

    /**
     * Same shape as createSegment, headers plus params only, with the JsonObject reply left for
     * the caller to read.
     */
    fun validateSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return SegmentRepository.validateSegment(headers, params)
    }

}
