/*
 * Gson type token that keeps the List<Filters> element type for JSON deserialization.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.init.Filters

import com.google.gson.reflect.TypeToken

class FiltersListTypeToken: TypeToken<List<Filters>>()
