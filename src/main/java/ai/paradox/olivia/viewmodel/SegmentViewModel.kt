package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.SegmentRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

/**
 * Pass-through to SegmentRepository, holding no state between calls. Each call goes back to the
 * repository.
 */
class SegmentViewModel : ViewModel() {

    fun getSegments(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.getSegments(headers, params)
        return data
    }

    fun createSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.createSegment(headers, params)
        return data
    }

    /**
     * The segment id is a separate Long argument, not an entry in params. This class never puts it
     * into params or checks it.
     */
    fun updateSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.updateSegment(headers, segmentID, params)
        return data
    }

    /**
     * There is no segment id argument, so whatever identifies the segments being reordered must be
     * inside params.
     */
    fun reorderSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.reorderSegment(headers, params)
        return data
    }

    /**
     * Deletion takes the same id-plus-params form as update. Nothing here asks for confirmation or
     * guards against a repeated call.
     */
    fun deleteSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.deleteSegment(headers, segmentID, params)
        return data
    }

    fun renameSegment(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.renameSegment(headers, segmentID, params)
        return data
    }

    fun getSegmentDetail(
        headers: HashMap<String, Any>,
        segmentID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.getSegmentDetail(headers, segmentID, params)
        return data
    }

    fun validateSegment(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = SegmentRepository.validateSegment(headers, params)
        return data
    }

}
