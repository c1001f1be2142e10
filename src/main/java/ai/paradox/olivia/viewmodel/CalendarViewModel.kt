/*
 * Forwards calendar initialization and save requests to CalendarRepository with headers and params
 * unchanged and returns its MutableLiveData. getInit yields the typed calendar Init model, while
 * saveCalendar yields a raw JsonObject.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.repository.CalendarRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class CalendarViewModel : ViewModel() {

    fun getInit(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Init> {
        return CalendarRepository.getInit(headers,params)
    }

    fun saveCalendar(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CalendarRepository.saveCalendar(headers,params)
    }

}
